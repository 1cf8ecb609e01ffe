/*
 * Renders a centered error message with an action button, resolving the title and message strings
 * from the given error type. ErrorScreen reads the application design settings from a composition
 * local and turns resource ids into strings and a color. It then hands those plain values to
 * InnerErrorScreen, which only lays them out. Because InnerErrorScreen depends on no locals or
 * resources, the preview can call it directly with literal text and a fixed color.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings

@Composable
fun ErrorScreen(
    modifier: Modifier,
    errorType: FragmentErrorViewErrorType,
    @DrawableRes iconResId: Int,
    @StringRes actionButtonTextResId: Int,
    onActionButtonClick: () -> Unit,
) {
    // Read during composition; the list body text color from these settings tints the title, the
    // message, the icon and the button label alike.
    val settings = LocalApplicationDesignSettings.current
    InnerErrorScreen(
        modifier = modifier,
        color = Color(settings.list.bodyTextColor),
        title = stringResource(id = errorType.titleResId),
        message = stringResource(id = errorType.messageResId),
        iconResId = iconResId,
        actionButtonText = stringResource(id = actionButtonTextResId),
        onActionButtonClick = onActionButtonClick
    )
}

/**
 * Stacks the title, a 20 dp gap, the message, a 40 dp gap and an icon-plus-label button, all
 * centered horizontally within the padded column.
 */
@Composable
private fun InnerErrorScreen(
    modifier: Modifier,
    color: Color,
    title: String,
    message: String,
    @DrawableRes iconResId: Int,
    actionButtonText: String,
    onActionButtonClick: () -> Unit
) {
    // This one value sets both the 40 dp horizontal padding and the 40 dp gap above the button, so
    // changing it moves both.
    val verticalSpace = 40f
    Column(
        modifier = modifier.padding(horizontal = verticalSpace.dp, vertical = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Full width with centered alignment keeps long titles wrapping symmetrically instead of
        // hugging the left edge.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            color = color,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = message,
            color = color,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(verticalSpace.dp))

        TextButton(
            onClick = onActionButtonClick
        ) {
            // The tint replaces the drawable's own colors, so any icon resource passed in matches
            // the text color.
            Icon(painter = painterResource(id = iconResId), contentDescription = "", tint = color)

            Spacer(modifier = Modifier.width(12.dp))

            Text(
                text = actionButtonText,
                color = color,
                fontSize = 15.sp
            )
        }
    }
}

@Preview
@Composable
private fun PreviewErrorScreen() {
    // Calls the inner screen directly, so the preview needs neither the design settings local nor
    // string resources.
    InnerErrorScreen(
        modifier = Modifier.fillMaxSize(),
        color = Color.Black,
        title = "\u73fe\u5728\u30aa\u30d5\u30e9\u30a4\u30f3\u3067\u3059",
        message = "\u901a\u4fe1\u74b0\u5883\u307e\u305f\u306f\u30a4\u30f3\u30bf\u30fc\u30cd\u30c3\u30c8\u63a5\u7d9a\u3092\n\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044",
        iconResId = R.drawable.ic_reload,
        actionButtonText = "\u518d\u8aad\u307f\u8fbc\u307f",
        onActionButtonClick = {}
    )
}
