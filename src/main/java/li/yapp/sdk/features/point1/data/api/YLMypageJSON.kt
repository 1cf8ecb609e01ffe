/*
 * Model of a JSON response whose feed parses its category list into typed settings on demand. The
 * first getParsedCategory call runs the parse with the given Context and stores the result. Later
 * calls return that stored object, even when they pass a different Context.
 */
package li.yapp.sdk.features.point1.data.api

import android.content.Context
import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLBaseParsedCategory
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLMypageJSON {
    @Keep
    class Entry : YLEntry()

    @Keep
    class Feed : YLFeed<Entry>() {
        /**
         * Transient makes Gson skip this field, so the cache is always null right after
         * deserialization.
         */
        @Transient
        private var parsedCategory: ParsedCategory? = null
        fun getParsedCategory(context: Context): ParsedCategory {
            val parsedCategory: ParsedCategory = this.parsedCategory ?: ParsedCategory().also {
                it.parse(context, category)
            }
            this.parsedCategory = parsedCategory
            return parsedCategory
        }
    }

    class ParsedCategory : YLBaseParsedCategory() {
        /**
         * Stays at -1 when the response has no blur-effect-style category; a value that is not an
         * integer string makes toInt throw NumberFormatException.
         */
        var myPageBlurEffectStyle: Int = -1
        override fun parse(context: Context, categories: YLCategoryList) {
            super.parse(context, categories)
            if (categories.hasCategoryValue(context, "mypage?blur-effect-style")) {
                myPageBlurEffectStyle = categories.getCategoryValue(context, "mypage?blur-effect-style")!!.toInt()
            }
        }
    }

    val feed: Feed = Feed()
}
