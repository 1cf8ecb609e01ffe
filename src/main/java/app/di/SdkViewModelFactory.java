/*
 * Maps view model class names to suppliers that build each view model on demand. Constructor
 * arguments come from the application component and, for the main screen only, from the
 * activity-retained component. The constructor creates one supplier per view model, each tagged
 * with a fixed index, and getHiltViewModelMap exposes them under fully qualified class-name keys.
 * When get is called on a supplier, a switch on its index gathers the dependencies, assembling
 * some repositories and use cases on the spot and taking others from the component's providers,
 * then constructs and returns a new view model.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;

import kotlinx.coroutines.CoroutineDispatcher;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.MemberIdSyncRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource;
import li.yapp.sdk.core.domain.usecase.BigBangUseCase;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.core.domain.usecase.YLMainUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponRepository;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel;
import li.yapp.sdk.features.form2.data.Form2Repository;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel;
import li.yapp.sdk.features.legal.data.LegalRepository;
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase;
import li.yapp.sdk.features.legal.presentation.LegalViewModel;
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel;
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource;
import li.yapp.sdk.features.shop.data.YLShopRepository;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.support.YLTangerine;

import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;


/**
 * Overrides getHiltViewModelMap from ViewModelComponentBase; its state is the shared AppComponent
 * plus twenty-three public suppliers, and only component is final.
 */
public final class SdkViewModelFactory extends ViewModelComponentBase {

    /**
     * The application-level component handed to every supplier; cases reach it both as component
     * and as owner.component, which is this same object.
     */
    public final AppComponent component;
    /**
     * Each supplier field is set once in the constructor and read by getHiltViewModelMap; since an
     * ImmutableMap keeps the references it was given, reassigning a field later leaves any map
     * already returned unchanged.
     */
    public ViewModelSupplier bookReaderProvider;
    public ViewModelSupplier favoriteProvider;
    public ViewModelSupplier form2Provider;
    public ViewModelSupplier legalProvider;
    public ViewModelSupplier pdfJsReaderProvider;
    public ViewModelSupplier scrollMenuProvider;
    public ViewModelSupplier splashProvider;
    public ViewModelSupplier welcomeActivityProvider;
    public ViewModelSupplier welcomeWebProvider;
    public ViewModelSupplier authProvider;
    public ViewModelSupplier barcodeReaderHistoryProvider;
    public ViewModelSupplier barcodeReaderProvider;
    public ViewModelSupplier bookProvider;
    public ViewModelSupplier couponDetailProvider;
    public ViewModelSupplier couponProvider;
    public ViewModelSupplier ecConnectFreeWordSearchProvider;
    public ViewModelSupplier ecConnectSearchProvider;
    /**
     * Index 17, the only supplier whose case reads from the activity-retained component, taking
     * YLMainUseCase from it.
     */
    public ViewModelSupplier mainProvider;
    public ViewModelSupplier moreProvider;
    public ViewModelSupplier musicProvider;
    public ViewModelSupplier notificationProvider;
    public ViewModelSupplier prSearchProvider;
    public ViewModelSupplier shopProvider;

