/*
 * Carries a string resource id and format arguments, and needs a Context to turn them into text.
 */
package li.yapp.sdk.exception

import android.content.Context
import androidx.annotation.StringRes

/** An error of the app's server, told to the user by the string [messageId] (with [formatArgs]). */
class YLException(@StringRes private val messageId: Int, private vararg val formatArgs: Any) : Exception() {
    /**
     * The string's placeholders must match formatArgs, or formatting throws. The inherited message
     * stays null.
     */
    fun getMessage(context: Context): String? = context.getString(messageId, *formatArgs)
}
