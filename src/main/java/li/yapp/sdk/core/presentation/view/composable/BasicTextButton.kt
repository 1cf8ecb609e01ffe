/*
 * Builds three fixed-height outlined buttons with a text label and an optional leading icon, all
 * drawn by one private composable. Each public function maps its nullable colors to defaults,
 * wraps the text in a Text slot and adds its own height. It then hands everything to
 * BasicTextButton, which configures an OutlinedButton and lays out the icon and text in a padded
 * row. Preview functions at the end show the variants.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import androidx.compose.ui.res.painterResource

/**
 * The 56dp height is chained after the caller's modifier, so a height or size the caller already
 * set takes precedence. A null textColor becomes Unspecified, so Text takes the button's content
 * color instead.
 */
@Composable
@JvmName("LargeTextButton_QG9pRTs")
fun LargeTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    contentColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = FontWeight.Bold,
    onClick: () -> Unit,
) {
    BasicTextButton(
        modifier = modifier.height(56.dp),
        content = {
            Text(
                text = text,
                color = textColor ?: Color.Unspecified,
                fontSize = fontSize,
                fontWeight = fontWeight,
            )
        },
        enabled = enabled,
        icon = icon,
        iconColor = iconColor,
        contentColor = contentColor ?: Color.Transparent,
        borderColor = borderColor ?: Color.Transparent,
        borderWidth = borderWidth,
        onClick = onClick,
    )
}

/**
 * Same color mapping as LargeTextButton at 48dp. It differs from the other two wrappers only in
 * this height and in having no JvmName annotation.
 */
@Composable
fun MediumTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    contentColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = FontWeight.Bold,
    onClick: () -> Unit,
) {
    BasicTextButton(
        modifier = modifier.height(48.dp),
        content = {
            Text(
                text = text,
                color = textColor ?: Color.Unspecified,
                fontSize = fontSize,
                fontWeight = fontWeight,
            )
        },
        enabled = enabled,
        icon = icon,
        iconColor = iconColor,
        contentColor = contentColor ?: Color.Transparent,
        borderColor = borderColor ?: Color.Transparent,
        borderWidth = borderWidth,
        onClick = onClick,
    )
}

/**
 * The 44dp variant. A null contentColor or borderColor becomes Transparent, so by default neither
 * background nor border is visible.
 */
@Composable
@JvmName("SmallTextButton_QG9pRTs")
fun SmallTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    contentColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = FontWeight.Bold,
    onClick: () -> Unit,
) {
    BasicTextButton(
        modifier = modifier.height(44.dp),
        content = {
            Text(
                text = text,
                color = textColor ?: Color.Unspecified,
                fontSize = fontSize,
                fontWeight = fontWeight,
            )
        },
        enabled = enabled,
        icon = icon,
        iconColor = iconColor,
        contentColor = contentColor ?: Color.Transparent,
        borderColor = borderColor ?: Color.Transparent,
        borderWidth = borderWidth,
        onClick = onClick,
    )
}

/**
 * Shared renderer for the three public buttons. The content parameter is a RowScope lambda, so the
 * caller's slot sits in the same row as the icon. When enabled is false, OutlinedButton ignores
 * clicks and only the content color changes, because the background is contentColor in both
 * states.
 */
@Composable
private fun BasicTextButton(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
    icon: Painter? = null,
    iconColor: Color? = null,
    enabled: Boolean = true,
    contentColor: Color = Color.Transparent,
    borderColor: Color = Color.Transparent,
    borderWidth: Dp = 0.dp,
    onClick: () -> Unit
) {
    // The parameter called contentColor fills the button background. The button's own content
    // color is the theme's primary color, which text uses only when textColor is null; icon
    // colors come only from iconColor.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(borderWidth, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = contentColor,
            contentColor = MaterialTheme.colors.primary,
            // Disabled state keeps the button's own color, only faded
            disabledContentColor = contentColor.copy(alpha = 0.4f),
        ),
    ) {
        // This 24dp horizontal padding is added inside the button's own content padding, so the
        // label is inset by both on each side.
        Row(
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no icon, the row holds only the content, with no leading gap.
            if (icon != null) {
                // The empty clearAndSetSemantics removes the icon from the accessibility tree, so
                // screen readers announce only the text. The 8dp end padding is the gap between
                // icon and label.
                Box(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clearAndSetSemantics { }
                ) {
                    // An Unspecified tint makes Icon apply no color filter, so a null iconColor
                    // draws the drawable in its own colors.
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        tint = iconColor ?: Color.Unspecified,
                    )
                }
            }
            // The content is emitted after the icon, so the icon always leads the label.
            content()
        }
    }
}

@Preview
@Composable
private fun TestLargeTextButtonWithIcon() {
    // Enabled large button on white. iconColor is null, so the arrow keeps its drawable colors,
    // and the border is transparent.
    LargeTextButton(
        modifier = Modifier,
        text = "hoge",
        textColor = Color.DarkGray,
        icon = painterResource(R.drawable.ic_arrow_right),
        contentColor = Color.White,
        onClick = {},
    )
}

@Preview
@Composable
private fun TestMediumTextButtonWithIcon() {
    // Disabled case: the background stays white while the content color becomes white at 0.4
    // alpha. The explicit blue icon tint, dark gray text and 1dp yellow border are unaffected.
    MediumTextButton(
        modifier = Modifier,
        text = "hogehoge",
        textColor = Color.DarkGray,
        enabled = false,
        icon = painterResource(R.drawable.ic_walk),
        iconColor = Color.Blue,
        contentColor = Color.White,
        borderColor = Color.Yellow,
        borderWidth = 1.dp,
        onClick = {},
    )
}

@Preview
@Composable
private fun TextSmallTextButton() {
    // size(200.dp) comes before the appended height(44.dp), so the fixed 200dp constraint wins and
    // the button is 200 by 200dp rather than 44dp tall.
    SmallTextButton(
        modifier = Modifier.size(200.dp).alpha(1f),
        text = "hoge",
        textColor = Color.White,
        contentColor = Color.Green,
        borderColor = Color.Red,
        borderWidth = 5.dp,
        onClick = {},
    )
}
