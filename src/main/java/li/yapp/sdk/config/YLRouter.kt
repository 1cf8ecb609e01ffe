/*
 * Routes a link to whatever handles it. redirectToActivity tries, in order, billing actions, the
 * auth screen, video detail, a video player, the photo frame, a screen from the table, and finally
 * any app that can view the URI; the first that applies wins. The redirectToUrl overloads and the
 * private helpers all feed into redirectToActivity. The object holds no state beyond the fixed
 * table, and it fetches dependencies from the application's Hilt entry point only when an action
 * needs them.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.domain.entity.MessageString
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity
import li.yapp.sdk.features.video.presentation.view.YoutubeVideoPlayerActivity
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

/**
 * Decides which screen shows a link. A link to the app's own server names the kind of screen in
 * its first path segment; any other web link opens in the app's web view.
 */
object YLRouter {

    /** The argument under which each screen gets the URL of the link it shows. */
    const val ARGUMENT_URL = "url"

    /** The screens of the app's own links, by the first path segment of the link. */
    private val screens: Map<String, Class<out Fragment>> = mapOf(
        "web" to TabWebViewFragment::class.java,
        "atom" to li.yapp.sdk.features.atom.presentation.view.AtomFragment::class.java,
        "more" to li.yapp.sdk.core.presentation.view.YLMoreFragment::class.java,
        "news" to li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment::class.java,
        "home" to li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment::class.java,
        "coupon" to li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment::class.java,
        "music" to li.yapp.sdk.features.music.presentation.view.YLMusicFragment::class.java,
        "book" to li.yapp.sdk.features.ebook.presentation.view.YLBookFragment::class.java,
        "scrollmenu" to YLScrollMenuFragment::class.java,
        "photo" to li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment::class.java,
        "freelayout" to li.yapp.sdk.features.freelayout.YLBioFragment::class.java,
        "pointcard" to li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment::class.java,
        "mypage" to li.yapp.sdk.features.point1.presentation.view.YLMypageFragment.YLMypageTwoViewFragment::class.java,
        "form2" to li.yapp.sdk.features.form2.presentation.view.Form2Fragment::class.java,
        "ecconnect" to li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment::class.java,
        "shop" to li.yapp.sdk.features.shop.presentation.view.YLShopFragment::class.java,
        "checkin" to li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment::class.java,
        "barcode" to li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment::class.java,
    )

    /**
     * An own link whose first segment is not in the table gives null and never falls back to the
     * web view. For example, an own link with path coupon/12 gives YLCouponFragment with the whole
     * link under url, while path auth gives null.
     */
    @JvmStatic
    fun getFragmentClassWithArgument(context: Context, url: String): Pair<Class<out Fragment>, Bundle?>? {
        val uri = Uri.parse(url)
        if (YLUri(context, url).isYappli) {
            val screen = screens[uri.pathSegments.firstOrNull()] ?: return null
            return screen to bundleOf(ARGUMENT_URL to url)
        }
        // Any other link opens in the web view only when its scheme is exactly lowercase http or
        // https; tel:, mailto: or a custom scheme gives null.
        if (uri.scheme == "http" || uri.scheme == "https") {
            return TabWebViewFragment::class.java to bundleOf(ARGUMENT_URL to url)
        }
        return null
    }

