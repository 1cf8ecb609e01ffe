/*
 * Generic feed base; category defaults to an empty YLCategoryList when the key is absent, so
 * lookups then find nothing.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * A feed of the app's JSON, holding entries of type [E] and the categories that carry the
 * screen's settings.
 */
open class YLFeed<E : YLEntry> {
    @SerializedName("category")
    var category: YLCategoryList = YLCategoryList()
}
