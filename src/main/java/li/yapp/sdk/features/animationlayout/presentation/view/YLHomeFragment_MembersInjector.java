/*
 * Fills the viewModelFactory field of a YLHomeFragment. injectMembers fetches a
 * HomeViewModel.Factory from the provider and passes it to injectViewModelFactory, which assigns
 * the field directly. That direct assignment requires the field to stay accessible from this
 * package.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;

public final class YLHomeFragment_MembersInjector implements MembersInjector<YLHomeFragment> {
    public final Provider<HomeViewModel.Factory> viewModelFactoryProvider;

    public YLHomeFragment_MembersInjector(Provider<HomeViewModel.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<YLHomeFragment> create(Provider<HomeViewModel.Factory> viewModelFactoryProvider) {
        return new YLHomeFragment_MembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(YLHomeFragment fragment, HomeViewModel.Factory factory) {
        fragment.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(YLHomeFragment fragment) {
        // A new get() is made on each call, so every injected fragment receives whatever factory
        // the provider returns at that moment.
        injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
    }
}
