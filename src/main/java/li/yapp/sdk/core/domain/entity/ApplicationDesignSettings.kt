/*
 * Holds a resolved design as ARGB colour ints, grouped by screen element. Both windows share the
 * Window shape, so full-screen and popup differ only in values. default shows this with swapped
 * black and white close buttons.
 */
package li.yapp.sdk.core.domain.entity

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * The app's design, as the app's settings give it: the colours of lists, the navigation bar and
 * the close buttons of full-screen and popup windows.
 */
data class ApplicationDesignSettings(
    val list: List,
    val navigationBar: NavigationBar,
    val fullScreenWindow: Window,
    val popupWindow: Window,
) {
    /**
     * Inside ApplicationDesignSettings, the name List means this nested class, so a collection
     * type in here must be written kotlin.collections.List.
     */
    data class List(
        @ColorInt val titleColor: Int,
        @ColorInt val bodyTextColor: Int,
        @ColorInt val backgroundColor: Int,
        @ColorInt val dividerColor: Int,
    )

    data class NavigationBar(
        @ColorInt val backButtonColor: Int,
    )

    data class Window(
        val closeButton: CloseButton,
    )

    data class CloseButton(
        @ColorInt val backgroundColor: Int,
        @ColorInt val iconColor: Int,
    )

    /**
     * All colours here are opaque Color constants. ApplicationDesignSettingsJSON.toEntity takes
     * each missing or unreadable colour from this instance, field by field.
     */
    companion object {
        /** The design used until (or where) the app's settings give one. */
        val default = ApplicationDesignSettings(
            list = List(
                titleColor = Color.BLACK,
                bodyTextColor = Color.DKGRAY,
                backgroundColor = Color.WHITE,
                dividerColor = Color.LTGRAY,
            ),
            navigationBar = NavigationBar(backButtonColor = Color.BLACK),
            fullScreenWindow = Window(CloseButton(backgroundColor = Color.BLACK, iconColor = Color.WHITE)),
            popupWindow = Window(CloseButton(backgroundColor = Color.WHITE, iconColor = Color.BLACK)),
        )
    }
}
