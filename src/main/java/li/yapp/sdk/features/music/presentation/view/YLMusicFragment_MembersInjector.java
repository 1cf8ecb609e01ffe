package li.yapp.sdk.features.music.presentation.view;

import li.yapp.sdk.core.presentation.PermissionManager;

import nj.b_2;

import zk.a_2;

/**
 * Sets the permissionManager field on an already constructed YLMusicFragment.
 */
public final class YLMusicFragment_MembersInjector implements b_2<YLMusicFragment> {
    public final a_2<PermissionManager> permissionManagerProvider;

    public YLMusicFragment_MembersInjector(a_2<PermissionManager> permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static b_2<YLMusicFragment> create(a_2<PermissionManager> permissionManagerProvider) {
        return new YLMusicFragment_MembersInjector(permissionManagerProvider);
    }

    @Override
    public void injectMembers(YLMusicFragment instance) {
        injectPermissionManager(instance, permissionManagerProvider.get());
    }

    /**
     * Writes the field directly, so it must be non-private and must be set before the fragment
     * uses it.
     */
    public static void injectPermissionManager(YLMusicFragment instance,
                                               PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }
}
