/*
 * Draws the tab bar with Compose from the view model's settings, tabs and selected index. It shows
 * or hides the error view as loadFailed changes, and places the selected tab's fragment into
 * main_container each time selectedIndex emits. Loading starts on the first creation, and the
 * retry button starts it again.
 */
package li.yapp.sdk.core.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.composable.StateFullTabBar
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel

/**
 * The main screen: the tab bar from the app's settings, and the screen of the chosen tab above it.
 */
class YLMainActivity : Hilt_YLMainActivity() {

    /**
     * lateinit: showTab reads it, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: Router

    private val viewModel: YLMainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val error = requireViewById<View>(R.id.main_error)
        requireViewById<View>(R.id.main_retry).setOnClickListener { viewModel.load() }
        requireViewById<ComposeView>(R.id.tab_bar).setContent {
            val settings by viewModel.tabBarSettings.collectAsState()
            val tabs by viewModel.tabs.collectAsState()
            // Until the settings load, the tab bar falls back to a white colour and no animation.
            StateFullTabBar(
                tabs = tabs,
                selectedTabColorInt = Color(settings?.backgroundColor ?: android.graphics.Color.WHITE),
                animationType = settings?.animationType ?: TabBarAnimationType.NONE,
                selectedIndex = viewModel.selectedIndex.collectAsState(),
                onSelectTab = viewModel::selectTab,
            )
        }
        // Both collectors run in lifecycleScope and stop when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.loadFailed.collect { failed -> error.visibility = if (failed) View.VISIBLE else View.GONE }
        }
        lifecycleScope.launch {
            viewModel.selectedIndex.collect(::showTab)
        }
        // The view model keeps its state across recreation, so loading starts only on the first
        // creation.
        if (savedInstanceState == null) {
            viewModel.load()
        }
    }

    private fun showTab(index: Int) {
        // Before the tabs load, the emitted index has no tab, so nothing is shown yet.
        val link = viewModel.tabs.value.getOrNull(index)?.link ?: return
        val tag = "tab:$index"
        // Tags are per index, for example tab:2. If that tag is already in the fragment manager,
        // as after recreation or a repeated emission, the tab is left as it is.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        val fragment = router.resolveFragment(this, Uri.parse(link.href), link.type.orEmpty()) ?: return
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment, tag).commit()
    }
}
