/*
 * Gathers on one Hilt component the injector interfaces of many fragments and dialogs across the
 * feature screens, together with Hilt's fragment view-model factory entry point. Hilt's fragment
 * component manager casts the component to a fragment's own injector interface and calls its
 * inject method. Each injectable fragment's interface must therefore appear here, or that cast
 * fails at runtime with a ClassCastException. The class is abstract and has no members of its own;
 * Dagger generates the component class that implements every inject method.
 */
package app.di;

import li.yapp.sdk.core.presentation.view.YLMoreFragment_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment_GeneratedInjector;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment_GeneratedInjector;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment_GeneratedInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment_GeneratedInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryChildFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectFreeWordSearchFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchMultipleSelectionFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.dialog.YLEcConnectImagePagerDialog_GeneratedInjector;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment_GeneratedInjector;
import li.yapp.sdk.features.freelayout.YLBioFragment_GeneratedInjector;
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog_GeneratedInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment_GeneratedInjector;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment_GeneratedInjector;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_GeneratedInjector;
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_GeneratedInjector;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment_GeneratedInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment_GeneratedInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment_GeneratedInjector;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment_GeneratedInjector;

/**
 * Covers home layouts, AR, atom pages, auth, barcode reading and history, catalog, coupons,
 * ebooks, EC connect search, lists and details, favorites, forms, free layout, welcome, legal,
 * music, news detail, notifications, photos and photo frames, point cards, scroll menu, shops and
 * check-in, stamp cards, video and web views. When a fragment gains Hilt injection, its generated
 * injector interface is added to this list, and removing one leaves that fragment unable to be
 * injected. DefaultViewModelFactories.FragmentEntryPoint lets Hilt supply each fragment's default
 * view-model factory.
 */
public abstract class FragmentEntryPoint implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent, YLMoreFragment_GeneratedInjector, YappliReviewDialogFragment_GeneratedInjector,
        FullScreenDialog_GeneratedInjector, YLShareMenuDialog_GeneratedInjector, YLHomeFragment_GeneratedInjector, YLHomeHorizontalFragment_GeneratedInjector,
        YLHomeVerticalFragment_GeneratedInjector, YLARCoreAugmentedImageFragment_GeneratedInjector, YLARCoreBaseFragment_GeneratedInjector,
        AtomFragment_GeneratedInjector, YLAuthFragment_GeneratedInjector, YLBarcodeReaderFragment_GeneratedInjector, YLBarcodeReaderHistoryFragment_GeneratedInjector,
        YLProductDetailVerticalFragment_GeneratedInjector, YLProductFragment_GeneratedInjector, YLCouponDetailFragment_GeneratedInjector,
        YLCouponFragment_GeneratedInjector, YLBookDetailFragment_GeneratedInjector, YLBookFragment_GeneratedInjector,
        YLEcConnectCategoryChildFragment_GeneratedInjector, YLEcConnectCategoryFragment_GeneratedInjector, YLEcConnectDetailFragment_GeneratedInjector,
        YLEcConnectFreeWordSearchFragment_GeneratedInjector, YLEcConnectListFragment_GeneratedInjector, YLEcConnectSearchFragment_GeneratedInjector,
        YLEcConnectSearchMultipleSelectionFragment_GeneratedInjector, YLEcConnectImagePagerDialog_GeneratedInjector, YLFavoriteFragment_GeneratedInjector,
        Form2Fragment_GeneratedInjector, Form2InputPageFragment_GeneratedInjector, Form2InputPagerFragment_GeneratedInjector, Form2ListFragment_GeneratedInjector,
        YLBioFragment_GeneratedInjector, YLFreeLayoutDialog_GeneratedInjector, YLWelcomeWebFragment_GeneratedInjector, YLLegalFragment_GeneratedInjector,
        YLMusicFragment_GeneratedInjector, YLPrDetailFragment_GeneratedInjector, YLNotificationDialogFragment_GeneratedInjector, YLNotificationFragment_GeneratedInjector,
        YLPhotoAssetFragment_GeneratedInjector, YLPhotoDetailFragment_GeneratedInjector, YLPhotoFragment_GeneratedInjector, YLPhotoFrameFragment_GeneratedInjector,
        YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector, YLPointCardContentFragment_GeneratedInjector, YLPointCardFragment_GeneratedInjector,
        YLScrollMenuFragment_GeneratedInjector, GPSCheckinFragment_GeneratedInjector, YLCheckinDialog_GeneratedInjector,
        YLShopFragment_GeneratedInjector, YLShopMapFragment_GeneratedInjector, YLScrollStampcardFragment_GeneratedInjector, YLStampcardFragment_GeneratedInjector,
        YLVideoFragment_GeneratedInjector, TabWebViewFragment_GeneratedInjector, YLCustomDetailFragment_GeneratedInjector, YLPDFFragment_GeneratedInjector {
}
