package li.yapp.sdk.model.gson

import android.content.Context

/**
 * The categories of a feed as they come in the JSON array, looked up by the setting's key (the
 * category's scheme).
 */
class YLCategoryList : ArrayList<YLCategory>() {
    /** True when a category for [key] is present with a value. */
    fun hasCategoryValue(context: Context, key: String): Boolean = getCategoryValue(context, key) != null

    /**
     * The value (term) of the first category whose scheme is [key], or null when there is none.
     * The value is plain text, so [context] is not needed to read it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getCategoryValue(context: Context, key: String): String? =
        firstOrNull { it.scheme == key && it.term != null }?.term
}
