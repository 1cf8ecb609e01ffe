package li.yapp.sdk.core.presentation.view.model

import li.yapp.sdk.model.gson.YLLink

/**
 * One tab of the tab bar as it is drawn.
 */
data class TabItemBluePrint(
    val index: Int,
    val title: String,
    val link: YLLink?,
    val isActive: Boolean = false,
)
