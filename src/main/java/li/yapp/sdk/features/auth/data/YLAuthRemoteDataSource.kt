/*
 * Talks to the auth endpoints through YLService: it fetches the login screen's settings, posts a
 * login, and asks for a reset mail. login and sendPasswordResetMail wrap everything in
 * runCatching. Network errors and server refusals both come back as a failed Result; a refusal is
 * an AuthRefusedException carrying the message parsed from the error body.
 */
package li.yapp.sdk.features.auth.data

import android.webkit.CookieManager
import com.google.gson.Gson
import li.yapp.sdk.features.auth.data.api.AuthJSON
import li.yapp.sdk.features.auth.data.api.AuthResultJSON
import li.yapp.sdk.model.api.YLService

class YLAuthRemoteDataSource(
    private val ylService: YLService,
) {
    /**
     * This call is not wrapped, so failures propagate; YLAuthRepository turns them into null.
     */
    suspend fun getAuthSettings(): AuthJSON = ylService.requestAuthSettings()

    /** Posts the id and password; a refusal fails with the server's message, an accepted login keeps its cookie. */
    suspend fun login(id: String, password: String): Result<Unit> = runCatching {
        val response = ylService.requestLogin(id, password)
        if (!response.isSuccessful) {
            // When there is no error body or no readable message, the exception is created with a
            // null message.
            throw AuthRefusedException(messageOf(response.errorBody()?.string()))
        }
        // the session cookie is the login that the app's web views and point cards send
        val url = response.raw().request.url.toString()
        // Each Set-Cookie header goes to the WebView CookieManager separately. An accepted login
        // with no such header stores nothing and still succeeds.
        response.headers().values("Set-Cookie").forEach { CookieManager.getInstance().setCookie(url, it) }
    }

    /** Asks the server to send the password reset mail to [email]. */
    suspend fun sendPasswordResetMail(email: String): Result<Unit> = runCatching {
        val response = ylService.requestPasswordResetMail(email)
        if (!response.isSuccessful) {
            throw AuthRefusedException(messageOf(response.errorBody()?.string()))
        }
    }

    /**
     * A malformed body, or one without a message, yields null instead of throwing, so a parse
     * problem never replaces the refusal itself.
     */
    private fun messageOf(body: String?): String? =
        body?.let { runCatching { Gson().fromJson(it, AuthResultJSON::class.java)?.message }.getOrNull() }
}

/** The server refused the request; [message] is its reason when it gave one. */
class AuthRefusedException(message: String?) : Exception(message)
