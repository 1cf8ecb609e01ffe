/*
 * Sets the two injected fields of YLShopMapFragment from Dagger providers. injectMembers resolves
 * the PermissionManager provider first and the design settings provider second. It writes each
 * value straight into the fragment field, so those fields must stay visible to this package. The
 * static inject methods let callers assign values they have already resolved, and create only
 * wraps the two providers.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.PermissionManager;

public final class YLShopMapFragment_MembersInjector implements MembersInjector<YLShopMapFragment> {
    public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;
    public final Provider<PermissionManager> permissionManagerProvider;

    public YLShopMapFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider, Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
        this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
    }

    public static MembersInjector<YLShopMapFragment> create(Provider<PermissionManager> permissionManagerProvider, Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
        return new YLShopMapFragment_MembersInjector(permissionManagerProvider, designSettingsUseCaseProvider);
    }

    public static void injectDesignSettingsUseCase(YLShopMapFragment fragment, GetApplicationDesignSettingsUseCase designSettingsUseCase) {
        fragment.designSettingsUseCase = designSettingsUseCase;
    }

    public static void injectPermissionManager(YLShopMapFragment fragment, PermissionManager permissionManager) {
        fragment.permissionManager = permissionManager;
    }

    /**
     * Runs on each injection, and every call asks both providers again rather than caching a
     * result here.
     */
    public void injectMembers(YLShopMapFragment fragment) {
        injectPermissionManager(fragment, this.permissionManagerProvider.get());
        injectDesignSettingsUseCase(fragment, this.designSettingsUseCaseProvider.get());
    }
}