    /** Opens the entry's link: in a screen of the app when one shows it, else in another app. */
    @JvmStatic
    fun redirectToActivity(activity: Activity, entry: YLCommonEntry): YLRouterRedirectResult {
        // An entry without links fails here; only the first link of an entry is ever used.
        val link = entry.link.firstOrNull() ?: return YLRouterRedirectResult.Error(MessageString("No link to open"))
        // Billing actions go first: they are own links with no table entry, so without this step
        // they would reach the final view intent.
        redirectAction(activity, link)?.let { return it }
        if (YLUri(activity, link.href).isYappli && Uri.parse(link.href).pathSegments.firstOrNull() == "auth") {
            activity.startActivity(li.yapp.sdk.features.auth.presentation.view.YLAuthActivity.createIntent(activity))
            return YLRouterRedirectResult.Success
        }
        videoDetailAction(activity, link)?.let { return it }
        // The player check comes before the table lookup, so a YouTube or .mp4 web link opens a
        // player instead of the web view.
        playerIntent(activity, link)?.let { activity.startActivity(it); return YLRouterRedirectResult.Success }
        if (YLUri(activity, link.href).isYappli && Uri.parse(link.href).pathSegments.firstOrNull() == "photoframe") {
            activity.startActivity(li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity.createIntent(activity, link.href))
            return YLRouterRedirectResult.Success
        }
        // This only decides that a screen exists; the base activity gets the link, its type and
        // the entry's title, not the class found here.
        if (getFragmentClassWithArgument(activity, link.href) != null) {
            activity.startActivity(YLFragmentBaseActivity.createIntent(activity, link.href, link.type, entry.title))
            return YLRouterRedirectResult.Success
        }
        // The fallback for links that nothing above handles. ActivityNotFoundException becomes an
        // Error result, while other exceptions from startActivity reach the caller.
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.href)))
            YLRouterRedirectResult.Success
        } catch (e: ActivityNotFoundException) {
            YLRouterRedirectResult.Error(MessageString("No app can open ${link.href}"))
        }
    }

    /**
     * Wraps the URL in a fake entry with one link, so it goes through the same order of checks.
     * The fragment must be attached, because requireActivity throws otherwise.
     */
    @JvmStatic
    fun redirectToUrl(fragment: Fragment, url: String): YLRouterRedirectResult =
        redirectToActivity(fragment.requireActivity(), YLCommonEntry.makeFakeEntry(YLLink().apply { href = url }))

    /** Starts the app again from its launcher, clearing what it shows. */
    @JvmStatic
    fun restartApp(context: Context) {
        // Returns silently when the package has no launch intent. NEW_TASK lets a non-activity
        // context start the intent, and CLEAR_TASK removes the activities of the existing task
        // first.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    /** Opens the link of the redirect's entry. */
    @JvmStatic
    fun redirectToUrl(config: li.yapp.sdk.model.YLRedirectConfig): YLRouterRedirectResult =
        redirectToActivity(config.activity, config.entry)

    /**
     * App links that run an action instead of opening a screen: purchase/<productId>,
     * subscribe/<productId> and restore/<productId> (each optionally ?next=<link to open once
     * subscribed or restored>) go to the BillingManager. Null for any other link.
     */
    private fun redirectAction(activity: Activity, link: YLLink): YLRouterRedirectResult? {
        if (!YLUri(activity, link.href).isYappli) return null
        val uri = Uri.parse(link.href)
        val kind = uri.pathSegments.firstOrNull()
        val productId = uri.pathSegments.getOrNull(1)
        // For example, purchase/p1?next=… gives kind purchase and product p1. A kind without a
        // product id, such as subscribe alone, returns null so that later steps try the link.
        if (kind !in listOf("purchase", "subscribe", "restore") || productId == null) return null
        // A billing link from an activity that is not a LifecycleOwner is an Error rather than
        // null, so it never falls through to another handler.
        val owner = activity as? androidx.lifecycle.LifecycleOwner
            ?: return YLRouterRedirectResult.Error(MessageString("No screen to run ${link.href} from"))
        val manager = dagger.hilt.android.EntryPointAccessors
            .fromApplication(activity, li.yapp.sdk.di.ApplicationEntryPoint::class.java).billingManager()
        val config = li.yapp.sdk.model.YLRedirectConfig.Builder(activity).fakeEntry(uri.getQueryParameter("next").orEmpty()).build()
        // Runs in the activity's lifecycle scope, so the work is cancelled when the activity is
        // destroyed. Success is returned as soon as the work is launched, before the billing
        // outcome is known.
        owner.lifecycle.coroutineScope.launch {
            when (kind) {
                "purchase" -> InAppPurchaseRedirectCoroutine(activity, manager, productId)
                "subscribe" -> SubscribeRedirectCoroutine(activity, manager, productId, config)
                else -> RestoreRedirectCoroutine(activity, manager, productId, config)
            }
        }
        return YLRouterRedirectResult.Success
    }

    /**
     * App links videodetail/<contentId>/<videoId>: the video detail of that video, through its
     * launcher. Null for any other link.
     */
    private fun videoDetailAction(activity: Activity, link: YLLink): YLRouterRedirectResult? {
        val segments = Uri.parse(link.href).pathSegments
        // Needs exactly three segments, as in videodetail/c1/v9. A link of videodetail/c1, or one
        // with a fourth segment, returns null and falls through.
        if (!YLUri(activity, link.href).isYappli || segments.size != 3 || segments[0] != "videodetail") return null
        // Unlike the billing case, an activity that is not a LifecycleOwner gives null here,
        // letting the later steps try the link.
        val owner = activity as? androidx.lifecycle.LifecycleOwner ?: return null
        val launcher = dagger.hilt.android.EntryPointAccessors
            .fromApplication(activity, li.yapp.sdk.di.ApplicationEntryPoint::class.java).videoDetailScreenLauncher()
        // Passes the last segment before the middle one, so videodetail/c1/v9 passes v9 then c1.
        owner.lifecycle.coroutineScope.launch { VideoDetailRedirectCoroutine(launcher, activity, segments[2], segments[1]) }
        return YLRouterRedirectResult.Success
    }

    /**
     * The player screen of a video link: a YouTube link opens the YouTube player with its video id
     * (and start time); a video (a "video/" type, or a .mp4 URL) opens the video player. Null for
     * other links.
     */
    private fun playerIntent(context: Context, link: YLLink): Intent? {
        val uri = Uri.parse(link.href)
        YoutubeVideoPlayerActivity.videoIdOf(uri)?.let {
            return YoutubeVideoPlayerActivity.createIntent(context, it, YoutubeVideoPlayerActivity.startSecondsOf(uri))
        }
        // Either test is enough: a type of video/mp4, or a path ending in clip.MP4 since case is
        // ignored. A query after .mp4 does not matter, because lastPathSegment excludes it.
        val isVideo = link.type.orEmpty().startsWith("video/") ||
            uri.lastPathSegment.orEmpty().endsWith(".mp4", ignoreCase = true)
        return if (isVideo) VideoPlayerActivity.createIntent(context, link.href) else null
    }
}
