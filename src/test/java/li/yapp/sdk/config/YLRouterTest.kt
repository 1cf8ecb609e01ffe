/*
 * Checks how YLRouter.getFragmentClassWithArgument turns a URL into a fragment class and its
 * argument bundle. A URL under the app's own api_base_url is routed by its first path segment. Any
 * other web URL opens in TabWebViewFragment, and a URL with a non-web scheme gives null.
 */
package li.yapp.sdk.config

import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLRouterTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val server = context.getString(R.string.api_base_url)

    @Test
    fun routesByTheFirstPathSegmentOfTheAppsOwnLinksAndOpensOtherWebLinksInTheWebView() {
        // The "web" segment picks TabWebViewFragment, and the full URL is passed on unchanged in
        // the bundle under ARGUMENT_URL.
        val own = YLRouter.getFragmentClassWithArgument(context, server + "web/pages/home.html")!!
        assertEquals(TabWebViewFragment::class.java, own.first)
        assertEquals(server + "web/pages/home.html", own.second!!.getString(YLRouter.ARGUMENT_URL))

        // A screen kind that the app has no screen for is not routed, even though it is a web URL.
        assertNull(YLRouter.getFragmentClassWithArgument(context, server + "nothing/list.json"))

        // A web URL outside the app's base URL still gets a fragment, unlike the unknown segment
        // above.
        val other = YLRouter.getFragmentClassWithArgument(context, "https://example.com/page")!!
        assertEquals(TabWebViewFragment::class.java, other.first)
        // A mailto link is not a web URL, so nothing routes it and the call returns null.
        assertNull(YLRouter.getFragmentClassWithArgument(context, "mailto:someone@example.com"))
    }
}