    /**
     * Each supplier is given a fixed index from 0 to 22, and that index picks the matching case in
     * ViewModelSupplier.get. Adding a view model means adding a new index here, a matching case in
     * get, and a map entry in getHiltViewModelMap.
     */
    public SdkViewModelFactory(AppComponent component, ActivityRetainedComponentImpl retainedComponent) {
        // Assigned before any supplier exists, so owner.component is already set whenever a
        // supplier reads it; the retained component is not stored on the factory and lives only
        // inside the suppliers.
        this.component = component;
        // All suppliers share the same component, retained component and owner, so the index alone
        // decides what get builds; for example 0 reaches case 0 and returns a BookReaderViewModel.
        bookReaderProvider = new ViewModelSupplier<>(component, retainedComponent, this, 0);
        favoriteProvider = new ViewModelSupplier<>(component, retainedComponent, this, 1);
        form2Provider = new ViewModelSupplier<>(component, retainedComponent, this, 2);
        legalProvider = new ViewModelSupplier<>(component, retainedComponent, this, 3);
        pdfJsReaderProvider = new ViewModelSupplier<>(component, retainedComponent, this, 4);
        scrollMenuProvider = new ViewModelSupplier<>(component, retainedComponent, this, 5);
        splashProvider = new ViewModelSupplier<>(component, retainedComponent, this, 6);
        welcomeActivityProvider = new ViewModelSupplier<>(component, retainedComponent, this, 7);
        welcomeWebProvider = new ViewModelSupplier<>(component, retainedComponent, this, 8);
        // Indices follow the alphabetical order of the view models' simple class names, BookReader
        // through WelcomeWeb for 0 to 8 and the YL-prefixed ones from 9, and the map entries and
        // switch cases keep that same order.
        authProvider = new ViewModelSupplier<>(component, retainedComponent, this, 9);
        barcodeReaderHistoryProvider = new ViewModelSupplier<>(component, retainedComponent, this, 10);
        barcodeReaderProvider = new ViewModelSupplier<>(component, retainedComponent, this, 11);
        bookProvider = new ViewModelSupplier<>(component, retainedComponent, this, 12);
        couponDetailProvider = new ViewModelSupplier<>(component, retainedComponent, this, 13);
        couponProvider = new ViewModelSupplier<>(component, retainedComponent, this, 14);
        ecConnectFreeWordSearchProvider = new ViewModelSupplier<>(component, retainedComponent, this, 15);
        ecConnectSearchProvider = new ViewModelSupplier<>(component, retainedComponent, this, 16);
        mainProvider = new ViewModelSupplier<>(component, retainedComponent, this, 17);
        moreProvider = new ViewModelSupplier<>(component, retainedComponent, this, 18);
        musicProvider = new ViewModelSupplier<>(component, retainedComponent, this, 19);
        notificationProvider = new ViewModelSupplier<>(component, retainedComponent, this, 20);
        prSearchProvider = new ViewModelSupplier<>(component, retainedComponent, this, 21);
        // The last index is 22, which makes 23 suppliers in total. That count must equal the
        // capacity passed in getHiltViewModelMap.
        shopProvider = new ViewModelSupplier<>(component, retainedComponent, this, 22);
    }

    /**
     * Builds a new map on every call, yet the values are the same supplier objects each time; a
     * view model is only created when a supplier's get runs.
     */
    @Override
    public ImmutableMap getHiltViewModelMap() {
        // The expected size only presizes the builder.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(23);
        // Each key is the fully qualified class name as a string literal and matches the class its
        // supplier's case constructs, so moving or renaming a view model class means editing its
        // key here too.
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel", bookReaderProvider);
        builder.put("li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel", favoriteProvider);
        builder.put("li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel", form2Provider);
        builder.put("li.yapp.sdk.features.legal.presentation.LegalViewModel", legalProvider);
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel", pdfJsReaderProvider);
        builder.put("li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel", scrollMenuProvider);
        builder.put("li.yapp.sdk.core.presentation.viewmodel.SplashViewModel", splashProvider);
        builder.put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel", welcomeActivityProvider);
        builder.put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel", welcomeWebProvider);
        builder.put("li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel", authProvider);
        builder.put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel", barcodeReaderHistoryProvider);
        builder.put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel", barcodeReaderProvider);
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel", bookProvider);
        builder.put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel", couponDetailProvider);
        builder.put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel", couponProvider);
        builder.put("li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel", ecConnectFreeWordSearchProvider);
        builder.put("li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel", ecConnectSearchProvider);
        builder.put("li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel", mainProvider);
        builder.put("li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel", moreProvider);
        builder.put("li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel", musicProvider);
        builder.put("li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel", notificationProvider);
        builder.put("li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel", prSearchProvider);
        builder.put("li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel", shopProvider);
        // buildOrThrow raises IllegalArgumentException on a repeated key, so two entries under one
        // name fail when the map is built instead of one replacing the other.
        return builder.buildOrThrow();
    }

