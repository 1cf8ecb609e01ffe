/*
 * Provides two composables for the tab bar. StateFulTabItem draws the title centred in a
 * full-height box and reports tab.index on a tap. StateFulScaleAnimationTabItem only animates a
 * scale from isActive and passes it on as a modifier, so both share the same click, colour and
 * weight rules.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

/**
 * A tab of the tab bar: its title, dark and bold while it is the chosen tab.
 */
@Composable
fun StateFulTabItem(
    modifier: Modifier = Modifier,
    tab: TabItemBluePrint,
    onItemClicked: (index: Int) -> Unit,
) {
    // clickable comes before padding in the chain, so the 12 dp padding is part of the touch area.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clickable { onItemClicked(tab.index) }
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = tab.title,
            color = if (tab.isActive) Color(0xFF212121) else Color(0xFF757575),
            fontWeight = if (tab.isActive) FontWeight.Bold else FontWeight.Normal,
        )
    }
}

/**
 * A tab that also grows a little while it is the chosen tab.
 */
@Composable
fun StateFulScaleAnimationTabItem(
    modifier: Modifier = Modifier,
    tab: TabItemBluePrint,
    onItemClicked: (index: Int) -> Unit,
) {
    // Moves between 1 and 1.15 whenever isActive changes, instead of jumping.
    val scale by animateFloatAsState(if (tab.isActive) 1.15f else 1f, label = "tabScale")
    // The scale goes on the caller's modifier ahead of the box's own modifiers, so the whole tab
    // grows, padding included.
    StateFulTabItem(modifier = modifier.scale(scale), tab = tab, onItemClicked = onItemClicked)
}
