/*
 * Checks point card 1's my page link in YLFragmentBaseActivity. First no stub server runs, so the
 * settings fail to load and the error view offers Reload. Then the server is started, Reload loads
 * the settings, and the blur view takes the colour of the settings' style. The compose rule is
 * empty because ActivityScenario launches the activity; the rule only finds and clicks Compose
 * nodes.
 */
package li.yapp.sdk.features.point1

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Point card 1: the my page link fetches the user's settings JSON; without it, the error view. */
@RunWith(RobolectricTestRunner::class)
class YLMypageTwoViewFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheErrorViewWhenTheSettingsCantLoadAndTheBlurStyleOfTheSettingsOnReload() {
        val intent = YLFragmentBaseActivity.createIntent(
            ApplicationProvider.getApplicationContext(), "http://127.0.0.1:18080/mypage/two?uid=u1", "application/json", "My page",
        )
        ActivityScenario.launch<YLFragmentBaseActivity>(intent).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Reload").fetchSemanticsNodes().isNotEmpty() }
            // The server starts only after the first load has failed and shown Reload. Started
            // earlier, that first load would succeed.
            AppStartTest.startServer().use { server ->
                compose.onNodeWithText("Reload").performClick()
                // Reload disappears once the settings load, and each compose wait gives up after
                // 10 s.
                compose.waitUntil(10_000) { compose.onAllNodesWithText("Reload").fetchSemanticsNodes().isEmpty() }
                lateinit var blur: View
                // The blur view is found by its tag among the window's views.
                scenario.onActivity { blur = it.window.decorView.findViewWithTag(YLMypageFragment.YLMypageTwoViewFragment.TAG_BLUR) }
                AppStartTest.waitUntil { blur.visibility == View.VISIBLE }
                // style 2 of the server's settings: dark
                assertEquals(YLMypageFragment.YLMypageTwoViewFragment.BLUR_COLORS[2], (blur.background as ColorDrawable).color)
            }
        }
    }
}
