/*
 * Sets the permissionManager field of a YLMusicFragment. injectMembers draws a PermissionManager
 * from the provider on every call and writes it through the static injectPermissionManager, which
 * can also be called directly with an existing instance.
 */
package li.yapp.sdk.features.music.presentation.view;

import li.yapp.sdk.core.presentation.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YLMusicFragment_MembersInjector implements MembersInjector<YLMusicFragment> {
    public final Provider<PermissionManager> permissionManagerProvider;

    public YLMusicFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static MembersInjector<YLMusicFragment> create(Provider<PermissionManager> permissionManagerProvider) {
        return new YLMusicFragment_MembersInjector(permissionManagerProvider);
    }

    @Override
    public void injectMembers(YLMusicFragment instance) {
        injectPermissionManager(instance, permissionManagerProvider.get());
    }

    public static void injectPermissionManager(YLMusicFragment instance,
                                               PermissionManager permissionManager) {
        // This is a plain field write, so running injection again replaces the earlier manager.
        instance.permissionManager = permissionManager;
    }
}
