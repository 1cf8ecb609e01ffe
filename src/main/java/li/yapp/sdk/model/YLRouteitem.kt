package li.yapp.sdk.model

import android.view.View
import androidx.annotation.DrawableRes
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * One row of a menu of links (the More screen): its title, its icon (a URL, else a drawable of
 * the app, shown when [iconVisibility] is [View.VISIBLE]) and the link it opens.
 */
class YLRouteitem(
    var title: String? = null,
    var entry: YLEntry? = null,
    var cellType: Int = 0,
    var iconVisibility: Int = View.GONE,
    var entryId: String? = null,
    @DrawableRes var icon: Int = 0,
    var iconUrl: String? = null,
    var link: YLLink? = null,
)
