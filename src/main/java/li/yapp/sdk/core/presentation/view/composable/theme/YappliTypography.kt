/*
 * Builds the list cell title style from the theme's default text style, replacing only its color
 * with the list title color and its size with 18sp.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

class YappliTypography(
    applicationDesignSettings: ApplicationDesignSettings,
    defaultTextStyle: TextStyle
) {

    val listCellTitle: TextStyle =
        defaultTextStyle.copy(
            color = Color(applicationDesignSettings.list.titleColor),
            fontSize = 18.sp
        )
}
