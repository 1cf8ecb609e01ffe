/*
 * Injects fragments and dialogs for one fragment component, which ActivityComponentImpl's builder
 * creates with the parent activity component and the fragment. Every inject method reaches
 * app-wide providers through activityComponent.appComponent. It then either assigns fields
 * directly or passes the objects to a generated MembersInjector. Objects made with new here are
 * made fresh on each inject call, so a repository, permission manager or view-model factory built
 * below belongs to one fragment only. Provider values may be shared.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment_GeneratedInjector;

/**
 * The fragment component. It injects the fragments that the app has so far; FragmentEntryPoint
 * names the others, which come with their screens.
 */
public final class FragmentComponentImpl implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent,
        li.yapp.sdk.core.presentation.view.YLMoreFragment_GeneratedInjector,
        li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment_GeneratedInjector,
        li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment_GeneratedInjector,
        li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment_GeneratedInjector,
        li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment_GeneratedInjector,
        li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment_GeneratedInjector,
        li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_GeneratedInjector,
        li.yapp.sdk.features.music.presentation.view.YLMusicFragment_GeneratedInjector,
        li.yapp.sdk.features.ebook.presentation.view.YLBookFragment_GeneratedInjector,
        li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment_GeneratedInjector,
        YLScrollMenuFragment_GeneratedInjector,
        li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment_GeneratedInjector,
        li.yapp.sdk.features.freelayout.YLBioFragment_GeneratedInjector,
        li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog_GeneratedInjector,
        li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_GeneratedInjector,
        li.yapp.sdk.features.point1.presentation.view.YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector,
        li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_GeneratedInjector,
        li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment_GeneratedInjector,
        li.yapp.sdk.features.form2.presentation.view.Form2Fragment_GeneratedInjector,
        li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment_GeneratedInjector,
        li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment_GeneratedInjector,
        li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectFreeWordSearchFragment_GeneratedInjector,
        li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryFragment_GeneratedInjector,
        li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryChildFragment_GeneratedInjector,
        li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchMultipleSelectionFragment_GeneratedInjector,
        li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment_GeneratedInjector,
        li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog_GeneratedInjector,
        li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment_GeneratedInjector,
        li.yapp.sdk.features.shop.presentation.view.YLShopFragment_GeneratedInjector,
        li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment_GeneratedInjector,
        li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment_GeneratedInjector {
    // Parent component, and the only route from this one to the app component's providers.
    public final ActivityComponentImpl activityComponent;

    public final Fragment fragment;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so a fragment's default view-model factory knows
        // the same Hilt view-model keys as its activity.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    // This fragment takes no injected members here; the generated injector interface still needs
    // the method.
    @Override
    public void injectYLMoreFragment(li.yapp.sdk.core.presentation.view.YLMoreFragment fragment) {
    }

    @Override
    public void injectYLPrDetailFragment(li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment fragment) {
        AppComponent app = activityComponent.appComponent;
        // The service provider's value is cast to YLService, so a provider yielding another type
        // throws ClassCastException at injection. A new repository is made for each fragment.
        fragment.repository = new li.yapp.sdk.features.news.data.YLPrDetailRepository(
                (li.yapp.sdk.model.api.YLService) app.serviceProvider.get(), AppComponent.baseApplication(app));
    }

    @Override
    public void injectYLHomeFragment(li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment fragment) {
        // The factory is built per fragment around the use case the app provider gives now. It is
        // handed over through the generated MembersInjector's static setter instead of a direct
        // field write.
        li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment_MembersInjector.injectViewModelFactory(fragment,
                new li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel.Factory(
                        activityComponent.appComponent.animationLayoutUseCaseProvider.get()));
    }

    @Override
    public void injectYLHomeHorizontalFragment(li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment fragment) {
    }

    @Override
    public void injectYLHomeVerticalFragment(li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment fragment) {
    }

    @Override
    public void injectYLCouponFragment(li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment fragment) {
    }

    @Override
    public void injectYLCouponDetailFragment(li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment fragment) {
    }

    @Override
    public void injectYLMusicFragment(li.yapp.sdk.features.music.presentation.view.YLMusicFragment fragment) {
        // The PermissionManager wraps this very fragment, so a new one is made on every inject
        // call and is never shared between fragments.
        li.yapp.sdk.features.music.presentation.view.YLMusicFragment_MembersInjector.injectPermissionManager(fragment,
                new li.yapp.sdk.core.presentation.PermissionManager(fragment));
    }

    @Override
    public void injectYLBookFragment(li.yapp.sdk.features.ebook.presentation.view.YLBookFragment fragment) {
    }

    @Override
    public void injectYLBookDetailFragment(li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment fragment) {
        AppComponent app = activityComponent.appComponent;
        // The factory is a lambda. Each call with a function id and a book id builds a new
        // BookDetailViewModel and reads the use-case provider at that moment, not at injection.
        li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment_MembersInjector.injectViewModelFactory(fragment,
                (functionId, bookId) -> new li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel(
                        functionId, bookId, app.bookDetailUseCaseProvider.get()));
    }

    @Override
    public void injectYLScrollMenuFragment(YLScrollMenuFragment fragment) {
        // Same router source as the main activity: whatever the app component's router() returns
        // when this fragment is injected.
        fragment.router = activityComponent.appComponent.router();
    }

    @Override
    public void injectYLPhotoAssetFragment(li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment fragment) {
        // The view-model factory is per fragment, but the photo use case inside it comes from the
        // app provider.
        fragment.viewModelFactory = new li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel.Factory(
                activityComponent.appComponent.yLPhotoUseCaseProvider.get());
    }

    @Override
    public void injectYLBioFragment(li.yapp.sdk.features.freelayout.YLBioFragment fragment) {
        AppComponent app = activityComponent.appComponent;
        // The bio use case is built fresh around two app repositories, the bio one and the
        // search-bar history one. The factory also receives the Application and the activation
        // code manager.
        fragment.viewModelFactory = new li.yapp.sdk.features.freelayout.YLBioViewModel.Factory(AppComponent.baseApplication(app),
                new li.yapp.sdk.features.freelayout.YLBioUseCase(app.yLBioRepositoryProvider.get(), app.searchBarHistoryRepositoryProvider.get()),
                app.activationCodeManager());
    }

    @Override
    public void injectYLFreeLayoutDialog(li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog fragment) {
    }

    @Override
    public void injectYLPhotoFrameFragment(li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment fragment) {
        // requireActivity() throws IllegalStateException unless the fragment is attached, so
        // injection must happen after attach. The chain remote data source, repository, use case
        // and factory is built new for each fragment around the service cast to YLService.
        fragment.viewModelFactory = new li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel.Factory(
                fragment.requireActivity().getApplication(),
                new li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase(
                        new li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository(
                                new li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource(
                                        (li.yapp.sdk.model.api.YLService) activityComponent.appComponent.serviceProvider.get()))));
    }

    @Override
    public void injectYLMypageFragment_YLMypageTwoViewFragment(li.yapp.sdk.features.point1.presentation.view.YLMypageFragment.YLMypageTwoViewFragment fragment) {
        // The point-card-1 use case provider itself is passed down, not a value from it. The use
        // case is therefore fetched only when the generated factory creates a view model.
        li.yapp.sdk.features.point1.presentation.view.YLMypageFragment_YLMypageTwoViewFragment_MembersInjector.create(
                li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel_Factory_Impl.create(
                        li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel_Factory.create(
                                activityComponent.appComponent.pointCard1UseCaseProvider))).injectMembers(fragment);
    }

    @Override
    public void injectYLPointCardFragment(li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment fragment) {
        AppComponent app = activityComponent.appComponent;
        // The repository factory takes suppliers for the application and the YLService. Neither is
        // read until the factory's get() is called.
        li.yapp.sdk.features.point2.di.Point2Module_RepositoryFactory repository = li.yapp.sdk.features.point2.di.Point2Module_RepositoryFactory.create(
                app.point2Module, () -> AppComponent.baseApplication(app), () -> (li.yapp.sdk.model.api.YLService) app.serviceProvider.get());
        // One repository factory feeds both the fragment's repository and every
        // YLPointCardViewModel made for a URL. CookieManager::getInstance is passed as a provider,
        // so the cookie manager is read only when the injector asks for it.
        li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_MembersInjector.create(repository, android.webkit.CookieManager::getInstance,
                () -> url -> new li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel(url, repository.get())).injectMembers(fragment);
    }

    @Override
    public void injectYLPointCardContentFragment(li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment fragment) {
    }

    @Override
    public void injectForm2Fragment(li.yapp.sdk.features.form2.presentation.view.Form2Fragment fragment) {
    }

    @Override
    public void injectYLEcConnectListFragment(li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment fragment) {
        // Taken from the app component's provider at injection time.
        fragment.ylEcConnectListUseCase = activityComponent.appComponent.yLEcConnectListUseCaseProvider.get();
    }

    @Override
    public void injectYLEcConnectDetailFragment(li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment fragment) {
        // Taken from the app component's provider at injection time.
        fragment.favoriteUseCase = activityComponent.appComponent.favoriteUseCaseProvider.get();
    }

    @Override
    public void injectYLEcConnectFreeWordSearchFragment(li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectFreeWordSearchFragment fragment) {
    }

    @Override
    public void injectYLEcConnectCategoryFragment(li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryFragment fragment) {
        // A constructor reference: every use of the factory makes a new
        // YLEcConnectCategoryViewModel from the arguments the factory interface passes.
        fragment.viewModelFactory = li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel::new;
    }

    @Override
    public void injectYLEcConnectCategoryChildFragment(li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryChildFragment fragment) {
    }

    @Override
    public void injectYLEcConnectSearchMultipleSelectionFragment(li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchMultipleSelectionFragment fragment) {
    }

    @Override
    public void injectYLShopFragment(li.yapp.sdk.features.shop.presentation.view.YLShopFragment fragment) {
    }

    @Override
    public void injectYLBarcodeReaderFragment(li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment fragment) {
    }

    @Override
    public void injectYLBarcodeReaderHistoryFragment(li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment fragment) {
    }

    @Override
    public void injectGPSCheckinFragment(li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment fragment) {
        AppComponent app = activityComponent.appComponent;
        // Made from a new FragmentModule around this fragment, so each check-in fragment gets its
        // own permission manager.
        fragment.permissionManager = li.yapp.sdk.di.FragmentModule_PermissionManagerFactory.permissionManager(
                new li.yapp.sdk.di.FragmentModule(), fragment);
        fragment.checkinUseCase = app.checkinUseCaseProvider.get();
        // The location client is built from the application context that the app component's
        // context module gives, not from the fragment.
        fragment.fusedLocationProviderClient = li.yapp.sdk.di.ApplicationModule_ProvideFusedLocationProviderClientFactory
                .provideFusedLocationProviderClient(app.applicationModule,
                        dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(app.contextModule));
    }

    @Override
    public void injectYLShopMapFragment(li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment fragment) {
        // The permission manager goes in as a lambda, so each get() by the injector makes a new
        // one that wraps this fragment. The design-settings use-case provider is passed as is.
        li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment_MembersInjector.create(
                () -> li.yapp.sdk.di.FragmentModule_PermissionManagerFactory.permissionManager(new li.yapp.sdk.di.FragmentModule(), fragment),
                activityComponent.appComponent.getApplicationDesignSettingsUseCaseProvider).injectMembers(fragment);
    }

    @Override
    public void injectYLCheckinDialog(li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog dialog) {
    }
}
