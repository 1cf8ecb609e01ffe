/*
 * Creates one Gson with default settings, and every gson() call returns that same instance.
 */
package li.yapp.sdk.core.util

import com.google.gson.Gson

/** The app's Gson, for JSON passed between screens. */
object YLGsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun gson(): Gson = gson
}
