package app.di;

import a2.f0_2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;

import jo.a0_2;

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

import mf.o0_2;
import mf.w_2;

/**
 * Builds one ViewModelSupplier per supported view model and maps each view model's fully qualified
 * class name to its supplier. The map key, the supplier field and the supplier's index must all
 * name the same view model, because nothing checks that the object a supplier builds matches the
 * key it is stored under.
 */
public final class SdkViewModelFactory extends ViewModelComponentBase {

    public final AppComponent component;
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
    public ViewModelSupplier mainProvider;
    public ViewModelSupplier moreProvider;
    public ViewModelSupplier musicProvider;
    public ViewModelSupplier notificationProvider;
    public ViewModelSupplier prSearchProvider;
    public ViewModelSupplier shopProvider;

    /**
     * Each supplier is given a fixed index from 0 to 22, and that index picks the matching case in
     * ViewModelSupplier.get. Adding a view model means adding a new index here, a matching case in
     * get, and a map entry in buildViewModelMap.
     */
    public SdkViewModelFactory(AppComponent component, ActivityRetainedComponentImpl retainedComponent) {
        this.component = component;
        // Index 0 builds BookReaderViewModel. The order of these assignments follows the case
        // order in get, so any shift in one place has to be mirrored in the other.
        bookReaderProvider = new ViewModelSupplier<>(component, retainedComponent, this, 0);
        favoriteProvider = new ViewModelSupplier<>(component, retainedComponent, this, 1);
        form2Provider = new ViewModelSupplier<>(component, retainedComponent, this, 2);
        legalProvider = new ViewModelSupplier<>(component, retainedComponent, this, 3);
        pdfJsReaderProvider = new ViewModelSupplier<>(component, retainedComponent, this, 4);
        scrollMenuProvider = new ViewModelSupplier<>(component, retainedComponent, this, 5);
        splashProvider = new ViewModelSupplier<>(component, retainedComponent, this, 6);
        welcomeActivityProvider = new ViewModelSupplier<>(component, retainedComponent, this, 7);
        welcomeWebProvider = new ViewModelSupplier<>(component, retainedComponent, this, 8);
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
        // capacity passed in buildViewModelMap.
        shopProvider = new ViewModelSupplier<>(component, retainedComponent, this, 22);
    }

    @Override
    public o0_2 buildViewModelMap() {
        // The builder is sized for exactly 23 entries, one for each supplier set up in the
        // constructor.
        w_2.a_2 builder = w_2.a(23);
        builder.b("li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel", bookReaderProvider);
        builder.b("li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel", favoriteProvider);
        builder.b("li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel", form2Provider);
        builder.b("li.yapp.sdk.features.legal.presentation.LegalViewModel", legalProvider);
        builder.b("li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel", pdfJsReaderProvider);
        builder.b("li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel", scrollMenuProvider);
        builder.b("li.yapp.sdk.core.presentation.viewmodel.SplashViewModel", splashProvider);
        builder.b("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel", welcomeActivityProvider);
        builder.b("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel", welcomeWebProvider);
        builder.b("li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel", authProvider);
        builder.b("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel", barcodeReaderHistoryProvider);
        builder.b("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel", barcodeReaderProvider);
        builder.b("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel", bookProvider);
        builder.b("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel", couponDetailProvider);
        builder.b("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel", couponProvider);
        builder.b("li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel", ecConnectFreeWordSearchProvider);
        builder.b("li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel", ecConnectSearchProvider);
        builder.b("li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel", mainProvider);
        builder.b("li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel", moreProvider);
        builder.b("li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel", musicProvider);
        // The key spells "presentaion" because it has to match the real package name of
        // YLNotificationViewModel exactly.
        builder.b("li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel", notificationProvider);
        builder.b("li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel", prSearchProvider);
        builder.b("li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel", shopProvider);
        // Builds the map from the 23 entries added above. Each entry holds a supplier, so no view
        // model is created until its supplier's get is called.
        return builder.a();
    }

