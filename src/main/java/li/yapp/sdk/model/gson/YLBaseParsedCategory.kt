package li.yapp.sdk.model.gson

import android.content.Context

/**
 * Base of the settings that a feature reads out of its feed's categories. Subclasses call
 * super.parse and then read their own keys.
 */
abstract class YLBaseParsedCategory {
    /** No settings are common to every feature, so the base reads nothing. */
    open fun parse(context: Context, categories: YLCategoryList) {
    }
}
