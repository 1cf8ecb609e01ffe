/*
 * Keeps the login state in a private SharedPreferences file: a flag recording that a login
 * happened, and the id that was used. login writes both keys in one edit. logout wipes the file,
 * after which the two properties read back as their defaults, false and null.
 */
package li.yapp.sdk.features.auth

import android.content.Context

class AuthenticationManager(
    private val context: Context,
) {
    /**
     * This is a getter, not a stored field, so the preferences object is fetched from the context
     * on every access.
     */
    private val preferences
        get() = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** Whether a login has succeeded on this device and not been logged out since. */
    val isLoggedIn: Boolean
        get() = preferences.getBoolean(KEY_LOGGED_IN, false)

    /** The id that logged in last, or null. */
    val loginId: String?
        get() = preferences.getString(KEY_LOGIN_ID, null)

    /** Remembers a login that the server accepted. */
    fun login(id: String) {
        // apply writes to disk asynchronously, but later reads in this process see the new values
        // at once.
        preferences.edit().putBoolean(KEY_LOGGED_IN, true).putString(KEY_LOGIN_ID, id).apply()
    }

    fun logout() {
        // clear removes every key in this preferences file, not only the two known ones.
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFERENCES = "li.yapp.sdk.auth"
        const val KEY_LOGGED_IN = "logged_in"
        const val KEY_LOGIN_ID = "login_id"
    }
}
