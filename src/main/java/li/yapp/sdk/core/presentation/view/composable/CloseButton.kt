/*
 * Draws a 44dp circular close icon whose colors come from the application design settings. Two
 * public wrappers read either the fullscreen-window or the popup-window close-button colors inside
 * YappliTheme and pass them to the private CloseButton. Only the fullscreen variant forwards a
 * click handler. The previews render each wrapper with its defaults.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

@Composable
fun FullscreenCloseButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The settings are read inside the YappliTheme content lambda, so
    // LocalApplicationDesignSettings resolves within that theme's scope.
    YappliTheme {
        val settings = LocalApplicationDesignSettings.current
        CloseButton(
            modifier = modifier,
            backgroundColor = Color(settings.fullScreenWindow.closeButton.backgroundColor),
            iconColor = Color(settings.fullScreenWindow.closeButton.iconColor),
            onClick = onClick
        )
    }
}

@Composable
fun PopupCloseButton(
    modifier: Modifier = Modifier,
) {
    YappliTheme {
        val settings = LocalApplicationDesignSettings.current
        // No onClick is passed, so this button has no click handling of its own.
        CloseButton(
            modifier = modifier,
            backgroundColor = Color(settings.popupWindow.closeButton.backgroundColor),
            iconColor = Color(settings.popupWindow.closeButton.iconColor),
        )
    }
}

@Composable
private fun CloseButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    iconColor: Color,
    onClick: (() -> Unit)? = null,
) {
    // Size comes before clip, so the circle is exactly 44dp. Clipping before background keeps the
    // background color circular.
    val shapedModifier = modifier.size(44.dp).clip(CircleShape)
    // The button only reacts to clicks when a handler is given
    var clickModifier: Modifier = Modifier
    if (onClick != null) {
        // Keying remember on onClick reuses the same wrapper lambda across recompositions until a
        // different handler arrives.
        val handleClick = remember(onClick) { { onClick() } }
        clickModifier = Modifier.clickable(onClick = handleClick)
    }
    // Clickable is applied before padding, so the whole 44dp circle is the touch target. The icon
    // draws in the inner 24dp (44 minus 2×10). SrcIn tinting paints iconColor only where the
    // drawable is opaque. A null contentDescription gives the icon no accessibility label.
    Image(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = null,
        modifier = shapedModifier
            .then(clickModifier)
            .background(backgroundColor)
            .padding(10.dp),
        colorFilter = ColorFilter.tint(iconColor, BlendMode.SrcIn),
    )
}

/**
 * Preview
 */
@Preview
@Composable
fun PreviewDefaultFullscreenCloseButton() {
    FullscreenCloseButton()
}

@Preview
@Composable
fun PreviewDefaultPopupCloseButton() {
    PopupCloseButton()
}