    // Creates the view model whose index matches its position in buildViewModelMap.
    public static final class ViewModelSupplier<T>
            implements zk.a_2<T> {
        public final AppComponent component;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final SdkViewModelFactory owner;
        public final int index;

        public ViewModelSupplier(AppComponent component, ActivityRetainedComponentImpl retainedComponent, SdkViewModelFactory owner, int index) {
            this.component = component;
            this.retainedComponent = retainedComponent;
            this.owner = owner;
            this.index = index;
        }

        /**
         * Every call builds a new view model instance. Collaborators that are created inline in a
         * case, such as LegalRepository in case 3, are also new on each call, while those read
         * through component fields come from their own providers.
         */
        @Override
        public T get() {
            SdkViewModelFactory owner = this.owner;
            AppComponent component = this.component;
            int index = this.index;
            // The index is fixed in the constructor, so the same supplier always takes the same
            // branch.
            switch (index) {
                case 0: {
                    Application applicationProvider = uj.a_2.a(component.contextModule);
                    BookReaderUseCase bookReaderUseCaseProvider = component.bookReaderUseCase.get();
                    return (T) new BookReaderViewModel(applicationProvider, bookReaderUseCaseProvider);
                }
                case 1: {
                    GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCaseProvider = component.applicationDesignSettingsUseCase.get();
                    FavoriteUseCase favoriteUseCaseProvider = component.favoriteUseCase.get();
                    return (T) new FavoriteViewModel(getApplicationDesignSettingsUseCaseProvider, favoriteUseCaseProvider);
                }
                case 2: {
                    Application applicationProvider = uj.a_2.a(component.contextModule);
                    InputTextComponentValidator inputTextComponentValidatorProvider = component.inputTextComponentValidator.get();
                    InputSelectComponentValidator inputSelectComponentValidatorProvider = component.inputSelectComponentValidator.get();
                    InputDateComponentValidator inputDateComponentValidatorProvider = component.inputDateComponentValidator.get();
                    // The repository is built fresh for each view model, taking the service and
                    // mapper from the owner's component.
                    Form2Repository form2RepositoryProvider = new Form2Repository((YLService) owner.component.serviceProvider.get(), owner.component.fromLayoutInfoMapper.get());
                    WebFormAutoCompleteRepository webFormAutoCompleteRepositoryProvider = AppComponent.createWebFormAutoCompleteRepository(component);
                    LocationRepository locationRepositoryProvider = component.locationRepository.get();
                    YLDefaultManager ylDefaultManagerProvider = AppComponent.provideDefaultManager(component);
                    CookieManager cookieManagerProvider = ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(component.applicationModule);
                    return (T) new Form2ViewModel(applicationProvider, inputTextComponentValidatorProvider, inputSelectComponentValidatorProvider, inputDateComponentValidatorProvider, form2RepositoryProvider, webFormAutoCompleteRepositoryProvider, locationRepositoryProvider, ylDefaultManagerProvider, cookieManagerProvider);
                }
                case 3: {
                    LegalRepository legalRepositoryProvider = new LegalRepository((YLService) owner.component.serviceProvider.get());
                    LegalUseCase legalUseCaseProvider = new LegalUseCase(legalRepositoryProvider);
                    return (T) new LegalViewModel(legalUseCaseProvider);
                }
                case 4: {
                    Application applicationProvider = uj.a_2.a(component.contextModule);
                    PdfJsReaderUseCase pdfJsReaderUseCaseProvider = component.pdfJsReaderUseCase.get();
                    return (T) new PdfJsReaderViewModel(applicationProvider, pdfJsReaderUseCaseProvider);
                }
                case 5: {
                    Application applicationProvider = uj.a_2.a(component.contextModule);
                    ScrollMenuDataRepository scrollMenuDataRepositoryProvider = new ScrollMenuDataRepository(owner.component.scrollMenuRemoteDataSource.get(), owner.component.scrollMenuDataMapper.get());
                    GetScrollMenuDataUseCase getScrollMenuDataUseCaseProvider = new GetScrollMenuDataUseCase(scrollMenuDataRepositoryProvider);
                    return (T) new ScrollMenuFragmentViewModel(applicationProvider, getScrollMenuDataUseCaseProvider);
                }
                case 6: {
                    BaseApplication baseApplicationProvider = AppComponent.createBaseApplication(component);
                    WelcomeUseCase welcomeUseCaseProvider = component.welcomeUseCase.get();
                    BigBangUseCase bigBangUseCaseProvider = component.bigBangUseCase.get();
                    FirebaseCloudMessagingUseCase fcmUseCaseProvider = component.fcmUseCase.get();
                    ActivationManager activationManagerProvider = (ActivationManager) component.activationManagerProvider.get();
                    // Unlike the other collaborators, the authentication manager comes from a
                    // method on the component, not from a provider field.
                    AuthenticationManager authenticationManagerProvider = component.authenticationManager();
                    YLDefaultManager ylDefaultManagerProvider = AppComponent.provideDefaultManager(component);
                    return (T) new SplashViewModel(baseApplicationProvider, welcomeUseCaseProvider, bigBangUseCaseProvider, fcmUseCaseProvider, activationManagerProvider, authenticationManagerProvider, ylDefaultManagerProvider);
                }
                case 7: {
                    WelcomeUseCase welcomeUseCaseProvider = component.welcomeUseCase.get();
                    TabBarSettingsRepository tabBarSettingsRepositoryProvider = component.tabBarSettingsRepository.get();
                    // The context is read straight from the context module instead of going
                    // through uj.a_2.a as the other cases do. It is passed to f0_2.t before it is
                    // used.
                    Context contextProvider = component.contextModule.a;
                    f0_2.t(contextProvider);
                    return (T) new WelcomeActivityViewModel(welcomeUseCaseProvider, tabBarSettingsRepositoryProvider, contextProvider);
                }
                case 8: {
                    WelcomeUseCase welcomeUseCaseProvider = component.welcomeUseCase.get();
                    YLTangerine ylTangerineProvider = ApplicationModule_ProvideTangerineFactory.provideTangerine(component.applicationModule);
                    Application applicationProvider = uj.a_2.a(component.contextModule);
                    return (T) new WelcomeWebViewModel(welcomeUseCaseProvider, ylTangerineProvider, applicationProvider);
                }
                case 9: {
                    Application applicationProvider = uj.a_2.a(component.contextModule);
                    YLAuthRepository authRepositoryProvider = component.authRepository.get();
                    TabBarSettingsRepository tabBarSettingsRepositoryProvider = component.tabBarSettingsRepository.get();
                    return (T) new YLAuthViewModel(applicationProvider, authRepositoryProvider, tabBarSettingsRepositoryProvider);
                }
                case 10: {
                    YLBarcodeReaderHistoryUseCase ylBarcodeReaderHistoryUseCaseProvider = component.barcodeReaderHistoryUseCase.get();
                    return (T) new YLBarcodeReaderHistoryViewModel(ylBarcodeReaderHistoryUseCaseProvider);
                }
                case 11: {
                    Application applicationProvider = uj.a_2.a(component.contextModule);
                    return (T) new YLBarcodeReaderViewModel(applicationProvider);
                }
                case 12: {
                    YLBookUseCase ylBookUseCaseProvider = component.bookUseCase.get();
                    return (T) new YLBookViewModel(ylBookUseCaseProvider);
                }
                case 13: {
                    Application applicationProvider = uj.a_2.a(component.contextModule);
                    // A second Application is fetched from the owner's component and given to the
                    // use case, while the first one goes to the view model itself.
                    Application couponApplicationProvider = uj.a_2.a(owner.component.contextModule);
                    YLCouponDetailRemoteDataSource couponDetailRemoteDataSourceProvider = new YLCouponDetailRemoteDataSource((YLService) owner.component.serviceProvider.get());
                    YLCouponManager couponManagerProvider = owner.component.couponManager.get();
                    YLCouponDetailRepository couponDetailRepositoryProvider = new YLCouponDetailRepository(couponDetailRemoteDataSourceProvider, couponManagerProvider);
                    YLCouponDetailUseCase ylCouponDetailUseCaseProvider = new YLCouponDetailUseCase(couponApplicationProvider, couponDetailRepositoryProvider);
                    FavoriteUseCase favoriteUseCaseProvider = component.favoriteUseCase.get();
                    ReviewUseCase reviewUseCaseProvider = AppComponent.createReviewUseCase(component);
                    return (T) new YLCouponDetailViewModel(applicationProvider, ylCouponDetailUseCaseProvider, favoriteUseCaseProvider, reviewUseCaseProvider);
                }
                case 14: {
                    Application applicationProvider = uj.a_2.a(component.contextModule);
                    Application couponApplicationProvider = uj.a_2.a(owner.component.contextModule);
                    YLCouponRemoteDataSource couponRemoteDataSourceProvider = new YLCouponRemoteDataSource((YLService) owner.component.serviceProvider.get());
                    YLCouponManager couponManagerProvider = owner.component.couponManager.get();
                    YLCouponRepository couponRepositoryProvider = new YLCouponRepository(couponRemoteDataSourceProvider, couponManagerProvider);
                    YLCouponUseCase ylCouponUseCaseProvider = new YLCouponUseCase(couponApplicationProvider, couponRepositoryProvider);
                    FavoriteUseCase favoriteUseCaseProvider = component.favoriteUseCase.get();
                    GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCaseProvider = component.applicationDesignSettingsUseCase.get();
                    return (T) new YLCouponViewModel(applicationProvider, ylCouponUseCaseProvider, favoriteUseCaseProvider, getApplicationDesignSettingsUseCaseProvider);
                }
                case 15: {
                    Resources resourcesProvider = AppComponent.provideResources(component);
                    YLEcConnectFreeWordSearchRepository ylEcConnectFreeWordSearchRepositoryProvider = component.ecConnectFreeWordSearchProvider.get();
                    return (T) new YLEcConnectFreeWordSearchViewModel(resourcesProvider, ylEcConnectFreeWordSearchRepositoryProvider);
                }
                case 16: {
                    Application applicationProvider = uj.a_2.a(component.contextModule);
                    YLEcConnectSearchRepository ylEcConnectSearchRepositoryProvider = component.ecConnectSearchRepository.get();
                    return (T) new YLEcConnectSearchViewModel(applicationProvider, ylEcConnectSearchRepositoryProvider);
                }
                case 17: {
                    Application applicationProvider = uj.a_2.a(component.contextModule);
                    // Only this case reads from the activity-retained component; every other case
                    // uses the application-level component.
                    YLMainUseCase ylMainUseCaseProvider = retainedComponent.mainUseCase.get();
                    TabBarSettingsRepository tabBarSettingsRepositoryProvider = component.tabBarSettingsRepository.get();
                    // The member-id sync repository and its remote data source are created anew
                    // for each main view model.
                    MemberIdSyncRepository memberIdSyncRepositoryProvider = new MemberIdSyncRepository(new MemberIdSyncRemoteDataSource((YLService) owner.component.serviceProvider.get()), AppComponent.provideDefaultManager(owner.component));
                    GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCaseProvider = component.applicationDesignSettingsUseCase.get();
                    NavigationSettingsRepository navigationSettingsRepositoryProvider = component.navigationSettingsRepository.get();
                    return (T) new YLMainViewModel(applicationProvider, ylMainUseCaseProvider, tabBarSettingsRepositoryProvider, memberIdSyncRepositoryProvider, getApplicationDesignSettingsUseCaseProvider, navigationSettingsRepositoryProvider);
                }
                case 18: {
                    BaseApplication baseApplicationProvider = AppComponent.createBaseApplication(component);
                    NavigationSettingsRepository navigationSettingsRepositoryProvider = component.navigationSettingsRepository.get();
                    return (T) new YLMoreViewModel(baseApplicationProvider, navigationSettingsRepositoryProvider);
                }
                case 19: {
                    Application applicationProvider = uj.a_2.a(component.contextModule);
                    YLMusicUseCase ylMusicUseCaseProvider = new YLMusicUseCase(AppComponent.createBaseApplication(owner.component), owner.component.musicRepository.get());
                    return (T) new YLMusicViewModel(applicationProvider, ylMusicUseCaseProvider);
                }
                case 20: {
                    YLNotificationUseCase ylNotificationUseCaseProvider = component.notificationUseCase.get();
                    GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCaseProvider = component.applicationDesignSettingsUseCase.get();
                    Application applicationProvider = uj.a_2.a(component.contextModule);
                    // The view model receives two dispatchers: the main dispatcher and one taken
                    // from component.defaultDispatcher.
                    a0_2 mainDispatcherProvider = CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(component.coroutineModule);
                    a0_2 iODispatcherProvider = component.defaultDispatcher.get();
                    return (T) new YLNotificationViewModel(ylNotificationUseCaseProvider, getApplicationDesignSettingsUseCaseProvider, applicationProvider, mainDispatcherProvider, iODispatcherProvider);
                }
                case 21: {
                    BaseApplication baseApplicationProvider = AppComponent.createBaseApplication(component);
                    YLPrSearchUseCase ylPrSearchUseCaseProvider = component.prSearchUseCase.get();
                    return (T) new YLPrSearchViewModel(baseApplicationProvider, ylPrSearchUseCaseProvider);
                }
                case 22: {
                    Application applicationProvider = uj.a_2.a(component.contextModule);
                    BaseApplication baseApplicationProvider = AppComponent.createBaseApplication(owner.component);
                    YLShopRemoteDataSource shopRemoteDataSourceProvider = new YLShopRemoteDataSource((YLService) owner.component.serviceProvider.get());
                    YLShopRepository shopRepositoryProvider = new YLShopRepository(shopRemoteDataSourceProvider);
                    YLShopUseCase ylShopUseCaseProvider = new YLShopUseCase(baseApplicationProvider, shopRepositoryProvider);
                    FavoriteUseCase favoriteUseCaseProvider = component.favoriteUseCase.get();
                    return (T) new YLShopViewModel(applicationProvider, ylShopUseCaseProvider, favoriteUseCaseProvider);
                }
                // An index outside 0 to 22 can only come from a constructor call that has no
                // matching case. The AssertionError carries that index so it can be found.
                default:
                    throw new AssertionError(index);
            }
        }
    }
}
