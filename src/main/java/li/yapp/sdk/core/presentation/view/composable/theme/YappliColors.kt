/*
 * Turns the list section of the design settings into Compose colors once, at construction. Cell
 * icons use the list body-text color.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.ui.graphics.Color

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

class YappliColors(applicationDesignSettings: ApplicationDesignSettings) {

    val listCellBackground: Color =
        Color(applicationDesignSettings.list.backgroundColor)
    val listCellIcon: Color =
        Color(applicationDesignSettings.list.bodyTextColor)
    val listDividerColor : Color =
        Color(applicationDesignSettings.list.dividerColor)

}
