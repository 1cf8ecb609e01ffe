/*
 * Draws a navigation bar for a web view: a full-width 56dp row with back and forward buttons at
 * the left and reload and close buttons at the right. Each button is a 48dp white box whose tap
 * handling and icon colour both follow its own enable flag, so a disabled button shows grey and
 * ignores taps. The composable keeps no state of its own, so the caller must pass fresh flags as
 * the page's history changes and handle each callback.
 */
package li.yapp.sdk.features.webview.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

/**
 * WebView専用のタブバー
 */
@Composable
internal fun WebViewTabBar(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    enableBack: Boolean,
    onFront: () -> Unit,
    enableFront: Boolean,
    onClose: () -> Unit,
    enableClose: Boolean,
    onReload: () -> Unit,
    enableReload: Boolean,
) {
    // SpaceBetween pushes the two groups to opposite edges. CenterVertically centres the 48dp
    // buttons in the 56dp bar, leaving 4dp above and below.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back / forward group
        Row(
            modifier = Modifier.background(Color.White)
        ) {
            // With enableBack false, clickable drops the tap, so onBack is never called; the icon
            // stays visible but greyed.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.White)
                    .clickable(
                        enabled = enableBack,
                        onClick = { onBack() },
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The tint is the only visual sign of the enabled state: dark grey when usable,
                // light grey when not. The localized content description is kept in both states
                // for accessibility.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_left),
                    contentDescription = stringResource(R.string.webview_navigation_back),
                    tint = if (enableBack) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }
            // Works the same way as the back button, but is gated by enableFront and calls
            // onFront.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.White)
                    .clickable(
                        enabled = enableFront,
                        onClick = { onFront() },
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = stringResource(R.string.webview_navigation_forward),
                    tint = if (enableFront) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }
        }
        // Reload / close group
        Row(
            modifier = Modifier.background(Color.White)
        ) {
            // Here background comes before size, unlike in the other buttons. Because nothing else
            // changes the bounds, it still paints the same white 48dp square.
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .size(48.dp)
                    .clickable(
                        enabled = enableReload,
                        onClick = { onReload() },
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_reload),
                    contentDescription = stringResource(R.string.webview_navigation_reload),
                    tint = if (enableReload) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }
            // The close button is gated only by enableClose, apart from the navigation flags, so
            // it can stay active when back and forward are disabled.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.White)
                    .clickable(
                        enabled = enableClose,
                        onClick = { onClose() },
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = stringResource(R.string.webview_navigation_close),
                    tint = if (enableClose) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewTabbar() {
    // Back and close are enabled, while forward and reload are disabled, so the preview shows both
    // tint colours at once.
    WebViewTabBar(
        modifier = Modifier,
        onBack = {},
        enableBack = true,
        onFront = {},
        enableFront = false,
        onClose = {},
        enableClose = true,
        onReload = {},
        enableReload = false
    )
}
