package li.yapp.sdk.core.domain.entity

import androidx.annotation.ColorInt
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The main screen's tabs, as the app's settings give them.
 */
data class TabBarSettings(
    val tabs: List<YLCommonEntry>,
    val animationType: TabBarAnimationType,
    @ColorInt val backgroundColor: Int,
    val design: ApplicationDesignSettings = ApplicationDesignSettings.default,
    val moreItems: List<YLCommonEntry> = emptyList(),
)
