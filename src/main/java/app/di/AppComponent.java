/*
 * Wires the application-wide object graph: the constructor stores the caller's module instances,
 * initialize registers one provider per binding, and SwitchingProvider.get builds the object for a
 * binding from the integer id that provider was registered with. Most providers come from
 * ScopedProviders.create with an id that matches the SwitchingProvider case labelled with the same
 * type. The exceptions are serviceProvider, which is a bare SwitchingProvider, the worker factory,
 * which is wrapped by SingleCheck, and two DelegateFactory placeholders that close dependency
 * cycles. The overriding accessors and the two inject methods hand these objects to the rest of
 * the app, while the static helpers build uncached objects such as appearance-mapper trees and
 * class-keyed mapper maps. Construction must finish before any accessor runs, because every case
 * reads provider and module fields through the component.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;

import dagger.internal.Preconditions;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import li.yapp.YappliApplication;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.BaseApplication_MembersInjector;
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.DeeplinkAllowListRepository;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.core.data.api.ReviewRemoteDataSource;
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer;
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource;
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBarcodeReaderHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideEcConnectSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideNewsSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideSearchBarHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideYappliAnalyticsDataDaoFactory;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.domain.usecase.BigBangUseCase;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_MembersInjector;
import li.yapp.sdk.core.support.BillingClientMapper;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.ApplicationModule_AccountManagerFactory;
import li.yapp.sdk.di.ApplicationModule_CustomApplicationFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCoilImageLoaderFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideDateTimeFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideFusedLocationProviderClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideResourcesFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideRoomFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideSettingsClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLAnalyticsServiceFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLDefaultManagerFactory;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesDefaultDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesIoDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.OkHttpClientModule_ProvideOkHttpClientFactory;
import li.yapp.sdk.di.RuntimeConfigModule;
import li.yapp.sdk.di.RuntimeConfigModule_ProvideRuntimeCheckerFactory;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory;
import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository;
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase;
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomPageRepository;
import li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BackgroundAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BlockAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BorderAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ButtonAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.DisclosureIndicatorAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.GroupAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ItemAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;
import li.yapp.sdk.features.atom.data.api.mapper.PageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.SpaceAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock;
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock;
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock;
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock;
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock;
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup;
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup;
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem;
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem;
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem;
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem;
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem;
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem;
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage;
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.data.api.CatalogMapper;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository;
import li.yapp.sdk.features.ebook.data.repository.BookImageReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookPdfReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.ecconnect.data.EcConnectFreeWordSearchLocalDataSource;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRemoteDataSource;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository;
import li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ContainerAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.DetailViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.EditTextAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.IconImageAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListBorderAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.PriceTextBoxAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.RadioButtonAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.SearchViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ThumbnailImageAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao;
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase;
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase;
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.freelayout.YLBioRemoteDataSource;
import li.yapp.sdk.features.freelayout.YLBioRepository;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryLocalDataSource;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.freelayout.domain.usecase.FreeLayoutPopupUseCase;
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupLauncher;
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.music.data.YLMusicLocalDataSource;
import li.yapp.sdk.features.music.data.YLMusicRemoteDataSource;
import li.yapp.sdk.features.music.data.YLMusicRepository;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.YLNotificationRemoteDataSource;
import li.yapp.sdk.features.notification.data.YLNotificationRepository;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;
import li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource;
import li.yapp.sdk.features.photo.data.YLPhotoRepository;
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.point1.data.PointCard1Repository;
import li.yapp.sdk.features.point1.domain.PointCard1UseCase;
import li.yapp.sdk.features.point2.di.Point2Module;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource;
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;
import li.yapp.sdk.features.shop.data.CheckinRemoteDataSource;
import li.yapp.sdk.features.shop.data.CheckinRepository;
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;
import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;
import li.yapp.sdk.features.video.data.YLVideoRepository;
import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase;
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLAnalyticsService;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import li.yapp.sdk.support.NewRelicSupport;
import li.yapp.sdk.support.YLFirebase;


import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;


import dagger.hilt.android.internal.modules.ApplicationContextModule;

import okhttp3.OkHttpClient;

import providers.ScopedProviders;

import coil.ImageLoader;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class AppComponent extends ApplicationEntryPoint2 {
  /**
   * The caller supplies these module instances and they are never replaced. SwitchingProvider
   * cases and the static helpers pass them into the module factory methods, so the state of each
   * module is shared by every binding built from it.
   */
  public final CoroutineModule coroutineModule;

  public final ApplicationModule applicationModule;

  /**
   * This module supplies both the Context, through provideContext, and the Application, through
   * provideApplication. Application reads, unlike Context reads, go straight to their consumer in
   * this class without a null check.
   */
  public final ApplicationContextModule contextModule;

  public final NetworkModule networkModule;

  public final OkHttpClientModule okHttpClientModule;

  public final RoomModule roomModule;

  public final RuntimeConfigModule runtimeConfigModule;

  public final Point2Module point2Module;

  /**
   * This field points at this same object and is set by its field initializer, which runs before
   * the constructor body. As a result, initialize and the builders can pass appComponent in the
   * same form that the static helpers receive as a parameter.
   */
  public final AppComponent appComponent = this;

  /**
   * Holds the application coroutine scope (id 0). Cases 3, 20, 49 and 175 read it, and it is
   * injected into both the application and the geofence receiver.
   */
  public Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

  /**
   * This is registered as a bare SwitchingProvider with id 4 instead of through ScopedProviders,
   * so every get runs case 4 again and calls NetworkModule_ServiceFactory.service. Any reuse of
   * the service object depends on that factory. The field has the raw type, so each reader casts
   * the result to YLService.
   */
  public SwitchingProvider serviceProvider;

  /**
   * Holds the default dispatcher (id 5). The IO dispatcher (id 17) has the same
   * CoroutineDispatcher type, so only the field tells the two apart, and swapping the fields would
   * hand the wrong dispatcher to every consumer without a compile error.
   */
  public Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

  /**
   * Holds id 3. It is the root of several settings repositories: cases 2, 6, 20, 49, 163 and 175
   * all read it, so all of them depend on what this provider returns.
   */
  public Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;

  public Provider<AppLaunchInfoRepository> appLaunchInfoRepositoryProvider;

  public Provider<YLAdIDManager> yLAdIDManagerProvider;

  /**
   * This DelegateFactory placeholder has the raw type, so callers cast its result to
   * ActivationManager. Its get throws IllegalStateException until initialize attaches the id 2
   * provider, and cases 7 and 18 read the ActivationManager through it.
   */
  public DelegateFactory activationManagerProvider;

  /**
   * Holds the OkHttpClient (id 7). Cases 25 and 143 and the okHttpClient accessor read it
   * directly, and case 2 wraps it lazily. Its get reaches case 7, which resolves the
   * ActivationManager placeholder.
   */
  public Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Holds the Room database configuration (id 10), the only input of the DAO cases 9, 29, 32, 35
   * and 38.
   */
  public Provider<RoomDatabaseConfiguration> roomDatabaseConfigurationProvider;

  public Provider<YappliAnalyticsDataDao> provideYappliAnalyticsDataDaoProvider;

  public Provider<YLAnalyticsService> provideYLAnalyticsServiceProvider;

  /**
   * This is the only binding wrapped with SingleCheck. inject places this provider itself, not its
   * value, into the worker-factory map, so building that map calls no get.
   */
  public Provider<YappliDataHubProxy_Worker_AssistedFactory> workerAssistedFactoryProvider;

  /**
   * Forms the notification chain. The remote source (id 15) and local source (id 16) feed the
   * repository (id 14), which feeds the use case (id 13). The notifier (id 12) combines that use
   * case with the use case from case 18.
   */
  public Provider<YLNotificationRemoteDataSource> yLNotificationRemoteDataSourceProvider;

  public Provider<CoroutineDispatcher> providesIoDispatcherProvider;

  public Provider<YLNotificationLocalDataSource> yLNotificationLocalDataSourceProvider;

  public Provider<YLNotificationRepository> yLNotificationRepositoryProvider;

  public Provider<YLNotificationUseCase> yLNotificationUseCaseProvider;

  /**
   * Holds id 19. Its only reader in this class is case 18.
   */
  public Provider<YLFirebase> yLFirebaseProvider;

  public Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

  public Provider<YLNotifier> yLNotifierProvider;

  /**
   * Holds the repository (id 20) and its use case (id 21). inject hands both to the application,
   * and getApplicationDesignSettingsUseCase also returns the use case.
   */
  public Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider;

  public Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider;

  /**
   * reviewUseCase reads the review data store (id 23) and the proxy (id 24), and case 22 calls
   * reviewUseCase to build the dialog manager. The proxy accessor also returns the id 24 proxy.
   */
  public Provider<ReviewDataStoreDataSource> reviewDataStoreDataSourceProvider;

  public Provider<YappliDataHubProxy> provideProxyProvider;

  public Provider<ReviewDialogManager> reviewDialogManagerProvider;

  /**
   * Holds the image loader (id 25). Its case reads the OkHttpClient, so building the image loader
   * also reaches the ActivationManager placeholder through case 7.
   */
  public Provider<ImageLoader> provideCoilImageLoaderProvider;

  /**
   * Four histories share the same three-step chain: a Room DAO feeds a local data source, which
   * feeds a repository. Their ids count down from DAO to repository, for example 29, 28, 27. All
   * four repositories meet in case 26.
   */
  public Provider<EcConnectSearchHistoryDao> provideEcConnectSearchHistoryDaoProvider;

  public Provider<EcConnectFreeWordSearchLocalDataSource> ecConnectFreeWordSearchLocalDataSourceProvider;

  public Provider<YLEcConnectFreeWordSearchRepository> ecConnectFreeWordSearchProvider;

  public Provider<NewsSearchHistoryDao> provideNewsSearchHistoryDaoProvider;

  public Provider<YLPrSearchHistoryLocalDataSource> prSearchHistoryLocalDataSourceProvider;

  public Provider<YLPrSearchHistoryRepository> prSearchHistoryRepositoryProvider;

  public Provider<BarcodeReaderHistoryDao> provideBarcodeReaderHistoryDaoProvider;

  public Provider<YLBarcodeReaderHistoryLocalDataSource> barcodeReaderHistoryLocalDataSourceProvider;

  public Provider<YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepositoryProvider;

  public Provider<SearchBarHistoryDao> provideSearchBarHistoryDaoProvider;

  public Provider<SearchBarHistoryLocalDataSource> searchBarHistoryLocalDataSourceProvider;

  public Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  /**
   * The serializer (id 40) is the second argument of the data store (id 39). Only the
   * webFormAutoCompleteRepository helper reads that data store.
   */
  public Provider<WebFormAutoCompleteSerializer> webFormAutoCompleteSerializerProvider;

  public Provider<WebFormAutoCompleteDataStoreDataSource> webFormAutoCompleteDataStoreDataSourceProvider;

  /**
   * Holds id 26. Each time its case runs, it builds a WebFormAutoCompleteRepository through the
   * static helper, so no provider shares that repository.
   */
  public Provider<YLBoomerangAppSettings> yLBoomerangAppSettingsProvider;

  public Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider;

  public Provider<NewRelicSupport> newRelicSupportProvider;

  /**
   * The favorite remote source (id 44) feeds the repository (id 43). Both the favoriteRepository
   * accessor and the favorite use case (id 128) read that repository.
   */
  public Provider<YLFavoriteRemoteDataSource> yLFavoriteRemoteDataSourceProvider;

  public Provider<YLFavoriteRepository> yLFavoriteRepositoryProvider;

  /**
   * Holds id 45. Its case combines the resources helper with the default-manager helper, and
   * neither result is cached.
   */
  public Provider<FirebaseAnalyticsProxy> firebaseAnalyticsProxyProvider;

  /**
   * Holds the router (id 46). Its only dependency is a Gson taken straight from the application
   * module.
   */
  public Provider<Router> routerProvider;

  /**
   * Holds id 47. Only billingManager reads it, and billingManager wraps it in a new
   * BillingClientMapper on every call.
   */
  public Provider<BillingClientSecurity> billingClientSecurityProvider;

  /**
   * The allow-list repository (id 49) feeds the use case (id 48) that allowDeeplinkUseCase
   * returns. The repository also reads the tab-bar settings repository and the application scope.
   */
  public Provider<DeeplinkAllowListRepository> deeplinkAllowListRepositoryProvider;

  public Provider<AllowDeeplinkUseCase> allowDeeplinkUseCaseProvider;

  /**
   * The launcher (id 50) wraps the content use case (id 51). Case 51 builds its repository and
   * remote source inline, so those two objects exist only inside that use case.
   */
  public Provider<VideoDetailContentUseCase> videoDetailContentUseCaseProvider;

  public Provider<VideoDetailScreenLauncher> videoDetailScreenLauncherProvider;

  /**
   * The bio remote source (id 54), repository (id 53) and popup use case (id 52) form a chain.
   * freeLayoutPopupLauncher wraps the use case in a new launcher on every call.
   */
  public Provider<YLBioRemoteDataSource> yLBioRemoteDataSourceProvider;

  public Provider<YLBioRepository> yLBioRepositoryProvider;

  public Provider<FreeLayoutPopupUseCase> freeLayoutPopupUseCaseProvider;

  /**
   * The auth repository (id 55) reads the remote source (id 56), the JSON mapper (id 57) and also
   * the service directly, so it holds two paths to the service.
   */
  public Provider<YLAuthRemoteDataSource> yLAuthRemoteDataSourceProvider;

  public Provider<AuthJSONMapper> authJSONMapperProvider;

  public Provider<YLAuthRepository> yLAuthRepositoryProvider;

  /**
   * The animation layout repository (id 59) feeds its use case (id 58), and both cases go to the
   * service for their data.
   */
  public Provider<AnimationLayoutRepository> animationLayoutRepositoryProvider;

  public Provider<AnimationLayoutUseCase> animationLayoutUseCaseProvider;

  /**
   * Forms the data-side atom chain. The page use case (id 60) reads the page repository (id 61),
   * which reads the layout source (62), the property source (63) and the layout mapper (64). The
   * layout mapper reads the block mapper (65), which reads eight block mappers.
   */
  public Provider<AtomLayoutRemoteDataSource> atomLayoutRemoteDataSourceProvider;

  public Provider<AtomPropertyRemoteDataSource> atomPropertyRemoteDataSourceProvider;

  public Provider<AtomDataRemoteDataSource> atomDataRemoteDataSourceProvider;

  /**
   * The item mapper (id 67) is shared by the grid (66), horizontal-scroll (69) and carousel (70)
   * block mappers. The item mapper and the point-card mapper (74) both read the data source with
   * id 68.
   */
  public Provider<ItemMapper> itemMapperProvider;

  public Provider<GridBlockMapper> gridBlockMapperProvider;

  public Provider<HorizontalScrollBlockMapper> horizontalScrollBlockMapperProvider;

  public Provider<CarouselBlockMapper> carouselBlockMapperProvider;

  public Provider<TitleBlockMapper> titleBlockMapperProvider;

  public Provider<TitleButtonBlockMapper> titleButtonBlockMapperProvider;

  public Provider<ButtonBlockMapper> buttonBlockMapperProvider;

  public Provider<PointCardBlockMapper> pointCardBlockMapperProvider;

  public Provider<VideoBlockMapper> videoBlockMapperProvider;

  public Provider<BlockMapper> blockMapperProvider;

  public Provider<LayoutMapper> layoutMapperProvider;

  public Provider<AtomPageRepository> atomPageRepositoryProvider;

  public Provider<FetchPageUseCase> fetchPageUseCaseProvider;

  /**
   * This DelegateFactory placeholder stands in for the blueprint mapper (id 76). The block view
   * map stores this exact object under the BasicPage key, and that entry stays valid because the
   * placeholder object never changes after setDelegate.
   */
  public DelegateFactory basicPageBlueprintMapperProvider;

  /**
   * These are the view-side mappers for the space (77) and the two groups (78, 79). Each receives
   * a freshly built class-keyed map of block view mappers, and that map includes the blueprint,
   * space and group mappers themselves.
   */
  public Provider<MainSpaceMapper> mainSpaceMapperProvider;

  public Provider<WrapGroupMapper> wrapGroupMapperProvider;

  public Provider<VerticalGroupMapper> verticalGroupMapperProvider;

  public Provider<UnknownBlockMapper> unknownBlockMapperProvider;

  /**
   * These presentation-layer block mappers share simple names with the data-layer block mappers
   * imported above, which is why they use full names and the 2 suffix. All of them are values in
   * the block view map, keyed by block entity class.
   */
  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper> titleBlockMapperProvider2;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper> titleButtonBlockMapperProvider2;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper> buttonBlockMapperProvider2;

  /**
   * These are the item view mappers (ids 85 to 99), the values of the item view map. Only the
   * unknown-item mapper takes Resources; the other fourteen are built with no arguments.
   */
  public Provider<UnknownItemMapper> unknownItemMapperProvider;

  public Provider<HorizontalAItemMapper> horizontalAItemMapperProvider;

  public Provider<HorizontalBItemMapper> horizontalBItemMapperProvider;

  public Provider<HorizontalCItemMapper> horizontalCItemMapperProvider;

  public Provider<VerticalAItemMapper> verticalAItemMapperProvider;

  public Provider<VerticalBItemMapper> verticalBItemMapperProvider;

  public Provider<VerticalCItemMapper> verticalCItemMapperProvider;

  public Provider<VerticalDItemMapper> verticalDItemMapperProvider;

  public Provider<VerticalEItemMapper> verticalEItemMapperProvider;

  public Provider<ImageAItemMapper> imageAItemMapperProvider;

  public Provider<TextAItemMapper> textAItemMapperProvider;

  public Provider<VideoAItemMapper> videoAItemMapperProvider;

  public Provider<CardAItemMapper> cardAItemMapperProvider;

  public Provider<CardBItemMapper> cardBItemMapperProvider;

  public Provider<CardCItemMapper> cardCItemMapperProvider;

  /**
   * These are the block view mappers for blocks that hold items. Grid (84), horizontal scroll
   * (100) and carousel (101) each get a fresh item view map plus Resources, point card (102) gets
   * only Resources, and video (103) gets nothing.
   */
  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper> gridBlockMapperProvider2;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper> horizontalScrollBlockMapperProvider2;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper> carouselBlockMapperProvider2;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper> pointCardBlockMapperProvider2;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper> videoBlockMapperProvider2;

  public Provider<LocationRepository> locationRepositoryProvider;

  public Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

  /**
   * The catalog remote source (108) and mapper (109) feed the repository (107), which feeds the
   * use case (106).
   */
  public Provider<CatalogRemoteDataSource> catalogRemoteDataSourceProvider;

  public Provider<CatalogMapper> catalogMapperProvider;

  public Provider<CatalogRepository> catalogRepositoryProvider;

  public Provider<CatalogUseCase> catalogUseCaseProvider;

  /**
   * The book detail repository (111) is built on the service and feeds its use case (110).
   */
  public Provider<BookDetailRepository> bookDetailRepositoryProvider;

  public Provider<BookDetailUseCase> bookDetailUseCaseProvider;

  /**
   * This is the ecconnect text appearance mapper (id 112), distinct from the atom
   * TextAppearanceMapper that layoutAppearanceMapper names in full. Cases 117, 120, 123, 124, 126
   * and 173 read it.
   */
  public Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public Provider<YLEcConnectRemoteDataSource> yLEcConnectRemoteDataSourceProvider;

  /**
   * Several leaf mappers are combined by the list (117), search (123) and free-word (126) view
   * mappers: container (118), icon image (119), edit text (120), thumbnail (121), price box (124),
   * radio button (125) and list border (127). The detail mapper (122) takes none of them.
   */
  public Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider;

  public Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider;

  public Provider<ThumbnailImageAppearanceMapper> thumbnailImageAppearanceMapperProvider;

  public Provider<ListViewAppearanceMapper> listViewAppearanceMapperProvider;

  public Provider<DetailViewAppearanceMapper> detailViewAppearanceMapperProvider;

  public Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider;

  public Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider;

  public Provider<SearchViewAppearanceMapper> searchViewAppearanceMapperProvider;

  public Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider;

  public Provider<FreeWordSearchViewAppearanceMapper> freeWordSearchViewAppearanceMapperProvider;

  /**
   * Holds id 116. It combines the list, detail, search and free-word view mappers and is the
   * second argument of the ecconnect repository (id 114).
   */
  public Provider<AppearanceMapper> appearanceMapperProvider;

  /**
   * The detail use case (113), the appearance use case (129) and the list use case (130) all share
   * the repository with id 114.
   */
  public Provider<YLEcConnectRepository> yLEcConnectRepositoryProvider;

  public Provider<YLEcConnectDetailUseCase> yLEcConnectDetailUseCaseProvider;

  public Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public Provider<GetEcConnectAppearanceUseCase> getEcConnectAppearanceUseCaseProvider;

  public Provider<YLEcConnectListUseCase> yLEcConnectListUseCaseProvider;

  /**
   * Forms the photo chain: remote source (133), then repository (132), then use case (131). Only
   * the remote source touches the service.
   */
  public Provider<YLPhotoRemoteDataSource> yLPhotoRemoteDataSourceProvider;

  public Provider<YLPhotoRepository> yLPhotoRepositoryProvider;

  public Provider<YLPhotoUseCase> yLPhotoUseCaseProvider;

  /**
   * Forms the PointCard1 chain: the repository (135) is built on the service and feeds the use
   * case (134).
   */
  public Provider<PointCard1Repository> pointCard1RepositoryProvider;

  public Provider<PointCard1UseCase> pointCard1UseCaseProvider;

  /**
   * Forms the Checkin chain: the remote source (138) and mapper (139) feed the repository (137),
   * which feeds the use case (136).
   */
  public Provider<CheckinRemoteDataSource> checkinRemoteDataSourceProvider;

  public Provider<CheckinMapper> checkinMapperProvider;

  public Provider<CheckinRepository> checkinRepositoryProvider;

  public Provider<CheckinUseCase> checkinUseCaseProvider;

  /**
   * Holds id 140. It is built from the default-manager helper, so it gets a manager from a fresh
   * helper call.
   */
  public Provider<SKUUtil> sKUUtilProvider;

  /**
   * The book reader use case (141) combines the Context with the reader (142), PDF reader (143)
   * and image reader (144) repositories. Of these, only the PDF reader reads the OkHttpClient.
   */
  public Provider<BookReaderRepository> bookReaderRepositoryProvider;

  public Provider<BookPdfReaderRepository> bookPdfReaderRepositoryProvider;

  public Provider<BookImageReaderRepository> bookImageReaderRepositoryProvider;

  public Provider<BookReaderUseCase> bookReaderUseCaseProvider;

  /**
   * Each form validator (145 to 147) is built from the Application alone, with no other
   * dependency.
   */
  public Provider<InputTextComponentValidator> inputTextComponentValidatorProvider;

  public Provider<InputSelectComponentValidator> inputSelectComponentValidatorProvider;

  public Provider<InputDateComponentValidator> inputDateComponentValidatorProvider;

  /**
   * FromLayoutInfoMapper (148) assembles the form parameter mappers (149 to 156). The shop (153)
   * and address (155) mappers also read the bottom-sheet mapper (152), and the address and name
   * (156) mappers also read the input-text mapper (151).
   */
  public Provider<TextParamsMapper> textParamsMapperProvider;

  public Provider<ImageParamsMapper> imageParamsMapperProvider;

  public Provider<InputTextParamsMapper> inputTextParamsMapperProvider;

  public Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider;

  public Provider<BottomSheetShopParamsMapper> bottomSheetShopParamsMapperProvider;

  public Provider<DateParamsMapper> dateParamsMapperProvider;

  public Provider<AddressParamsMapper> addressParamsMapperProvider;

  public Provider<NameParamsMapper> nameParamsMapperProvider;

  public Provider<FromLayoutInfoMapper> fromLayoutInfoMapperProvider;

  /**
   * The PdfJs reader repository (158) is built on the service and feeds its use case (157).
   */
  public Provider<BookPdfJsReaderRepository> bookPdfJsReaderRepositoryProvider;

  public Provider<PdfJsReaderUseCase> pdfJsReaderUseCaseProvider;

  /**
   * The scroll menu source (159) reads the service, and the data mapper (160) reads the checked
   * Context.
   */
  public Provider<ScrollMenuRemoteDataSource> scrollMenuRemoteDataSourceProvider;

  public Provider<ScrollMenuDataMapper> scrollMenuDataMapperProvider;

  /**
   * Each time case 161 builds the welcome use case, it wraps the permission data store (162) in a
   * new PermissionRepository. The welcome settings repository (163) reads the tab-bar settings
   * repository.
   */
  public Provider<PermissionDataStoreDataSource> permissionDataStoreDataSourceProvider;

  public Provider<WelcomeSettingsRepository> welcomeSettingsRepositoryProvider;

  public Provider<WelcomeUseCase> welcomeUseCaseProvider;

  /**
   * Forms the BigBang chain. The local (166) and remote (167) sources feed the repository (165),
   * which feeds the use case (164). Three of those four cases call the default-manager helper.
   */
  public Provider<YLBigBangLocalDataSource> yLBigBangLocalDataSourceProvider;

  public Provider<YLBigBangRemoteDataSource> yLBigBangRemoteDataSourceProvider;

  public Provider<YLBigBangRepository> yLBigBangRepositoryProvider;

  public Provider<BigBangUseCase> bigBangUseCaseProvider;

  /**
   * Holds the barcode history use case (168). It reads the barcode history repository (33) that
   * case 26 also reads.
   */
  public Provider<YLBarcodeReaderHistoryUseCase> yLBarcodeReaderHistoryUseCaseProvider;

  /**
   * The book repository (170) is built on the service and feeds its use case (169).
   */
  public Provider<YLBookRepository> yLBookRepositoryProvider;

  public Provider<YLBookUseCase> yLBookUseCaseProvider;

  public Provider<YLCouponManager> yLCouponManagerProvider;

  /**
   * The search repository (172) reads the service, the search item mapper (173) and the child
   * query mapper (174). The search item mapper reuses six ecconnect appearance leaf providers plus
   * Resources.
   */
  public Provider<SearchItemMapper> searchItemMapperProvider;

  public Provider<ChildQueryParamsMapper> childQueryParamsMapperProvider;

  public Provider<YLEcConnectSearchRepository> yLEcConnectSearchRepositoryProvider;

  public Provider<NavigationSettingsRepository> navigationSettingsRepositoryProvider;

  /**
   * The music remote source (177) and local source (178) feed the repository (176), and the local
   * source receives the IO dispatcher.
   */
  public Provider<YLMusicRemoteDataSource> yLMusicRemoteDataSourceProvider;

  public Provider<YLMusicLocalDataSource> yLMusicLocalDataSourceProvider;

  public Provider<YLMusicRepository> yLMusicRepositoryProvider;

  /**
   * The PR search use case (179) reads the PR search repository (180) and the news search history
   * repository (30). It also takes the BaseApplication from the baseApplication helper.
   */
  public Provider<YLPrSearchRepository> yLPrSearchRepositoryProvider;

  public Provider<YLPrSearchUseCase> yLPrSearchUseCaseProvider;

  /**
   * Stores the modules and then calls initialize, which makes no get call itself. Bindings are
   * built later, when a provider's get runs, and every case reads the module fields stored here
   * through appComponent.
   */
  public AppComponent(ApplicationContextModule contextModuleParam,
      ApplicationModule applicationModuleParam, CoroutineModule coroutineModuleParam,
      NetworkModule networkModuleParam, OkHttpClientModule okHttpClientModuleParam,
      Point2Module point2Module, RoomModule roomModuleParam,
      RuntimeConfigModule runtimeConfigModuleParam) {

    // The modules must sit in these final fields because SwitchingProvider cases read them from
    // the component each time a recipe runs.
    this.coroutineModule = coroutineModuleParam;
    this.applicationModule = applicationModuleParam;
    this.contextModule = contextModuleParam;
    this.networkModule = networkModuleParam;
    this.okHttpClientModule = okHttpClientModuleParam;
    this.roomModule = roomModuleParam;
    this.runtimeConfigModule = runtimeConfigModuleParam;
    this.point2Module = point2Module;

    initialize(contextModuleParam, applicationModuleParam, coroutineModuleParam, networkModuleParam, okHttpClientModuleParam, point2Module, roomModuleParam, runtimeConfigModuleParam);

  }

  /**
   * Builds a fresh appearance-mapper tree on every call, and nothing inside the tree is shared.
   * One call creates five BackgroundAppearanceMapper, four BorderAppearanceMapper, three atom
   * TextAppearanceMapper and two ImageAppearanceMapper objects. Cases 64, 66, 67 and 69 to 75 each
   * call this helper, so each of those mappers owns a separate tree.
   */
  public static LayoutAppearanceMapper layoutAppearanceMapper(AppComponent appComponent) {
    // The atom TextAppearanceMapper is written with its full name because this file's imports give
    // the simple name to the ecconnect TextAppearanceMapper.
    return new LayoutAppearanceMapper(new SpaceAppearanceMapper(new BackgroundAppearanceMapper()), new PageAppearanceMapper(), new GroupAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper()), new BlockAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper(), new ButtonAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper()), new ImageAppearanceMapper()), new ItemAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), new ImageAppearanceMapper(), new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper(), new DisclosureIndicatorAppearanceMapper()));
  }

  /**
   * Keys map domain entity classes to view mappers, with 13 entries for 13 calls. The size passed
   * to builderWithExpectedSize should track the entry count when an entry is added or removed.
   */
  public static ImmutableMap blockViewMapperMapOfClassOfAndBlockViewMapperOf(AppComponent appComponent) {
    // The values are providers, not mapper instances, so building the map calls no get. It
    // therefore cannot recurse into case 76, even though that case's own provider is one of the
    // values. buildOrThrow throws IllegalArgumentException if two put calls use the same key.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(13);
    // The BasicPage entry is the DelegateFactory itself, so a BasicPage lookup resolves through
    // the id 76 provider attached in initialize.
    builder.put(BasicPage.class, appComponent.basicPageBlueprintMapperProvider);
    builder.put(MainSpace.class, appComponent.mainSpaceMapperProvider);
    builder.put(WrapGroup.class, appComponent.wrapGroupMapperProvider);
    builder.put(VerticalGroup.class, appComponent.verticalGroupMapperProvider);
    builder.put(UnknownBlock.class, appComponent.unknownBlockMapperProvider);
    builder.put(TitleBlock.class, appComponent.titleBlockMapperProvider2);
    builder.put(TitleButtonBlock.class, appComponent.titleButtonBlockMapperProvider2);
    builder.put(ButtonBlock.class, appComponent.buttonBlockMapperProvider2);
    builder.put(GridBlock.class, appComponent.gridBlockMapperProvider2);
    builder.put(HorizontalScrollBlock.class, appComponent.horizontalScrollBlockMapperProvider2);
    builder.put(CarouselBlock.class, appComponent.carouselBlockMapperProvider2);
    builder.put(PointCardBlock.class, appComponent.pointCardBlockMapperProvider2);
    builder.put(VideoBlock.class, appComponent.videoBlockMapperProvider2);
    return builder.buildOrThrow();
  }

  /**
   * Builds a new 15-entry map from item entity class to item view-mapper provider on each call.
   * Cases 84, 100 and 101 each call it, so each of those block mappers owns its own map object,
   * while the values are the same provider fields.
   */
  public static ImmutableMap itemViewMapperMapOfClassOfAndItemViewMapperOf(AppComponent appComponent) {
    // The expected size only presizes the builder: an entry added without raising the number still
    // lands in the map.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(15);
    builder.put(UnknownItem.class, appComponent.unknownItemMapperProvider);
    builder.put(HorizontalAItem.class, appComponent.horizontalAItemMapperProvider);
    builder.put(HorizontalBItem.class, appComponent.horizontalBItemMapperProvider);
    builder.put(HorizontalCItem.class, appComponent.horizontalCItemMapperProvider);
    builder.put(VerticalAItem.class, appComponent.verticalAItemMapperProvider);
    builder.put(VerticalBItem.class, appComponent.verticalBItemMapperProvider);
    builder.put(VerticalCItem.class, appComponent.verticalCItemMapperProvider);
    builder.put(VerticalDItem.class, appComponent.verticalDItemMapperProvider);
    builder.put(VerticalEItem.class, appComponent.verticalEItemMapperProvider);
    builder.put(ImageAItem.class, appComponent.imageAItemMapperProvider);
    builder.put(TextAItem.class, appComponent.textAItemMapperProvider);
    builder.put(VideoAItem.class, appComponent.videoAItemMapperProvider);
    builder.put(CardAItem.class, appComponent.cardAItemMapperProvider);
    builder.put(CardBItem.class, appComponent.cardBItemMapperProvider);
    builder.put(CardCItem.class, appComponent.cardCItemMapperProvider);
    // A duplicate item class makes buildOrThrow throw IllegalArgumentException. That surfaces when
    // the first grid, horizontal-scroll or carousel view mapper is built.
    return builder.buildOrThrow();
  }

  public static YLDefaultManager yLDefaultManager(AppComponent appComponent) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
    // The module's context is passed through checkNotNullFromProvides before every use. The same step is repeated
    // wherever the context is read.
    Preconditions.checkNotNullFromProvides(context);
    // Nothing in this class caches the result. Cases 2, 16, 42, 45, 140, 161, 164, 166 and 167
    // each call this helper, so whether they share one default manager is decided by
    // provideYLDefaultManager.
    return ApplicationModule_ProvideYLDefaultManagerFactory.provideYLDefaultManager(appComponent.applicationModule, context);
  }

  public static WebFormAutoCompleteRepository webFormAutoCompleteRepository(AppComponent appComponent) {
    // The context module is read once and queried twice: the first Context goes to the repository,
    // the second goes to the AccountManager factory, and each is checked separately.
    ApplicationContextModule contextModule = appComponent.contextModule;
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
    Preconditions.checkNotNullFromProvides(context);
    WebFormAutoCompleteDataStoreDataSource source = appComponent.webFormAutoCompleteDataStoreDataSourceProvider.get();
    Context accountContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
    Preconditions.checkNotNullFromProvides(accountContext);
    AccountManager manager = ApplicationModule_AccountManagerFactory.accountManager(appComponent.applicationModule, accountContext);
    // The arguments are positional: the Context, the data store from the id 39 provider, then the
    // AccountManager. Case 26 is the only caller of this helper.
    return new WebFormAutoCompleteRepository(context, source, manager);
  }

  /**
   * Builds a new ReviewRepository and ReviewRemoteDataSource on every call, so in this class they
   * belong only to the dialog manager that case 22 builds. The repository combines the id 23 data
   * store with the service from case 4.
   */
  public static ReviewUseCase reviewUseCase(AppComponent appComponent) {
    // The remaining arguments are the default dispatcher (id 5), the date-time value from the
    // application module, and the proxy (id 24). The proxy's case also needs the analytics DAO,
    // and therefore the Room configuration.
    return new ReviewUseCase(new ReviewRepository(appComponent.reviewDataStoreDataSourceProvider.get(), new ReviewRemoteDataSource((YLService) appComponent.serviceProvider.get())), appComponent.providesDefaultDispatcherProvider.get(), ApplicationModule_ProvideDateTimeFactory.provideDateTime(appComponent.applicationModule), appComponent.provideProxyProvider.get());
  }

  /**
   * provideApplication extracts the Application from the context module before the module narrows it to
   * BaseApplication. Cases 161 and 179 depend on that result.
   */
  public static BaseApplication baseApplication(AppComponent appComponent) {
    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule);
    // The result is not cached, so every welcome or PR search use case build calls both module
    // factories again.
    return ApplicationModule_CustomApplicationFactory.customApplication(appComponent.applicationModule, application);
  }

  /**
   * Rebuilds Resources from the module on each call. Eight cases read it: 45, 80, 84, 85, 100,
   * 101, 102 and 173.
   */
  public static Resources resources(AppComponent appComponent) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
    Preconditions.checkNotNullFromProvides(context);
    return ApplicationModule_ProvideResourcesFactory.provideResources(appComponent.applicationModule, context);
  }

  /**
   * Assigns every provider field and makes no get call, so the order of assignment does not follow
   * the dependency order. The ids match SwitchingProvider cases, not the order of the
   * declarations. The two DelegateFactory placeholders are the exception: each must be created
   * before the statement that attaches its delegate.
   */
  private void initialize(final ApplicationContextModule contextModuleParam,
      final ApplicationModule applicationModuleParam,
      final CoroutineModule coroutineModuleParam, final NetworkModule networkModuleParam,
      final OkHttpClientModule okHttpClientModuleParam, final Point2Module point2Module,
      final RoomModule roomModuleParam,
      final RuntimeConfigModule runtimeConfigModuleParam) {
    // Id 0 pairs this field with case 0, the scope from CoroutineModule.
    this.provideApplicationCoroutineScopeProvider = ScopedProviders.create(appComponent, 0);
    // Unlike its neighbours, the service provider is a plain SwitchingProvider with no wrapping,
    // which matches its declared SwitchingProvider field type.
    this.serviceProvider = new SwitchingProvider<>(appComponent, 4);
    this.providesDefaultDispatcherProvider = ScopedProviders.create(appComponent, 5);
    this.tabBarSettingsRepositoryProvider = ScopedProviders.create(appComponent, 3);
    this.appLaunchInfoRepositoryProvider = ScopedProviders.create(appComponent, 6);
    this.yLAdIDManagerProvider = ScopedProviders.create(appComponent, 8);
    // The placeholder is created before the OkHttpClient provider and receives its real provider
    // just below. Cases 7 and 18 read this field, so both rely on that attachment.
    this.activationManagerProvider = new DelegateFactory<>();
    this.provideOkHttpClientProvider = ScopedProviders.create(appComponent, 7);
    // The delegate may only be set once.
    DelegateFactory activationDelegate = this.activationManagerProvider;
    // Id 2 selects the ActivationManager recipe, and the placeholder forwards every get to it once
    // setDelegate has run.
    Provider activationProvider = ScopedProviders.create(appComponent, 2);
    DelegateFactory.setDelegate(activationDelegate, activationProvider);
    this.roomDatabaseConfigurationProvider = ScopedProviders.create(appComponent, 10);
    this.provideYappliAnalyticsDataDaoProvider = ScopedProviders.create(appComponent, 9);
    this.provideYLAnalyticsServiceProvider = ScopedProviders.create(appComponent, 11);
    // The worker factory is wrapped by SingleCheck.provider instead of ScopedProviders, so its caching, if any,
    // comes from that wrapper and not from the scoped path.
    this.workerAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponent, 1));
    // The notification providers are registered leaves first (15, 17, 16) and then upward (14, 13,
    // 19, 18, 12). No get runs here, so only the ids, not this order, decide what each provider
    // builds.
    this.yLNotificationRemoteDataSourceProvider = ScopedProviders.create(appComponent, 15);
    this.providesIoDispatcherProvider = ScopedProviders.create(appComponent, 17);
    this.yLNotificationLocalDataSourceProvider = ScopedProviders.create(appComponent, 16);
    this.yLNotificationRepositoryProvider = ScopedProviders.create(appComponent, 14);
    this.yLNotificationUseCaseProvider = ScopedProviders.create(appComponent, 13);
    this.yLFirebaseProvider = ScopedProviders.create(appComponent, 19);
    this.firebaseCloudMessagingUseCaseProvider = ScopedProviders.create(appComponent, 18);
    this.yLNotifierProvider = ScopedProviders.create(appComponent, 12);
    this.applicationDesignSettingsRepositoryProvider = ScopedProviders.create(appComponent, 20);
    this.getApplicationDesignSettingsUseCaseProvider = ScopedProviders.create(appComponent, 21);
    this.reviewDataStoreDataSourceProvider = ScopedProviders.create(appComponent, 23);
    this.provideProxyProvider = ScopedProviders.create(appComponent, 24);
    this.reviewDialogManagerProvider = ScopedProviders.create(appComponent, 22);
    this.provideCoilImageLoaderProvider = ScopedProviders.create(appComponent, 25);
    this.provideEcConnectSearchHistoryDaoProvider = ScopedProviders.create(appComponent, 29);
    this.ecConnectFreeWordSearchLocalDataSourceProvider = ScopedProviders.create(appComponent, 28);
    this.ecConnectFreeWordSearchProvider = ScopedProviders.create(appComponent, 27);
    this.provideNewsSearchHistoryDaoProvider = ScopedProviders.create(appComponent, 32);
    this.prSearchHistoryLocalDataSourceProvider = ScopedProviders.create(appComponent, 31);
    this.prSearchHistoryRepositoryProvider = ScopedProviders.create(appComponent, 30);
    this.provideBarcodeReaderHistoryDaoProvider = ScopedProviders.create(appComponent, 35);
    this.barcodeReaderHistoryLocalDataSourceProvider = ScopedProviders.create(appComponent, 34);
    this.barcodeReaderHistoryRepositoryProvider = ScopedProviders.create(appComponent, 33);
    this.provideSearchBarHistoryDaoProvider = ScopedProviders.create(appComponent, 38);
    this.searchBarHistoryLocalDataSourceProvider = ScopedProviders.create(appComponent, 37);
    this.searchBarHistoryRepositoryProvider = ScopedProviders.create(appComponent, 36);
    this.webFormAutoCompleteSerializerProvider = ScopedProviders.create(appComponent, 40);
    this.webFormAutoCompleteDataStoreDataSourceProvider = ScopedProviders.create(appComponent, 39);
    this.yLBoomerangAppSettingsProvider = ScopedProviders.create(appComponent, 26);
    this.anywhereActivityResultLauncherProvider = ScopedProviders.create(appComponent, 41);
    this.newRelicSupportProvider = ScopedProviders.create(appComponent, 42);
    this.yLFavoriteRemoteDataSourceProvider = ScopedProviders.create(appComponent, 44);
    this.yLFavoriteRepositoryProvider = ScopedProviders.create(appComponent, 43);
    this.firebaseAnalyticsProxyProvider = ScopedProviders.create(appComponent, 45);
    this.routerProvider = ScopedProviders.create(appComponent, 46);
    this.billingClientSecurityProvider = ScopedProviders.create(appComponent, 47);
    this.deeplinkAllowListRepositoryProvider = ScopedProviders.create(appComponent, 49);
    this.allowDeeplinkUseCaseProvider = ScopedProviders.create(appComponent, 48);
    this.videoDetailContentUseCaseProvider = ScopedProviders.create(appComponent, 51);
    this.videoDetailScreenLauncherProvider = ScopedProviders.create(appComponent, 50);
    this.yLBioRemoteDataSourceProvider = ScopedProviders.create(appComponent, 54);
    this.yLBioRepositoryProvider = ScopedProviders.create(appComponent, 53);
    this.freeLayoutPopupUseCaseProvider = ScopedProviders.create(appComponent, 52);
    this.yLAuthRemoteDataSourceProvider = ScopedProviders.create(appComponent, 56);
    this.authJSONMapperProvider = ScopedProviders.create(appComponent, 57);
    this.yLAuthRepositoryProvider = ScopedProviders.create(appComponent, 55);
    this.animationLayoutRepositoryProvider = ScopedProviders.create(appComponent, 59);
    this.animationLayoutUseCaseProvider = ScopedProviders.create(appComponent, 58);
    this.atomLayoutRemoteDataSourceProvider = ScopedProviders.create(appComponent, 62);
    this.atomPropertyRemoteDataSourceProvider = ScopedProviders.create(appComponent, 63);
    this.atomDataRemoteDataSourceProvider = ScopedProviders.create(appComponent, 68);
    this.itemMapperProvider = ScopedProviders.create(appComponent, 67);
    this.gridBlockMapperProvider = ScopedProviders.create(appComponent, 66);
    this.horizontalScrollBlockMapperProvider = ScopedProviders.create(appComponent, 69);
    this.carouselBlockMapperProvider = ScopedProviders.create(appComponent, 70);
    this.titleBlockMapperProvider = ScopedProviders.create(appComponent, 71);
    this.titleButtonBlockMapperProvider = ScopedProviders.create(appComponent, 72);
    this.buttonBlockMapperProvider = ScopedProviders.create(appComponent, 73);
    this.pointCardBlockMapperProvider = ScopedProviders.create(appComponent, 74);
    this.videoBlockMapperProvider = ScopedProviders.create(appComponent, 75);
    // The block mapper (65) is registered after the eight block mappers it reads, and the layout
    // mapper (64) after the block mapper. Because no get runs here, that order is for reading
    // only.
    this.blockMapperProvider = ScopedProviders.create(appComponent, 65);
    this.layoutMapperProvider = ScopedProviders.create(appComponent, 64);
    this.atomPageRepositoryProvider = ScopedProviders.create(appComponent, 61);
    this.fetchPageUseCaseProvider = ScopedProviders.create(appComponent, 60);
    // This second placeholder is created before the view-mapper providers whose map will contain
    // it. It is attached to the id 76 recipe only after all thirteen block view map values have
    // been assigned.
    this.basicPageBlueprintMapperProvider = new DelegateFactory<>();
    this.mainSpaceMapperProvider = ScopedProviders.create(appComponent, 77);
    this.wrapGroupMapperProvider = ScopedProviders.create(appComponent, 78);
    this.verticalGroupMapperProvider = ScopedProviders.create(appComponent, 79);
    this.unknownBlockMapperProvider = ScopedProviders.create(appComponent, 80);
    this.titleBlockMapperProvider2 = ScopedProviders.create(appComponent, 81);
    this.titleButtonBlockMapperProvider2 = ScopedProviders.create(appComponent, 82);
    this.buttonBlockMapperProvider2 = ScopedProviders.create(appComponent, 83);
    this.unknownItemMapperProvider = ScopedProviders.create(appComponent, 85);
    this.horizontalAItemMapperProvider = ScopedProviders.create(appComponent, 86);
    this.horizontalBItemMapperProvider = ScopedProviders.create(appComponent, 87);
    this.horizontalCItemMapperProvider = ScopedProviders.create(appComponent, 88);
    this.verticalAItemMapperProvider = ScopedProviders.create(appComponent, 89);
    this.verticalBItemMapperProvider = ScopedProviders.create(appComponent, 90);
    this.verticalCItemMapperProvider = ScopedProviders.create(appComponent, 91);
    this.verticalDItemMapperProvider = ScopedProviders.create(appComponent, 92);
    this.verticalEItemMapperProvider = ScopedProviders.create(appComponent, 93);
    this.imageAItemMapperProvider = ScopedProviders.create(appComponent, 94);
    this.textAItemMapperProvider = ScopedProviders.create(appComponent, 95);
    this.videoAItemMapperProvider = ScopedProviders.create(appComponent, 96);
    this.cardAItemMapperProvider = ScopedProviders.create(appComponent, 97);
    this.cardBItemMapperProvider = ScopedProviders.create(appComponent, 98);
    this.cardCItemMapperProvider = ScopedProviders.create(appComponent, 99);
    this.gridBlockMapperProvider2 = ScopedProviders.create(appComponent, 84);
    this.horizontalScrollBlockMapperProvider2 = ScopedProviders.create(appComponent, 100);
    this.carouselBlockMapperProvider2 = ScopedProviders.create(appComponent, 101);
    this.pointCardBlockMapperProvider2 = ScopedProviders.create(appComponent, 102);
    this.videoBlockMapperProvider2 = ScopedProviders.create(appComponent, 103);
    // The delegate may only be set once.
    DelegateFactory blueprintDelegate = this.basicPageBlueprintMapperProvider;
    // Id 76 pairs the placeholder with case 76, the blueprint mapper built around the block view
    // map.
    Provider blueprintProvider = ScopedProviders.create(appComponent, 76);
    DelegateFactory.setDelegate(blueprintDelegate, blueprintProvider);
    this.locationRepositoryProvider = ScopedProviders.create(appComponent, 104);
    this.exoPlayerInstancePoolProvider = ScopedProviders.create(appComponent, 105);
    this.catalogRemoteDataSourceProvider = ScopedProviders.create(appComponent, 108);
    this.catalogMapperProvider = ScopedProviders.create(appComponent, 109);
    this.catalogRepositoryProvider = ScopedProviders.create(appComponent, 107);
    this.catalogUseCaseProvider = ScopedProviders.create(appComponent, 106);
    this.bookDetailRepositoryProvider = ScopedProviders.create(appComponent, 111);
    this.bookDetailUseCaseProvider = ScopedProviders.create(appComponent, 110);
    this.textAppearanceMapperProvider = ScopedProviders.create(appComponent, 112);
    this.yLEcConnectRemoteDataSourceProvider = ScopedProviders.create(appComponent, 115);
    this.containerAppearanceMapperProvider = ScopedProviders.create(appComponent, 118);
    this.iconImageAppearanceMapperProvider = ScopedProviders.create(appComponent, 119);
    this.editTextAppearanceMapperProvider = ScopedProviders.create(appComponent, 120);
    this.thumbnailImageAppearanceMapperProvider = ScopedProviders.create(appComponent, 121);
    this.listViewAppearanceMapperProvider = ScopedProviders.create(appComponent, 117);
    this.detailViewAppearanceMapperProvider = ScopedProviders.create(appComponent, 122);
    this.priceTextBoxAppearanceMapperProvider = ScopedProviders.create(appComponent, 124);
    this.radioButtonAppearanceMapperProvider = ScopedProviders.create(appComponent, 125);
    this.searchViewAppearanceMapperProvider = ScopedProviders.create(appComponent, 123);
    this.listBorderAppearanceMapperProvider = ScopedProviders.create(appComponent, 127);
    this.freeWordSearchViewAppearanceMapperProvider = ScopedProviders.create(appComponent, 126);
    // The appearance mapper (116) is registered after its four view-level parts, and the
    // repository (114) and use cases that read it follow.
    this.appearanceMapperProvider = ScopedProviders.create(appComponent, 116);
    this.yLEcConnectRepositoryProvider = ScopedProviders.create(appComponent, 114);
    this.yLEcConnectDetailUseCaseProvider = ScopedProviders.create(appComponent, 113);
    this.favoriteUseCaseProvider = ScopedProviders.create(appComponent, 128);
    this.getEcConnectAppearanceUseCaseProvider = ScopedProviders.create(appComponent, 129);
    this.yLEcConnectListUseCaseProvider = ScopedProviders.create(appComponent, 130);
    this.yLPhotoRemoteDataSourceProvider = ScopedProviders.create(appComponent, 133);
    this.yLPhotoRepositoryProvider = ScopedProviders.create(appComponent, 132);
    this.yLPhotoUseCaseProvider = ScopedProviders.create(appComponent, 131);
    this.pointCard1RepositoryProvider = ScopedProviders.create(appComponent, 135);
    this.pointCard1UseCaseProvider = ScopedProviders.create(appComponent, 134);
    this.checkinRemoteDataSourceProvider = ScopedProviders.create(appComponent, 138);
    this.checkinMapperProvider = ScopedProviders.create(appComponent, 139);
    this.checkinRepositoryProvider = ScopedProviders.create(appComponent, 137);
    this.checkinUseCaseProvider = ScopedProviders.create(appComponent, 136);
    this.sKUUtilProvider = ScopedProviders.create(appComponent, 140);
    this.bookReaderRepositoryProvider = ScopedProviders.create(appComponent, 142);
    this.bookPdfReaderRepositoryProvider = ScopedProviders.create(appComponent, 143);
    this.bookImageReaderRepositoryProvider = ScopedProviders.create(appComponent, 144);
    this.bookReaderUseCaseProvider = ScopedProviders.create(appComponent, 141);
    this.inputTextComponentValidatorProvider = ScopedProviders.create(appComponent, 145);
    this.inputSelectComponentValidatorProvider = ScopedProviders.create(appComponent, 146);
    this.inputDateComponentValidatorProvider = ScopedProviders.create(appComponent, 147);
    this.textParamsMapperProvider = ScopedProviders.create(appComponent, 149);
    this.imageParamsMapperProvider = ScopedProviders.create(appComponent, 150);
    this.inputTextParamsMapperProvider = ScopedProviders.create(appComponent, 151);
    this.bottomSheetParamsMapperProvider = ScopedProviders.create(appComponent, 152);
    this.bottomSheetShopParamsMapperProvider = ScopedProviders.create(appComponent, 153);
    this.dateParamsMapperProvider = ScopedProviders.create(appComponent, 154);
    this.addressParamsMapperProvider = ScopedProviders.create(appComponent, 155);
    this.nameParamsMapperProvider = ScopedProviders.create(appComponent, 156);
    this.fromLayoutInfoMapperProvider = ScopedProviders.create(appComponent, 148);
    this.bookPdfJsReaderRepositoryProvider = ScopedProviders.create(appComponent, 158);
    this.pdfJsReaderUseCaseProvider = ScopedProviders.create(appComponent, 157);
    this.scrollMenuRemoteDataSourceProvider = ScopedProviders.create(appComponent, 159);
    this.scrollMenuDataMapperProvider = ScopedProviders.create(appComponent, 160);
    this.permissionDataStoreDataSourceProvider = ScopedProviders.create(appComponent, 162);
    this.welcomeSettingsRepositoryProvider = ScopedProviders.create(appComponent, 163);
    this.welcomeUseCaseProvider = ScopedProviders.create(appComponent, 161);
    this.yLBigBangLocalDataSourceProvider = ScopedProviders.create(appComponent, 166);
    this.yLBigBangRemoteDataSourceProvider = ScopedProviders.create(appComponent, 167);
    this.yLBigBangRepositoryProvider = ScopedProviders.create(appComponent, 165);
    this.bigBangUseCaseProvider = ScopedProviders.create(appComponent, 164);
    this.yLBarcodeReaderHistoryUseCaseProvider = ScopedProviders.create(appComponent, 168);
    this.yLBookRepositoryProvider = ScopedProviders.create(appComponent, 170);
    this.yLBookUseCaseProvider = ScopedProviders.create(appComponent, 169);
    this.yLCouponManagerProvider = ScopedProviders.create(appComponent, 171);
    this.searchItemMapperProvider = ScopedProviders.create(appComponent, 173);
    this.childQueryParamsMapperProvider = ScopedProviders.create(appComponent, 174);
    this.yLEcConnectSearchRepositoryProvider = ScopedProviders.create(appComponent, 172);
    this.navigationSettingsRepositoryProvider = ScopedProviders.create(appComponent, 175);
    this.yLMusicRemoteDataSourceProvider = ScopedProviders.create(appComponent, 177);
    this.yLMusicLocalDataSourceProvider = ScopedProviders.create(appComponent, 178);
    this.yLMusicRepositoryProvider = ScopedProviders.create(appComponent, 176);
    this.yLPrSearchRepositoryProvider = ScopedProviders.create(appComponent, 180);
    this.yLPrSearchUseCaseProvider = ScopedProviders.create(appComponent, 179);
  }

  /**
   * Returns a new ActivityComponentBuilder on every call, bound to this component so that what it
   * builds can reach the providers above.
   */
  @Override
  public final ActivityComponentBuilder retainedComponentBuilder() {
    return new ActivityComponentBuilder(appComponent);
  }

  /**
   * Resolves through the DelegateFactory and its id 2 delegate. The cast is needed because the
   * field has the raw type.
   */
  @Override
  public final ActivationManager activationCodeManager() {
     return (ActivationManager) activationManagerProvider.get();
  }

  @Override
  public final AllowDeeplinkUseCase allowDeeplinkUseCase() {
     return allowDeeplinkUseCaseProvider.get();
  }

  @Override
  public final AnywhereActivityResultLauncher anywhereActivityResultLauncher() {
     return anywhereActivityResultLauncherProvider.get();
  }

  /**
   * Builds a new AuthenticationManager from the checked Context on every call; no provider field
   * holds one.
   */
  @Override
  public final AuthenticationManager authenticationManager() {
     Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
     Preconditions.checkNotNullFromProvides(context);
     return new AuthenticationManager(context);
  }

  /**
   * Always returns the empty set, so a lookup in it finds no Boolean entry.
   */
  @Override
  public final ImmutableSet<Boolean> getDisableFragmentGetContextFix() {
     return ImmutableSet.of();
  }

  /**
   * Builds the whole billing stack on every call: a new BillingClientMapper around the id 47
   * security object, a new BillingUseCase and a new BillingManager.
   */
  @Override
  public final BillingManager billingManager() {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
    Preconditions.checkNotNullFromProvides(context);
    // The launch-info repository provider is read twice, once for the use case and once for the
    // manager. The default dispatcher comes from its provider, while the main dispatcher is taken
    // from CoroutineModule on each call.
    return new BillingManager(new BillingUseCase(new BillingClientMapper(context, billingClientSecurityProvider.get()), appLaunchInfoRepositoryProvider.get()), appLaunchInfoRepositoryProvider.get(), providesDefaultDispatcherProvider.get(), CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(coroutineModule));
  }

  /**
   * Fills the application's fields in a fixed order, and the first reads resolve large parts of
   * the graph. Later reads, such as injectActivationManager, go back to providers that earlier
   * reads have already reached.
   */
  @Override
  public final void inject(YappliApplication application) {
    BaseApplication_MembersInjector.injectApplicationCoroutineScope(application, provideApplicationCoroutineScopeProvider.get());
    Provider<YappliDataHubProxy_Worker_AssistedFactory> workerFactoryProvider = this.workerAssistedFactoryProvider;
    // checkNotNull is applied to the key and value before they are put into the map. The key must be the
    // worker's binary class name, with the dollar sign, to match the lookup.
    Preconditions.checkNotNull(workerFactoryProvider, "li.yapp.sdk.analytics.YappliDataHubProxy$Worker");
    // The map holds one entry, so each additional worker needs its own key and provider here, with
    // the key spelled as the worker's binary class name.
    ImmutableMap workerFactories = ImmutableMap.of("li.yapp.sdk.analytics.YappliDataHubProxy$Worker", workerFactoryProvider);
    // provideFactory turns the name-to-provider map into the worker factory that is injected into
    // the application.
    BaseApplication_MembersInjector.injectWorkerFactory(application, WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories));
    // Worked trace: reading the notifier runs case 12. Case 12 resolves use cases 13 and 18, and
    // case 18 reads the ActivationManager placeholder. That runs case 2, which calls
    // billingManager, which reads the launch-info repository and, through it, the tab-bar settings
    // repository.
    BaseApplication_MembersInjector.injectNotifier(application, yLNotifierProvider.get());
    BaseApplication_MembersInjector.injectApplicationDesignSettingsRepository(application, applicationDesignSettingsRepositoryProvider.get());
    BaseApplication_MembersInjector.injectApplicationDesignSettingsUseCase(application, getApplicationDesignSettingsUseCaseProvider.get());
    BaseApplication_MembersInjector.injectFirebaseCloudMessagingUseCase(application, firebaseCloudMessagingUseCaseProvider.get());
    BaseApplication_MembersInjector.injectActivationManager(application, (ActivationManager) activationManagerProvider.get());
    BaseApplication_MembersInjector.injectReviewDialogManager(application, reviewDialogManagerProvider.get());
    // Reading the image loader resolves case 25 and therefore the OkHttpClient (case 7), which
    // reads the ActivationManager placeholder again.
    BaseApplication_MembersInjector.injectImageLoader(application, provideCoilImageLoaderProvider.get());
    // Reading these settings resolves case 26. That case resolves all four history chains down to
    // their DAOs and the Room configuration, plus a fresh WebFormAutoCompleteRepository.
    BaseApplication_MembersInjector.injectBoomerangAppSettings(application, yLBoomerangAppSettingsProvider.get());
    BaseApplication_MembersInjector.injectAnywhereActivityResultLauncher(application, anywhereActivityResultLauncherProvider.get());
    BaseApplication_MembersInjector.injectNewRelicSupport(application, newRelicSupportProvider.get());
  }

  /**
   * Calls the module factory on every call. This class keeps no CookieManager of its own, and case
   * 74 also reads the module directly.
   */
  @Override
  public final CookieManager cookieManager() {
     return ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(applicationModule);
  }

  /**
   * Returns a new ViewModelComponentBuilder on each call, bound to this component.
   */
  @Override
  public final ViewModelComponentBuilder serviceComponentBuilder() {
    return new ViewModelComponentBuilder(appComponent);
  }

  @Override
  public final YLEcConnectFreeWordSearchRepository ecConnectFreeWordSearchRepository() {
     return ecConnectFreeWordSearchProvider.get();
  }

  @Override
  public final YLFavoriteRepository favoriteRepository() {
     return yLFavoriteRepositoryProvider.get();
  }

  @Override
  public final FirebaseAnalyticsProxy firebaseAnalyticsProxy() {
     return firebaseAnalyticsProxyProvider.get();
  }

  /**
   * Wraps the popup use case (id 52) in a new launcher on every call.
   */
  @Override
  public final FreeLayoutPopupLauncher freeLayoutPopupLauncher() {
     return new FreeLayoutPopupLauncher(freeLayoutPopupUseCaseProvider.get());
  }

  @Override
  public final GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase(
      ) {
     return getApplicationDesignSettingsUseCaseProvider.get();
  }

  /**
   * Calls the module factory on every call. Cases 24, 44, 46 and 74 also take their Gson straight
   * from the module, so this class holds no Gson of its own.
   */
  @Override
  public final Gson gson() {
     return ApplicationModule_ProvideGsonFactory.provideGson(applicationModule);
  }

  /**
   * Injects the scope first and then the notifier. The notifier read can resolve the same chain
   * that inject walks for the application, including the ActivationManager.
   */
  @Override
  public final void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver receiver) {
    YLGeoFenceBroadcastReceiver_MembersInjector.injectApplicationCoroutineScope(receiver, provideApplicationCoroutineScopeProvider.get());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectNotifier(receiver, yLNotifierProvider.get());
  }

  @Override
  public final YLNotifier notifier() {
     return yLNotifierProvider.get();
  }

  @Override
  public final OkHttpClient okHttpClient() {
     return provideOkHttpClientProvider.get();
  }

  @Override
  public final Router router() {
     return routerProvider.get();
  }

  /**
   * The cast is needed because serviceProvider has the raw type. Each call runs case 4 again.
   */
  @Override
  public final YLService service() {
     return (YLService) serviceProvider.get();
  }

  @Override
  public final VideoDetailScreenLauncher videoDetailScreenLauncher() {
     return videoDetailScreenLauncherProvider.get();
  }

  @Override
  public final YappliDataHubProxy yappliDataHubProxy() {
     return provideProxyProvider.get();
  }

  @Override
  public final YLAdIDManager ylAdIdManager() {
     return yLAdIDManagerProvider.get();
  }

  /**
   * A single provider class whose get builds any binding by id. Instances differ only in their id,
   * so adding a binding means adding a new case here and a matching registration in initialize.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Every case reads provider and module fields through this reference when get runs, so a get
     * before the component's constructor has finished would find null provider fields.
     */
    public final AppComponent appComponent;

    /**
     * Selects the case in get and stays fixed from construction.
     */
    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    /**
     * Runs the selected recipe on every call and keeps no memory of earlier results; any reuse
     * comes from the wrapper around this provider, such as SingleCheck for the worker factory. The
     * (T) casts are unchecked, so an id paired with a field of the wrong type fails with
     * ClassCastException where the caller uses the value, not here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        // The scope comes straight from CoroutineModule. Consumers receive it through the id 0
        // provider field and never run this case directly.
        case 0: // kotlinx.coroutines.CoroutineScope
        return (T) CoroutineModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(appComponent.coroutineModule);

        // Passes this SwitchingProvider, with its component reference, into the new
        // ViewModelFactory. The SingleCheck wrapper set up in initialize is what keeps this object
        // from being rebuilt on later reads.
        case 1: // li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory
        return (T) new ViewModelFactory(this);

        case 2: // li.yapp.sdk.core.presentation.ActivationManager
        // This calls billingManager directly, so each ActivationManager build makes a fresh
        // BillingManager. The OkHttpClient is passed wrapped by DoubleCheck.lazy instead of resolved, which
        // keeps the cycle through case 7 lazy.
        return (T) new ActivationManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule), appComponent.tabBarSettingsRepositoryProvider.get(), appComponent.appLaunchInfoRepositoryProvider.get(), AppComponent.yLDefaultManager(appComponent), DoubleCheck.lazy(appComponent.provideOkHttpClientProvider), appComponent.billingManager());

        case 3: // li.yapp.sdk.core.data.TabBarSettingsRepository
        // The service is passed wrapped by DoubleCheck.lazy and not resolved with get, so building this
        // repository does not force YLService into existence.
        return (T) new TabBarSettingsRepository(DoubleCheck.lazy(appComponent.serviceProvider), appComponent.provideApplicationCoroutineScopeProvider.get(), appComponent.providesDefaultDispatcherProvider.get());

        // Builds the service from the network module and the Application. serviceProvider runs
        // this case on every get, while case 3 defers its first run through DoubleCheck.lazy,
        // which keeps the first result.
        case 4: // li.yapp.sdk.model.api.YLService
        return (T) NetworkModule_ServiceFactory.service(appComponent.networkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule));

        case 5: // kotlinx.coroutines.CoroutineDispatcher
        return (T) CoroutineModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(appComponent.coroutineModule);

        // The launch-info repository depends only on the tab-bar settings repository, so building
        // it also reaches case 3.
        case 6: // li.yapp.sdk.core.data.AppLaunchInfoRepository
        return (T) new AppLaunchInfoRepository(appComponent.tabBarSettingsRepositoryProvider.get());

        // Worked order for the client: case 7 asks the ActivationManager placeholder, which runs
        // case 2. Case 2 receives the client only inside DoubleCheck.lazy and does not resolve it,
        // so case 2 returns and case 7 completes. If case 2 resolved the client directly, it would
        // re-enter this case while the case is still running.
        case 7: { // okhttp3.OkHttpClient
        OkHttpClientModule okHttpClientModule = appComponent.okHttpClientModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        // The activationManagerProvider delegate is read here. When case 2 is under construction
        // through the DoubleCheck.lazy wrapper, it must already hold its provider, which is guaranteed by the
        // assignment at 790.
        return (T) OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(okHttpClientModule, context, appComponent.yLAdIDManagerProvider.get(), (ActivationManager) appComponent.activationManagerProvider.get());
        }

        // Takes no arguments, and case 7 is its only reader in this class.
        case 8: // li.yapp.sdk.model.YLAdIDManager
        return (T) new YLAdIDManager();

        // All five DAOs, in cases 9, 29, 32, 35 and 38, come from the same Room configuration
        // provider, so they share whatever database object that provider returns.
        case 9: // li.yapp.sdk.model.database.YappliAnalyticsDataDao
        return (T) RoomModule_ProvideYappliAnalyticsDataDaoFactory.provideYappliAnalyticsDataDao(appComponent.roomModule, appComponent.roomDatabaseConfigurationProvider.get());

        // The Room configuration is built from the application module and the checked Context.
        case 10: { // li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
        ApplicationModule applicationModule = appComponent.applicationModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) ApplicationModule_ProvideRoomFactory.provideRoom(applicationModule, context);
        }

        case 11: // li.yapp.sdk.model.api.YLAnalyticsService
        return (T) ApplicationModule_ProvideYLAnalyticsServiceFactory.provideYLAnalyticsService(appComponent.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule));

        // Resolves the notification use case (13) first, then the use case from case 18, whose
        // build also reaches the ActivationManager, and reads the Context last. The three are
        // passed to the constructor in that order.
        case 12: { // li.yapp.sdk.features.notification.YLNotifier
        YLNotificationUseCase notificationUseCase = appComponent.yLNotificationUseCaseProvider.get();
        FirebaseCloudMessagingUseCase messagingUseCase = appComponent.firebaseCloudMessagingUseCaseProvider.get();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new YLNotifier(notificationUseCase, messagingUseCase, context);
        }

        case 13: // li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
        return (T) new YLNotificationUseCase(appComponent.yLNotificationRepositoryProvider.get());

        // The repository combines the remote source (15), the local source (16) and the
        // Application.
        case 14: // li.yapp.sdk.features.notification.data.YLNotificationRepository
        return (T) new YLNotificationRepository(appComponent.yLNotificationRemoteDataSourceProvider.get(), appComponent.yLNotificationLocalDataSourceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule));

        case 15: // li.yapp.sdk.features.notification.data.YLNotificationRemoteDataSource
        return (T) new YLNotificationRemoteDataSource((YLService) appComponent.serviceProvider.get());

        // The local source takes the Application, a default manager from the helper, and the IO
        // dispatcher (17), not the default dispatcher.
        case 16: // li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource
        return (T) new YLNotificationLocalDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule), AppComponent.yLDefaultManager(appComponent), appComponent.providesIoDispatcherProvider.get());

        // Takes the IO dispatcher from CoroutineModule, the counterpart of the default dispatcher
        // in case 5.
        case 17: // kotlinx.coroutines.CoroutineDispatcher
        return (T) CoroutineModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appComponent.coroutineModule);

        // Combines a runtime checker built from RuntimeConfigModule and the checked Context, the
        // service, the id 19 object and the ActivationManager placeholder. Unlike case 2's lazy
        // client, this case reads its placeholder right away.
        case 18: { // li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new FirebaseCloudMessagingUseCase(RuntimeConfigModule_ProvideRuntimeCheckerFactory.provideRuntimeChecker(appComponent.runtimeConfigModule, context), (YLService) appComponent.serviceProvider.get(), appComponent.yLFirebaseProvider.get(), (ActivationManager) appComponent.activationManagerProvider.get());
        }

        case 19: // li.yapp.sdk.support.YLFirebase
        return (T) new YLFirebase();

        // Reads the tab-bar settings repository and the application scope, the same pair that
        // cases 49 and 175 read.
        case 20: // li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
        return (T) new ApplicationDesignSettingsRepository(appComponent.tabBarSettingsRepositoryProvider.get(), appComponent.provideApplicationCoroutineScopeProvider.get());

        case 21: // li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
        return (T) new GetApplicationDesignSettingsUseCase(appComponent.applicationDesignSettingsRepositoryProvider.get());

        // reviewUseCase builds the use case passed in here for this case alone.
        case 22: // li.yapp.sdk.core.presentation.ReviewDialogManager
        return (T) new ReviewDialogManager(AppComponent.reviewUseCase(appComponent));

        case 23: { // li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new ReviewDataStoreDataSource(context);
        }

        // Combines the checked Context, a Gson straight from the module and the analytics DAO (id
        // 9), so building it also builds the Room configuration.
        case 24: { // li.yapp.sdk.analytics.YappliDataHubProxy
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new YappliDataHubProxy(context, ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule), appComponent.provideYappliAnalyticsDataDaoProvider.get());
        }

        // Reads the OkHttpClient provider, so the image loader is built on whatever client case 7
        // returns, configured with the YLAdIDManager and the ActivationManager.
        case 25: { // image loader
        ApplicationModule applicationModule = appComponent.applicationModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) ApplicationModule_ProvideCoilImageLoaderFactory.provideCoilImageLoader(applicationModule, context, appComponent.provideOkHttpClientProvider.get());
        }

        // Takes the four history repositories through their providers but the web-form repository
        // through the static helper. The helper builds a new repository, with a new AccountManager
        // lookup, each time this case runs.
        case 26: // li.yapp.sdk.misc.YLBoomerangAppSettings
        return (T) new YLBoomerangAppSettings(appComponent.ecConnectFreeWordSearchProvider.get(), appComponent.prSearchHistoryRepositoryProvider.get(), appComponent.barcodeReaderHistoryRepositoryProvider.get(), appComponent.searchBarHistoryRepositoryProvider.get(), AppComponent.webFormAutoCompleteRepository(appComponent));

        case 27: // li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
        return (T) new YLEcConnectFreeWordSearchRepository(appComponent.ecConnectFreeWordSearchLocalDataSourceProvider.get());

        case 28: // li.yapp.sdk.features.ecconnect.data.EcConnectFreeWordSearchLocalDataSource
        return (T) new EcConnectFreeWordSearchLocalDataSource(appComponent.provideEcConnectSearchHistoryDaoProvider.get());

        case 29: // li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao
        return (T) RoomModule_ProvideEcConnectSearchHistoryDaoFactory.provideEcConnectSearchHistoryDao(appComponent.roomModule, appComponent.roomDatabaseConfigurationProvider.get());

        case 30: // li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
        return (T) new YLPrSearchHistoryRepository(appComponent.prSearchHistoryLocalDataSourceProvider.get());

        case 31: // li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource
        return (T) new YLPrSearchHistoryLocalDataSource(appComponent.provideNewsSearchHistoryDaoProvider.get());

        case 32: // li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
        return (T) RoomModule_ProvideNewsSearchHistoryDaoFactory.provideNewsSearchHistoryDao(appComponent.roomModule, appComponent.roomDatabaseConfigurationProvider.get());

        case 33: // li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
        return (T) new YLBarcodeReaderHistoryRepository(appComponent.barcodeReaderHistoryLocalDataSourceProvider.get());

        case 34: // li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource
        return (T) new YLBarcodeReaderHistoryLocalDataSource(appComponent.provideBarcodeReaderHistoryDaoProvider.get());

        case 35: // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
        return (T) RoomModule_ProvideBarcodeReaderHistoryDaoFactory.provideBarcodeReaderHistoryDao(appComponent.roomModule, appComponent.roomDatabaseConfigurationProvider.get());

        case 36: // li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
        return (T) new SearchBarHistoryRepository(appComponent.searchBarHistoryLocalDataSourceProvider.get());

        case 37: // li.yapp.sdk.features.freelayout.data.SearchBarHistoryLocalDataSource
        return (T) new SearchBarHistoryLocalDataSource(appComponent.provideSearchBarHistoryDaoProvider.get());

        case 38: // li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
        return (T) RoomModule_ProvideSearchBarHistoryDaoFactory.provideSearchBarHistoryDao(appComponent.roomModule, appComponent.roomDatabaseConfigurationProvider.get());

        // The data store needs the serializer (40), which also reads the Context, and each read is
        // checked separately.
        case 39: { // li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new WebFormAutoCompleteDataStoreDataSource(context, appComponent.webFormAutoCompleteSerializerProvider.get());
        }

        case 40: { // li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new WebFormAutoCompleteSerializer(context);
        }

        case 41: // li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
        return (T) new AnywhereActivityResultLauncher();

        case 42: // li.yapp.sdk.support.NewRelicSupport
        return (T) new NewRelicSupport(AppComponent.yLDefaultManager(appComponent));

        case 43: // li.yapp.sdk.features.favorite.data.YLFavoriteRepository
        return (T) new YLFavoriteRepository(appComponent.yLFavoriteRemoteDataSourceProvider.get());

        // The remote source takes the service and a Gson built straight from the module.
        case 44: // li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource
        return (T) new YLFavoriteRemoteDataSource((YLService) appComponent.serviceProvider.get(), ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule));

        case 45: // li.yapp.sdk.analytics.FirebaseAnalyticsProxy
        return (T) new FirebaseAnalyticsProxy(AppComponent.resources(appComponent), AppComponent.yLDefaultManager(appComponent));

        // The router's only dependency is a Gson from the module, so no other binding has to exist
        // first.
        case 46: // li.yapp.sdk.core.presentation.Router
        return (T) new Router(ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule));

        case 47: // li.yapp.sdk.core.support.BillingClientSecurity
        return (T) new BillingClientSecurity();

        case 48: // li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase
        return (T) new AllowDeeplinkUseCase(appComponent.deeplinkAllowListRepositoryProvider.get());

        // The allow list reads the tab-bar settings repository and the application scope, and
        // touches the service only through the lazy handle inside case 3.
        case 49: // li.yapp.sdk.core.data.DeeplinkAllowListRepository
        return (T) new DeeplinkAllowListRepository(appComponent.tabBarSettingsRepositoryProvider.get(), appComponent.provideApplicationCoroutineScopeProvider.get());

        case 50: // li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher
        return (T) new VideoDetailScreenLauncher(appComponent.videoDetailContentUseCaseProvider.get());

        case 51: // li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase
        return (T) new VideoDetailContentUseCase(new YLVideoRepository(new YLVideoRemoteDataSource((YLService) appComponent.serviceProvider.get())));

        case 52: // li.yapp.sdk.features.freelayout.domain.usecase.FreeLayoutPopupUseCase
        return (T) new FreeLayoutPopupUseCase(appComponent.yLBioRepositoryProvider.get());

        case 53: // li.yapp.sdk.features.freelayout.YLBioRepository
        return (T) new YLBioRepository(appComponent.yLBioRemoteDataSourceProvider.get());

        case 54: // li.yapp.sdk.features.freelayout.YLBioRemoteDataSource
        return (T) new YLBioRemoteDataSource((YLService) appComponent.serviceProvider.get());

        // The repository takes the remote source (56), the JSON mapper (57) and the service
        // itself.
        case 55: // li.yapp.sdk.features.auth.data.YLAuthRepository
        return (T) new YLAuthRepository(appComponent.yLAuthRemoteDataSourceProvider.get(), appComponent.authJSONMapperProvider.get(), (YLService) appComponent.serviceProvider.get());

        case 56: // li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource
        return (T) new YLAuthRemoteDataSource((YLService) appComponent.serviceProvider.get());

        case 57: { // li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new AuthJSONMapper(context);
        }

        case 58: // li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase
        return (T) new AnimationLayoutUseCase(appComponent.animationLayoutRepositoryProvider.get());

        case 59: // li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository
        return (T) new AnimationLayoutRepository((YLService) appComponent.serviceProvider.get());

        case 60: // li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
        return (T) new FetchPageUseCase(appComponent.atomPageRepositoryProvider.get());

        // The page repository joins the layout (62) and property (63) sources with the layout
        // mapper (64), whose build pulls in the whole data-side block mapper tree.
        case 61: // li.yapp.sdk.features.atom.data.AtomPageRepository
        return (T) new AtomPageRepository(appComponent.atomLayoutRemoteDataSourceProvider.get(), appComponent.atomPropertyRemoteDataSourceProvider.get(), appComponent.layoutMapperProvider.get());

        case 62: // li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource
        return (T) new AtomLayoutRemoteDataSource((YLService) appComponent.serviceProvider.get());

        case 63: // li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource
        return (T) new AtomPropertyRemoteDataSource((YLService) appComponent.serviceProvider.get());

        // Gets its own appearance tree from layoutAppearanceMapper plus the block mapper (65).
        case 64: // li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper
        return (T) new LayoutMapper(AppComponent.layoutAppearanceMapper(appComponent), appComponent.blockMapperProvider.get());

        // Takes the eight data-side block mappers in a fixed positional order: grid, horizontal
        // scroll, carousel, title, title-button, button, point card, video.
        case 65: // li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper
        return (T) new BlockMapper(appComponent.gridBlockMapperProvider.get(), appComponent.horizontalScrollBlockMapperProvider.get(), appComponent.carouselBlockMapperProvider.get(), appComponent.titleBlockMapperProvider.get(), appComponent.titleButtonBlockMapperProvider.get(), appComponent.buttonBlockMapperProvider.get(), appComponent.pointCardBlockMapperProvider.get(), appComponent.videoBlockMapperProvider.get());

        case 66: // li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper
        return (T) new GridBlockMapper(AppComponent.layoutAppearanceMapper(appComponent), appComponent.itemMapperProvider.get());

        // ItemMapper gets its own appearance tree, new AccessoryMapper and ActionMapper objects,
        // and the atom data source (68) that case 74 also reads.
        case 67: // li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
        return (T) new ItemMapper(AppComponent.layoutAppearanceMapper(appComponent), new AccessoryMapper(), new ActionMapper(), appComponent.atomDataRemoteDataSourceProvider.get());

        case 68: // li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
        return (T) new AtomDataRemoteDataSource((YLService) appComponent.serviceProvider.get());

        case 69: // li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper
        return (T) new HorizontalScrollBlockMapper(AppComponent.layoutAppearanceMapper(appComponent), appComponent.itemMapperProvider.get());

        case 70: // li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper
        return (T) new CarouselBlockMapper(AppComponent.layoutAppearanceMapper(appComponent), appComponent.itemMapperProvider.get());

        case 71: // li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper
        return (T) new TitleBlockMapper(AppComponent.layoutAppearanceMapper(appComponent));

        // A new ActionMapper is created here and in cases 67, 73 and 74, so none of them share
        // one.
        case 72: // li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper
        return (T) new TitleButtonBlockMapper(AppComponent.layoutAppearanceMapper(appComponent), new ActionMapper());

        case 73: // li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper
        return (T) new ButtonBlockMapper(AppComponent.layoutAppearanceMapper(appComponent), new ActionMapper());

        // The point-card block mapper takes Gson and CookieManager straight from the module, its
        // own appearance tree, a new ActionMapper and the atom data source (68).
        case 74: // li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper
        return (T) new PointCardBlockMapper(ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule), ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(appComponent.applicationModule), AppComponent.layoutAppearanceMapper(appComponent), new ActionMapper(), appComponent.atomDataRemoteDataSourceProvider.get());

        case 75: // li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper
        return (T) new VideoBlockMapper(AppComponent.layoutAppearanceMapper(appComponent));

        // The blueprint mapper receives a fresh block view map whose BasicPage entry is this
        // binding's own placeholder, so a BasicPage lookup inside the mapper reaches this same
        // binding again.
        case 76: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper
        return (T) new BasicPageBlueprintMapper(AppComponent.blockViewMapperMapOfClassOfAndBlockViewMapperOf(appComponent));

        // Cases 77 to 79 each build their own copy of the same 13-entry map, and the copies hold
        // the same provider fields.
        case 77: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper
        return (T) new MainSpaceMapper(AppComponent.blockViewMapperMapOfClassOfAndBlockViewMapperOf(appComponent));

        case 78: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper
        return (T) new WrapGroupMapper(AppComponent.blockViewMapperMapOfClassOfAndBlockViewMapperOf(appComponent));

        case 79: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper
        return (T) new VerticalGroupMapper(AppComponent.blockViewMapperMapOfClassOfAndBlockViewMapperOf(appComponent));

        // This mapper and the grid, horizontal-scroll, carousel and point-card view mappers need
        // Resources. The title, title-button, button and video view mappers take no arguments.
        case 80: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper
        return (T) new UnknownBlockMapper(AppComponent.resources(appComponent));

        case 81: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper();

        case 82: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper();

        case 83: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper();

        // The grid view mapper gets a fresh item view map and Resources, and cases 100 and 101
        // repeat the same pair.
        case 84: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper(AppComponent.itemViewMapperMapOfClassOfAndItemViewMapperOf(appComponent), AppComponent.resources(appComponent));

        case 85: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper
        return (T) new UnknownItemMapper(AppComponent.resources(appComponent));

        // Cases 86 to 99 take no arguments, so they depend on nothing else in the graph.
        case 86: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper
        return (T) new HorizontalAItemMapper();

        case 87: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper
        return (T) new HorizontalBItemMapper();

        case 88: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper
        return (T) new HorizontalCItemMapper();

        case 89: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper
        return (T) new VerticalAItemMapper();

        case 90: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper
        return (T) new VerticalBItemMapper();

        case 91: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper
        return (T) new VerticalCItemMapper();

        case 92: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper
        return (T) new VerticalDItemMapper();

        case 93: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper
        return (T) new VerticalEItemMapper();

        case 94: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper
        return (T) new ImageAItemMapper();

        case 95: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper
        return (T) new TextAItemMapper();

        case 96: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper
        return (T) new VideoAItemMapper();

        case 97: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper
        return (T) new CardAItemMapper();

        case 98: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper
        return (T) new CardBItemMapper();

        case 99: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper
        return (T) new CardCItemMapper();

        case 100: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper(AppComponent.itemViewMapperMapOfClassOfAndItemViewMapperOf(appComponent), AppComponent.resources(appComponent));

        case 101: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper(AppComponent.itemViewMapperMapOfClassOfAndItemViewMapperOf(appComponent), AppComponent.resources(appComponent));

        case 102: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper(AppComponent.resources(appComponent));

        case 103: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper();

        // Two separate Context reads, each checked, feed the fused location client and the
        // settings client. Both clients come from the application module.
        case 104: { // li.yapp.sdk.core.data.LocationRepository
        Context locationContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(locationContext);
        ApplicationModule applicationModule = appComponent.applicationModule;
        FusedLocationProviderClient locationClient = ApplicationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(applicationModule, locationContext);
        Context settingsContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(settingsContext);
        SettingsClient settingsClient = ApplicationModule_ProvideSettingsClientFactory.provideSettingsClient(applicationModule, settingsContext);
        return (T) new LocationRepository(locationClient, settingsClient);
        }

        // The player pool is built from the checked Context alone.
        case 105: { // li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new ExoPlayerInstancePool(context);
        }

        case 106: // li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
        return (T) new CatalogUseCase(appComponent.catalogRepositoryProvider.get());

        // The repository joins the remote source (108) and the mapper (109).
        case 107: // li.yapp.sdk.features.catalog.data.CatalogRepository
        return (T) new CatalogRepository(appComponent.catalogRemoteDataSourceProvider.get(), appComponent.catalogMapperProvider.get());

        case 108: // li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource
        return (T) new CatalogRemoteDataSource((YLService) appComponent.serviceProvider.get());

        case 109: // li.yapp.sdk.features.catalog.data.api.CatalogMapper
        return (T) new CatalogMapper();

        case 110: // li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase
        return (T) new BookDetailUseCase(appComponent.bookDetailRepositoryProvider.get());

        case 111: // li.yapp.sdk.features.ebook.data.repository.BookDetailRepository
        return (T) new BookDetailRepository((YLService) appComponent.serviceProvider.get());

        case 112: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper
        return (T) new TextAppearanceMapper();

        case 113: // li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase
        return (T) new YLEcConnectDetailUseCase(appComponent.yLEcConnectRepositoryProvider.get());

        // The repository (114) joins the remote source (115) with the appearance mapper (116), so
        // building it for the first time builds the whole ecconnect appearance-mapper tree.
        case 114: // li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository
        return (T) new YLEcConnectRepository(appComponent.yLEcConnectRemoteDataSourceProvider.get(), appComponent.appearanceMapperProvider.get());

        case 115: // li.yapp.sdk.features.ecconnect.data.YLEcConnectRemoteDataSource
        return (T) new YLEcConnectRemoteDataSource((YLService) appComponent.serviceProvider.get());

        // Takes the list (117), detail (122), search (123) and free-word (126) mappers in that
        // positional order.
        case 116: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper
        return (T) new AppearanceMapper(appComponent.listViewAppearanceMapperProvider.get(), appComponent.detailViewAppearanceMapperProvider.get(), appComponent.searchViewAppearanceMapperProvider.get(), appComponent.freeWordSearchViewAppearanceMapperProvider.get());

        // The list mapper reads the container, icon, text, edit-text and thumbnail leaves. The
        // edit-text leaf itself reads the text leaf (112), so the text leaf reaches this mapper by
        // two paths.
        case 117: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListViewAppearanceMapper
        return (T) new ListViewAppearanceMapper(appComponent.containerAppearanceMapperProvider.get(), appComponent.iconImageAppearanceMapperProvider.get(), appComponent.textAppearanceMapperProvider.get(), appComponent.editTextAppearanceMapperProvider.get(), appComponent.thumbnailImageAppearanceMapperProvider.get());

        case 118: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ContainerAppearanceMapper
        return (T) new ContainerAppearanceMapper();

        case 119: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.IconImageAppearanceMapper
        return (T) new IconImageAppearanceMapper();

        case 120: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.EditTextAppearanceMapper
        return (T) new EditTextAppearanceMapper(appComponent.textAppearanceMapperProvider.get());

        case 121: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ThumbnailImageAppearanceMapper
        return (T) new ThumbnailImageAppearanceMapper();

        case 122: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.DetailViewAppearanceMapper
        return (T) new DetailViewAppearanceMapper();

        // The search view mapper reads the container, icon, price box, radio button and text
        // leaves, and the price box reads the container and text leaves again.
        case 123: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.SearchViewAppearanceMapper
        return (T) new SearchViewAppearanceMapper(appComponent.containerAppearanceMapperProvider.get(), appComponent.iconImageAppearanceMapperProvider.get(), appComponent.priceTextBoxAppearanceMapperProvider.get(), appComponent.radioButtonAppearanceMapperProvider.get(), appComponent.textAppearanceMapperProvider.get());

        case 124: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
        return (T) new PriceTextBoxAppearanceMapper(appComponent.containerAppearanceMapperProvider.get(), appComponent.textAppearanceMapperProvider.get());

        case 125: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.RadioButtonAppearanceMapper
        return (T) new RadioButtonAppearanceMapper();

        // The free-word search mapper reads the container, icon, list border, text and edit-text
        // leaves.
        case 126: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper
        return (T) new FreeWordSearchViewAppearanceMapper(appComponent.containerAppearanceMapperProvider.get(), appComponent.iconImageAppearanceMapperProvider.get(), appComponent.listBorderAppearanceMapperProvider.get(), appComponent.textAppearanceMapperProvider.get(), appComponent.editTextAppearanceMapperProvider.get());

        case 127: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListBorderAppearanceMapper
        return (T) new ListBorderAppearanceMapper();

        case 128: // li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
        return (T) new FavoriteUseCase(appComponent.yLFavoriteRepositoryProvider.get());

        case 129: // li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase
        return (T) new GetEcConnectAppearanceUseCase(appComponent.yLEcConnectRepositoryProvider.get());

        case 130: // li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase
        return (T) new YLEcConnectListUseCase(appComponent.yLEcConnectRepositoryProvider.get());

        case 131: // li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase
        return (T) new YLPhotoUseCase(appComponent.yLPhotoRepositoryProvider.get());

        case 132: // li.yapp.sdk.features.photo.data.YLPhotoRepository
        return (T) new YLPhotoRepository(appComponent.yLPhotoRemoteDataSourceProvider.get());

        case 133: // li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource
        return (T) new YLPhotoRemoteDataSource((YLService) appComponent.serviceProvider.get());

        case 134: // li.yapp.sdk.features.point1.domain.PointCard1UseCase
        return (T) new PointCard1UseCase(appComponent.pointCard1RepositoryProvider.get());

        case 135: // li.yapp.sdk.features.point1.data.PointCard1Repository
        return (T) new PointCard1Repository((YLService) appComponent.serviceProvider.get());

        case 136: // li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase
        return (T) new CheckinUseCase(appComponent.checkinRepositoryProvider.get());

        case 137: // li.yapp.sdk.features.shop.data.CheckinRepository
        return (T) new CheckinRepository(appComponent.checkinRemoteDataSourceProvider.get(), appComponent.checkinMapperProvider.get());

        case 138: // li.yapp.sdk.features.shop.data.CheckinRemoteDataSource
        return (T) new CheckinRemoteDataSource((YLService) appComponent.serviceProvider.get());

        case 139: // li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper
        return (T) new CheckinMapper();

        case 140: // li.yapp.sdk.core.util.SKUUtil
        return (T) new SKUUtil(AppComponent.yLDefaultManager(appComponent));

        // The reader use case takes the checked Context and three repositories. The PDF repository
        // (143) reads the OkHttpClient, so building it can trigger case 7 and the
        // ActivationManager chain.
        case 141: { // li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new BookReaderUseCase(context, appComponent.bookReaderRepositoryProvider.get(), appComponent.bookPdfReaderRepositoryProvider.get(), appComponent.bookImageReaderRepositoryProvider.get());
        }

        case 142: // li.yapp.sdk.features.ebook.data.repository.BookReaderRepository
        return (T) new BookReaderRepository((YLService) appComponent.serviceProvider.get());

        // The client is resolved before the Context, so the case 7 chain runs before this Context
        // is checked.
        case 143: { // li.yapp.sdk.features.ebook.data.repository.BookPdfReaderRepository
        OkHttpClient client = appComponent.provideOkHttpClientProvider.get();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new BookPdfReaderRepository(client, context);
        }

        case 144: { // li.yapp.sdk.features.ebook.data.repository.BookImageReaderRepository
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new BookImageReaderRepository(context);
        }

        case 145: // li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
        return (T) new InputTextComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule));

        case 146: // li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
        return (T) new InputSelectComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule));

        case 147: // li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
        return (T) new InputDateComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule));

        // The layout-info mapper takes the Application first and then eight parameter mappers in a
        // fixed order: text, image, input text, bottom sheet, bottom-sheet shop, date, address,
        // name.
        case 148: // li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
        return (T) new FromLayoutInfoMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule), appComponent.textParamsMapperProvider.get(), appComponent.imageParamsMapperProvider.get(), appComponent.inputTextParamsMapperProvider.get(), appComponent.bottomSheetParamsMapperProvider.get(), appComponent.bottomSheetShopParamsMapperProvider.get(), appComponent.dateParamsMapperProvider.get(), appComponent.addressParamsMapperProvider.get(), appComponent.nameParamsMapperProvider.get());

        case 149: // li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper
        return (T) new TextParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule));

        case 150: // li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper
        return (T) new ImageParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule));

        case 151: // li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper
        return (T) new InputTextParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule));

        case 152: // li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper
        return (T) new BottomSheetParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule));

        // The bottom-sheet shop mapper reuses the bottom-sheet mapper (152).
        case 153: // li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper
        return (T) new BottomSheetShopParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule), appComponent.bottomSheetParamsMapperProvider.get());

        case 154: // li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper
        return (T) new DateParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule));

        // The address mapper reuses the input-text (151) and bottom-sheet (152) mappers.
        case 155: // li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper
        return (T) new AddressParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule), appComponent.inputTextParamsMapperProvider.get(), appComponent.bottomSheetParamsMapperProvider.get());

        case 156: // li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper
        return (T) new NameParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule), appComponent.inputTextParamsMapperProvider.get());

        case 157: // li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase
        return (T) new PdfJsReaderUseCase(appComponent.bookPdfJsReaderRepositoryProvider.get());

        case 158: // li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository
        return (T) new BookPdfJsReaderRepository((YLService) appComponent.serviceProvider.get());

        case 159: // li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource
        return (T) new ScrollMenuRemoteDataSource((YLService) appComponent.serviceProvider.get());

        case 160: { // li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new ScrollMenuDataMapper(context);
        }

        // The welcome use case takes a BaseApplication from its helper, a default manager from its
        // helper, a PermissionRepository created fresh around the data store (162), and the
        // welcome settings repository (163).
        case 161: // li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
        return (T) new WelcomeUseCase(AppComponent.baseApplication(appComponent), AppComponent.yLDefaultManager(appComponent), new PermissionRepository(appComponent.permissionDataStoreDataSourceProvider.get()), appComponent.welcomeSettingsRepositoryProvider.get());

        case 162: { // li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new PermissionDataStoreDataSource(context);
        }

        case 163: // li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository
        return (T) new WelcomeSettingsRepository(appComponent.tabBarSettingsRepositoryProvider.get());

        // Worked example: the first build of the use case calls the default-manager helper here
        // and then resolves the repository (165). The repository's first build runs cases 166 and
        // 167, and each of those calls the helper again, so one build can make up to three helper
        // calls.
        case 164: // li.yapp.sdk.core.domain.usecase.BigBangUseCase
        return (T) new BigBangUseCase(appComponent.yLBigBangRepositoryProvider.get(), AppComponent.yLDefaultManager(appComponent));

        // The repository joins the checked Context with the local (166) and remote (167) sources.
        case 165: { // li.yapp.sdk.core.data.YLBigBangRepository
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new YLBigBangRepository(context, appComponent.yLBigBangLocalDataSourceProvider.get(), appComponent.yLBigBangRemoteDataSourceProvider.get());
        }

        case 166: // li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
        return (T) new YLBigBangLocalDataSource(AppComponent.yLDefaultManager(appComponent));

        case 167: { // li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new YLBigBangRemoteDataSource(context, AppComponent.yLDefaultManager(appComponent));
        }

        case 168: // li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase
        return (T) new YLBarcodeReaderHistoryUseCase(appComponent.barcodeReaderHistoryRepositoryProvider.get());

        case 169: // li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase
        return (T) new YLBookUseCase(appComponent.yLBookRepositoryProvider.get());

        case 170: // li.yapp.sdk.features.ebook.data.repository.YLBookRepository
        return (T) new YLBookRepository((YLService) appComponent.serviceProvider.get());

        case 171: { // li.yapp.sdk.features.coupon.domain.YLCouponManager
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new YLCouponManager(context);
        }

        // The search repository reads the service directly plus the search item (173) and child
        // query (174) mappers.
        case 172: // li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository
        return (T) new YLEcConnectSearchRepository((YLService) appComponent.serviceProvider.get(), appComponent.searchItemMapperProvider.get(), appComponent.childQueryParamsMapperProvider.get());

        // The search item mapper takes Resources first, then the container, icon, price box, list
        // border, radio button and text leaves. It reuses the same providers that the
        // appearance-mapper tree reads.
        case 173: // li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper
        return (T) new SearchItemMapper(AppComponent.resources(appComponent), appComponent.containerAppearanceMapperProvider.get(), appComponent.iconImageAppearanceMapperProvider.get(), appComponent.priceTextBoxAppearanceMapperProvider.get(), appComponent.listBorderAppearanceMapperProvider.get(), appComponent.radioButtonAppearanceMapperProvider.get(), appComponent.textAppearanceMapperProvider.get());

        case 174: // li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper
        return (T) new ChildQueryParamsMapper();

        case 175: // li.yapp.sdk.core.data.NavigationSettingsRepository
        return (T) new NavigationSettingsRepository(appComponent.tabBarSettingsRepositoryProvider.get(), appComponent.provideApplicationCoroutineScopeProvider.get());

        // The music repository joins the remote (177) and local (178) sources.
        case 176: // li.yapp.sdk.features.music.data.YLMusicRepository
        return (T) new YLMusicRepository(appComponent.yLMusicRemoteDataSourceProvider.get(), appComponent.yLMusicLocalDataSourceProvider.get());

        case 177: // li.yapp.sdk.features.music.data.YLMusicRemoteDataSource
        return (T) new YLMusicRemoteDataSource((YLService) appComponent.serviceProvider.get());

        case 178: { // li.yapp.sdk.features.music.data.YLMusicLocalDataSource
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        // The local source receives the IO dispatcher (17) along with the checked Context.
        return (T) new YLMusicLocalDataSource(context, appComponent.providesIoDispatcherProvider.get());
        }

        // Takes a BaseApplication from its helper, the search repository (180), and the news
        // history repository (30) that case 26 also reads.
        case 179: // li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase
        return (T) new YLPrSearchUseCase(AppComponent.baseApplication(appComponent), appComponent.yLPrSearchRepositoryProvider.get(), appComponent.prSearchHistoryRepositoryProvider.get());

        case 180: // li.yapp.sdk.features.news.data.YLPrSearchRepository
        return (T) new YLPrSearchRepository((YLService) appComponent.serviceProvider.get());

        // An id with no case ends here with an AssertionError carrying the id. A provider
        // registered in initialize without a case therefore fails when its recipe first runs, not
        // when it is constructed.
        default: throw new AssertionError(id);
      }
    }
  }
}
