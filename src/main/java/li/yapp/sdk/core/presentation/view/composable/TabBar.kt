/*
 * Draws a horizontal bar of equally wide tabs and reports the index of a tapped tab to the caller.
 * StateFullTabBar reads the selected index from Compose State and marks the matching tab active.
 * StatelessTabBar then lays out the tabs and picks an item composable for each tab from the
 * animation type.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

@Composable
fun StateFullTabBar(
    tabs: List<TabItemBluePrint>,
    selectedTabColorInt: Color,
    animationType: TabBarAnimationType,
    selectedIndex: State<Int>,
    onSelectTab: (index: Int) -> Unit
) {
    // Reading selectedIndex.value during composition makes the bar recompose whenever the
    // selection changes. Each tab is copied with isActive set, so with index 2 selected only the
    // tab whose index is 2 is active.
    val uiTabs = tabs.map { it.copy(isActive = selectedIndex.value == it.index) }
    StatelessTabBar(
        tabs = uiTabs,
        tabBarAnimationType = animationType,
        backgroundColor = selectedTabColorInt
    ) {
        onSelectTab(it)
    }
}

@Composable
private fun StatelessTabBar(
    modifier: Modifier = Modifier,
    tabs: List<TabItemBluePrint>,
    tabBarAnimationType: TabBarAnimationType,
    backgroundColor: Color,
    onItemClicked: (index: Int) -> Unit,
) {
    // IntrinsicSize.Min sets the row height from its children's minimum intrinsic heights, so the
    // tab items get one shared height.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // Each tab gets weight 1f, which splits the width evenly. Animation types other than NONE
        // and SCALE draw nothing for that tab.
        tabs.forEach { item ->
            when (tabBarAnimationType) {
                TabBarAnimationType.NONE -> StateFulTabItem(
                    modifier = Modifier.weight(1f),
                    tab = item,
                    onItemClicked = onItemClicked
                )

                TabBarAnimationType.SCALE -> StateFulScaleAnimationTabItem(
                    modifier = Modifier.weight(1f),
                    tab = item,
                    onItemClicked = onItemClicked
                )

                else -> {}
            }
        }
    }
}
