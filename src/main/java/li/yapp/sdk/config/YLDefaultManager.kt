/*
 * Keeps the launch configuration as one string in a private preferences file.
 */
package li.yapp.sdk.config

import android.content.Context

/**
 * The app's saved settings.
 */
class YLDefaultManager(private val context: Context) {

    /**
     * Opened on construction, and instances share the one file of this name. Setting null removes
     * the key, since putString with null acts as a remove, and apply() saves asynchronously.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The last launch configuration that the app's server gave, as JSON. */
    var bigBang: String?
        get() = preferences.getString(KEY_BIG_BANG, null)
        set(value) = preferences.edit().putString(KEY_BIG_BANG, value).apply()

    companion object {
        private const val PREFERENCES_NAME = "default"
        private const val KEY_BIG_BANG = "big_bang"
    }
}
