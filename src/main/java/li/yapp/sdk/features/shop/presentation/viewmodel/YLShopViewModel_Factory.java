/*
 * Supplies YLShopViewModel instances for Dagger. get resolves the application, the shop use case
 * and the favorite use case from their providers and passes them to newInstance, which constructs
 * the view model. Every get call builds a new view model, so any reuse must come from the caller's
 * scoping. create only stores the three providers.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

public final class YLShopViewModel_Factory implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<FavoriteUseCase> favoriteUseCaseProvider;
    public final Provider<YLShopUseCase> useCaseProvider;

    public YLShopViewModel_Factory(Provider<Application> applicationProvider, Provider<YLShopUseCase> useCaseProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.useCaseProvider = useCaseProvider;
        this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    }

    public static YLShopViewModel_Factory create(Provider<Application> applicationProvider, Provider<YLShopUseCase> useCaseProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider) {
        return new YLShopViewModel_Factory(applicationProvider, useCaseProvider, favoriteUseCaseProvider);
    }

    /**
     * Used directly when the dependencies are already at hand, and its argument order follows the
     * view model constructor.
     */
    public static YLShopViewModel newInstance(Application application, YLShopUseCase yLShopUseCase, FavoriteUseCase favoriteUseCase) {
        return new YLShopViewModel(application, yLShopUseCase, favoriteUseCase);
    }

    @Override
    public YLShopViewModel get() {
        return newInstance(this.applicationProvider.get(), this.useCaseProvider.get(), this.favoriteUseCaseProvider.get());
    }
}
