/*
 * Provides the String key for YLShopViewModel from YLShopViewModel_HiltModules.KeyModule. One
 * shared factory instance is held in InstanceHolder and created on first use of that class.
 * provide fails through Preconditions if the module returns null.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import dagger.internal.Preconditions;

public final class YLShopViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider<String> {

    public static final class InstanceHolder {
        public static final YLShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLShopViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static YLShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = YLShopViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