    // Creates the view model whose index matches its position in getHiltViewModelMap.
    public static final class ViewModelSupplier<T>
            implements Provider<T> {
        /**
         * The same AppComponent the owning factory holds; most cases read their dependencies from
         * it directly.
         */
        public final AppComponent component;
        /**
         * Read only by case 17.
         */
        public final ActivityRetainedComponentImpl retainedComponent;
        /**
         * Back-reference to the factory; hand-assembled repositories and use cases reach the
         * component through owner.component, the same object as component.
         */
        public final SdkViewModelFactory owner;
        /**
         * Set to 0 through 22 by the factory's constructor; any other value lands in the default
         * branch and throws.
         */
        public final int index;

        /**
         * Only stores its four arguments; no dependency is resolved until get is called.
         */
        public ViewModelSupplier(AppComponent component, ActivityRetainedComponentImpl retainedComponent, SdkViewModelFactory owner, int index) {
            this.component = component;
            this.retainedComponent = retainedComponent;
            this.owner = owner;
            this.index = index;
        }

        @Override
        public T get() {
            // Fields are copied to locals before the switch; owner.component and component are one
            // AppComponent, so a case that mixes them reaches the same providers.
            SdkViewModelFactory owner = this.owner;
            AppComponent component = this.component;
            int index = this.index;
            switch (index) {
                case 0: {
                    // Most cases begin by taking the Application from the context module;
                    // provideApplication is a static factory call, not a provider field lookup.
                    Application applicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    BookReaderUseCase bookReaderUseCaseProvider = component.bookReaderUseCaseProvider.get();
                    return (T) new BookReaderViewModel(applicationProvider, bookReaderUseCaseProvider);
                }
                case 1: {
                    // Nothing is assembled here: both use cases come straight from component
                    // providers, and the favorites use case is taken the same way in cases 13, 14
                    // and 22.
                    GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCaseProvider = component.getApplicationDesignSettingsUseCaseProvider.get();
                    FavoriteUseCase favoriteUseCaseProvider = component.favoriteUseCaseProvider.get();
                    return (T) new FavoriteViewModel(getApplicationDesignSettingsUseCaseProvider, favoriteUseCaseProvider);
                }
                case 2: {
                    Application applicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    // Three separate validators, one each for text, select and date inputs, come
                    // from component providers and are passed in that order.
                    InputTextComponentValidator inputTextComponentValidatorProvider = component.inputTextComponentValidatorProvider.get();
                    InputSelectComponentValidator inputSelectComponentValidatorProvider = component.inputSelectComponentValidatorProvider.get();
                    InputDateComponentValidator inputDateComponentValidatorProvider = component.inputDateComponentValidatorProvider.get();
                    // A new Form2Repository is created for each Form2ViewModel from the service
                    // and the layout-info mapper, rather than fetched from a provider.
                    Form2Repository form2RepositoryProvider = new Form2Repository((YLService) owner.component.serviceProvider.get(), owner.component.fromLayoutInfoMapperProvider.get());
                    // WebFormAutoCompleteRepository and, two lines down, YLDefaultManager come
                    // from static helpers on AppComponent that take the component as an argument.
                    WebFormAutoCompleteRepository webFormAutoCompleteRepositoryProvider = AppComponent.webFormAutoCompleteRepository(component);
                    LocationRepository locationRepositoryProvider = component.locationRepositoryProvider.get();
                    YLDefaultManager ylDefaultManagerProvider = AppComponent.yLDefaultManager(component);
                    // The cookie manager is obtained through ApplicationModule's factory rather
                    // than a provider field.
                    CookieManager cookieManagerProvider = ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(component.applicationModule);
                    // The arguments are fetched in the same order the constructor receives them:
                    // the Application, three validators, three repositories, the default manager
                    // and the cookie manager.
                    return (T) new Form2ViewModel(applicationProvider, inputTextComponentValidatorProvider, inputSelectComponentValidatorProvider, inputDateComponentValidatorProvider, form2RepositoryProvider, webFormAutoCompleteRepositoryProvider, locationRepositoryProvider, ylDefaultManagerProvider, cookieManagerProvider);
                }
                case 3: {
                    // The legal chain is built bottom-up, service to LegalRepository to
                    // LegalUseCase; the repository and use case are new for each view model and
                    // only the service comes from the component.
                    LegalRepository legalRepositoryProvider = new LegalRepository((YLService) owner.component.serviceProvider.get());
                    LegalUseCase legalUseCaseProvider = new LegalUseCase(legalRepositoryProvider);
                    return (T) new LegalViewModel(legalUseCaseProvider);
                }
                case 4: {
                    Application applicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    PdfJsReaderUseCase pdfJsReaderUseCaseProvider = component.pdfJsReaderUseCaseProvider.get();
                    return (T) new PdfJsReaderViewModel(applicationProvider, pdfJsReaderUseCaseProvider);
                }
                case 5: {
                    Application applicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    // ScrollMenuDataRepository is assembled from the component's remote data
                    // source and data mapper, and GetScrollMenuDataUseCase wraps that repository
                    // alone.
                    ScrollMenuDataRepository scrollMenuDataRepositoryProvider = new ScrollMenuDataRepository(owner.component.scrollMenuRemoteDataSourceProvider.get(), owner.component.scrollMenuDataMapperProvider.get());
                    GetScrollMenuDataUseCase getScrollMenuDataUseCaseProvider = new GetScrollMenuDataUseCase(scrollMenuDataRepositoryProvider);
                    return (T) new ScrollMenuFragmentViewModel(applicationProvider, getScrollMenuDataUseCaseProvider);
                }
                case 6: {
                    // SplashViewModel takes seven collaborators, the most after Form2ViewModel,
                    // and receives BaseApplication rather than Application.
                    BaseApplication baseApplicationProvider = AppComponent.baseApplication(component);
                    WelcomeUseCase welcomeUseCaseProvider = component.welcomeUseCaseProvider.get();
                    BigBangUseCase bigBangUseCaseProvider = component.bigBangUseCaseProvider.get();
                    FirebaseCloudMessagingUseCase fcmUseCaseProvider = component.firebaseCloudMessagingUseCaseProvider.get();
                    // The activation manager provider's value is cast to ActivationManager, so a
                    // provider returning another type would fail here.
                    ActivationManager activationManagerProvider = (ActivationManager) component.activationManagerProvider.get();
                    // The authentication manager comes from a method on the component instead of a
                    // provider field's get.
                    AuthenticationManager authenticationManagerProvider = component.authenticationManager();
                    YLDefaultManager ylDefaultManagerProvider = AppComponent.yLDefaultManager(component);
                    return (T) new SplashViewModel(baseApplicationProvider, welcomeUseCaseProvider, bigBangUseCaseProvider, fcmUseCaseProvider, activationManagerProvider, authenticationManagerProvider, ylDefaultManagerProvider);
                }
                case 7: {
                    // WelcomeUseCase comes from the same provider in cases 6, 7 and 8, so the
                    // splash and both welcome view models draw on one source.
                    WelcomeUseCase welcomeUseCaseProvider = component.welcomeUseCaseProvider.get();
                    TabBarSettingsRepository tabBarSettingsRepositoryProvider = component.tabBarSettingsRepositoryProvider.get();
                    // The context is read straight from the context module instead of going
                    // through provideApplication as the other cases do. It is passed to checkNotNullFromProvides before it is
                    // used.
                    Context contextProvider = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    // A null context would throw NullPointerException here, before
                    // WelcomeActivityViewModel is constructed; the call's return value is
                    // discarded.
                    Preconditions.checkNotNullFromProvides(contextProvider);
                    return (T) new WelcomeActivityViewModel(welcomeUseCaseProvider, tabBarSettingsRepositoryProvider, contextProvider);
                }
                case 8: {
                    WelcomeUseCase welcomeUseCaseProvider = component.welcomeUseCaseProvider.get();
                    // YLTangerine comes from ApplicationModule through its factory, the same route
                    // case 2 uses for the cookie manager.
                    YLTangerine ylTangerineProvider = ApplicationModule_ProvideTangerineFactory.provideTangerine(component.applicationModule);
                    Application applicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    return (T) new WelcomeWebViewModel(welcomeUseCaseProvider, ylTangerineProvider, applicationProvider);
                }
                case 9: {
                    // TabBarSettingsRepository, fetched here from the same provider as in cases 7
                    // and 17, is the auth view model's third argument beside the Application and
                    // the auth repository.
                    Application applicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    YLAuthRepository authRepositoryProvider = component.yLAuthRepositoryProvider.get();
                    TabBarSettingsRepository tabBarSettingsRepositoryProvider = component.tabBarSettingsRepositoryProvider.get();
                    return (T) new YLAuthViewModel(applicationProvider, authRepositoryProvider, tabBarSettingsRepositoryProvider);
                }
                case 10: {
                    // Only the barcode history use case is needed, so nothing else is read from
                    // the component.
                    YLBarcodeReaderHistoryUseCase ylBarcodeReaderHistoryUseCaseProvider = component.yLBarcodeReaderHistoryUseCaseProvider.get();
                    return (T) new YLBarcodeReaderHistoryViewModel(ylBarcodeReaderHistoryUseCaseProvider);
                }
                case 11: {
                    // The reader view model takes just the Application.
                    Application applicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    return (T) new YLBarcodeReaderViewModel(applicationProvider);
                }
                case 12: {
                    // YLBookViewModel depends solely on the component's YLBookUseCase.
                    YLBookUseCase ylBookUseCaseProvider = component.yLBookUseCaseProvider.get();
                    return (T) new YLBookViewModel(ylBookUseCaseProvider);
                }
                case 13: {
                    // Two Application values are read from one context module, one for the view
                    // model and one for YLCouponDetailUseCase; the service, remote data source,
                    // repository and use case chain is built anew, while YLCouponManager is taken
                    // from the provider case 14 also uses.
                    Application applicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    Application couponApplicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.component.contextModule);
                    YLCouponDetailRemoteDataSource couponDetailRemoteDataSourceProvider = new YLCouponDetailRemoteDataSource((YLService) owner.component.serviceProvider.get());
                    YLCouponManager couponManagerProvider = owner.component.yLCouponManagerProvider.get();
                    YLCouponDetailRepository couponDetailRepositoryProvider = new YLCouponDetailRepository(couponDetailRemoteDataSourceProvider, couponManagerProvider);
                    YLCouponDetailUseCase ylCouponDetailUseCaseProvider = new YLCouponDetailUseCase(couponApplicationProvider, couponDetailRepositoryProvider);
                    FavoriteUseCase favoriteUseCaseProvider = component.favoriteUseCaseProvider.get();
                    // ReviewUseCase comes from a static helper on AppComponent and appears in no
                    // other case.
                    ReviewUseCase reviewUseCaseProvider = AppComponent.reviewUseCase(component);
                    return (T) new YLCouponDetailViewModel(applicationProvider, ylCouponDetailUseCaseProvider, favoriteUseCaseProvider, reviewUseCaseProvider);
                }
                case 14: {
                    // Mirrors case 13 with YLCouponRemoteDataSource, YLCouponRepository and
                    // YLCouponUseCase, and passes design settings where case 13 passes
                    // ReviewUseCase.
                    Application applicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    Application couponApplicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.component.contextModule);
                    YLCouponRemoteDataSource couponRemoteDataSourceProvider = new YLCouponRemoteDataSource((YLService) owner.component.serviceProvider.get());
                    // The same YLCouponManager provider as in case 13 feeds the list repository,
                    // alongside a fresh YLCouponRemoteDataSource.
                    YLCouponManager couponManagerProvider = owner.component.yLCouponManagerProvider.get();
                    YLCouponRepository couponRepositoryProvider = new YLCouponRepository(couponRemoteDataSourceProvider, couponManagerProvider);
                    YLCouponUseCase ylCouponUseCaseProvider = new YLCouponUseCase(couponApplicationProvider, couponRepositoryProvider);
                    FavoriteUseCase favoriteUseCaseProvider = component.favoriteUseCaseProvider.get();
                    GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCaseProvider = component.getApplicationDesignSettingsUseCaseProvider.get();
                    return (T) new YLCouponViewModel(applicationProvider, ylCouponUseCaseProvider, favoriteUseCaseProvider, getApplicationDesignSettingsUseCaseProvider);
                }
                case 15: {
                    // Resources, not the Application, is the first argument here, obtained through
                    // a static helper on AppComponent.
                    Resources resourcesProvider = AppComponent.resources(component);
                    YLEcConnectFreeWordSearchRepository ylEcConnectFreeWordSearchRepositoryProvider = component.ecConnectFreeWordSearchProvider.get();
                    return (T) new YLEcConnectFreeWordSearchViewModel(resourcesProvider, ylEcConnectFreeWordSearchRepositoryProvider);
                }
                case 16: {
                    // The search view model needs only the Application and the component's search
                    // repository.
                    Application applicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    YLEcConnectSearchRepository ylEcConnectSearchRepositoryProvider = component.yLEcConnectSearchRepositoryProvider.get();
                    return (T) new YLEcConnectSearchViewModel(applicationProvider, ylEcConnectSearchRepositoryProvider);
                }
                case 17: {
                    Application applicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    // The one argument read from retainedComponent rather than AppComponent; every
                    // other dependency of YLMainViewModel comes from the application component.
                    YLMainUseCase ylMainUseCaseProvider = retainedComponent.mainUseCase.get();
                    TabBarSettingsRepository tabBarSettingsRepositoryProvider = component.tabBarSettingsRepositoryProvider.get();
                    // A MemberIdSyncRepository and its remote data source are created for each
                    // main view model, from the service and the default manager helper.
                    MemberIdSyncRepository memberIdSyncRepositoryProvider = new MemberIdSyncRepository(new MemberIdSyncRemoteDataSource((YLService) owner.component.serviceProvider.get()), AppComponent.yLDefaultManager(owner.component));
                    GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCaseProvider = component.getApplicationDesignSettingsUseCaseProvider.get();
                    NavigationSettingsRepository navigationSettingsRepositoryProvider = component.navigationSettingsRepositoryProvider.get();
                    return (T) new YLMainViewModel(applicationProvider, ylMainUseCaseProvider, tabBarSettingsRepositoryProvider, memberIdSyncRepositoryProvider, getApplicationDesignSettingsUseCaseProvider, navigationSettingsRepositoryProvider);
                }
                case 18: {
                    // BaseApplication rather than Application is passed, as in cases 6 and 21 and
                    // to the use cases built in 19 and 22.
                    BaseApplication baseApplicationProvider = AppComponent.baseApplication(component);
                    NavigationSettingsRepository navigationSettingsRepositoryProvider = component.navigationSettingsRepositoryProvider.get();
                    return (T) new YLMoreViewModel(baseApplicationProvider, navigationSettingsRepositoryProvider);
                }
                case 19: {
                    Application applicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    // YLMusicUseCase is built here from BaseApplication and the music repository
                    // provider, while the view model itself receives the plain Application.
                    YLMusicUseCase ylMusicUseCaseProvider = new YLMusicUseCase(AppComponent.baseApplication(owner.component), owner.component.yLMusicRepositoryProvider.get());
                    return (T) new YLMusicViewModel(applicationProvider, ylMusicUseCaseProvider);
                }
                case 20: {
                    // The only case that hands coroutine dispatchers to its view model.
                    YLNotificationUseCase ylNotificationUseCaseProvider = component.yLNotificationUseCaseProvider.get();
                    GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCaseProvider = component.getApplicationDesignSettingsUseCaseProvider.get();
                    Application applicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    // The view model receives two dispatchers: the main dispatcher and one taken
                    // from component.providesDefaultDispatcherProvider.
                    CoroutineDispatcher mainDispatcherProvider = CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(component.coroutineModule);
                    CoroutineDispatcher iODispatcherProvider = component.providesDefaultDispatcherProvider.get();
                    // Argument order is use case, design settings, Application, then the main and
                    // the default-provider dispatchers, matching the local fetch order above.
                    return (T) new YLNotificationViewModel(ylNotificationUseCaseProvider, getApplicationDesignSettingsUseCaseProvider, applicationProvider, mainDispatcherProvider, iODispatcherProvider);
                }
                case 21: {
                    // YLPrSearchViewModel needs only BaseApplication and the component's search
                    // use case.
                    BaseApplication baseApplicationProvider = AppComponent.baseApplication(component);
                    YLPrSearchUseCase ylPrSearchUseCaseProvider = component.yLPrSearchUseCaseProvider.get();
                    return (T) new YLPrSearchViewModel(baseApplicationProvider, ylPrSearchUseCaseProvider);
                }
                case 22: {
                    // As in cases 13 and 14, the remote data source, repository and use case are
                    // created fresh; YLShopRepository wraps only the remote data source, and
                    // YLShopUseCase adds BaseApplication.
                    Application applicationProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    BaseApplication baseApplicationProvider = AppComponent.baseApplication(owner.component);
                    YLShopRemoteDataSource shopRemoteDataSourceProvider = new YLShopRemoteDataSource((YLService) owner.component.serviceProvider.get());
                    YLShopRepository shopRepositoryProvider = new YLShopRepository(shopRemoteDataSourceProvider);
                    YLShopUseCase ylShopUseCaseProvider = new YLShopUseCase(baseApplicationProvider, shopRepositoryProvider);
                    FavoriteUseCase favoriteUseCaseProvider = component.favoriteUseCaseProvider.get();
                    return (T) new YLShopViewModel(applicationProvider, ylShopUseCaseProvider, favoriteUseCaseProvider);
                }
                default:
                    // Reached only for an index outside 0 to 22, which the factory's constructor
                    // never assigns; the AssertionError carries the offending index.
                    throw new AssertionError(index);
            }
        }
    }
}
