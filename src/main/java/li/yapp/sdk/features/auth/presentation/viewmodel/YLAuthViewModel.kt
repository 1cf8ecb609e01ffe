/*
 * Holds the login screen's state as LiveData for the view to observe, and runs its two server
 * calls: a login with id and password, and a password reset mail to an e-mail address. On creation
 * it loads the screen settings once from YLAuthRepository and fills the logo, the background
 * slideshow and the send button colours from them. Clicks, key presses, editor actions and focus
 * changes from the view come in through the on… methods, which only change LiveData.
 * loadingVisibility doubles as the busy flag that keeps a second request from starting while one
 * runs. Outcomes leave as loggedInId or errorMessage for the screen to act on.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import android.app.Application
import android.util.Patterns
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.auth.domain.entity.AuthData

class YLAuthViewModel(
    private val application: Application,
    private val ylAuthRepository: YLAuthRepository,
    private val tabBarSettingsRepository: TabBarSettingsRepository,
) : ViewModel() {
    /** The login screen's settings from the server, once loaded. */
    var data: AuthData? = null
        private set

    /**
     * Text fields bound to the inputs; a null value is read as empty wherever they are used
     * (orEmpty, isNullOrEmpty).
     */
    val inputId = MutableLiveData("")
    val inputPassword = MutableLiveData("")
    val inputEmail = MutableLiveData("")

    val logoText = MutableLiveData<String?>(null)
    val logoImageUrl = MutableLiveData<String?>(null)

    /**
     * The splash and the input container both start VISIBLE; only their alphas differ (1 for the
     * splash, 0 for the input), so at first the input is present but not seen.
     */
    val splashContainerVisibility = MutableLiveData(View.VISIBLE)
    val splashContainerAlpha = MutableLiveData(1f)
    val inputContainerVisibility = MutableLiveData(View.VISIBLE)
    val inputContainerAlpha = MutableLiveData(0f)
    val inputAlpha = MutableLiveData(1f)
    val idVisibility = MutableLiveData(View.VISIBLE)
    val passwordVisibility = MutableLiveData(View.VISIBLE)
    val idDeleteVisibility = MutableLiveData(View.GONE)
    val emailDeleteVisibility = MutableLiveData(View.GONE)
    val loadingVisibility = MutableLiveData(View.GONE)

    val logoMarginTop = MutableLiveData<Int?>(null)
    val idLabelMarginTop = MutableLiveData<Int?>(null)
    val idInputMarginTop = MutableLiveData<Int?>(null)
    val idUnderlineMarginTop = MutableLiveData<Int?>(null)
    val passwordLabelMarginTop = MutableLiveData<Int?>(null)
    val passwordInputMarginTop = MutableLiveData<Int?>(null)
    val passwordUnderlineMarginTop = MutableLiveData<Int?>(null)

    /** Whether the password is shown in clear text; the show button toggles it. */
    val passwordShown = MutableLiveData(false)
    /**
     * Derived from passwordShown: while the password is in clear text the icon offers to hide it,
     * and the other way round.
     */
    val passwordShowIcon: LiveData<Int> =
        passwordShown.map { if (it) R.drawable.auth_password_hide else R.drawable.auth_password_show }
    val passwordShowIconVisibility = MutableLiveData(View.VISIBLE)

    val loginEnabled = MutableLiveData(false)
    val loginButtonColor = MutableLiveData<Int?>(null)
    val loginButtonTextColor = MutableLiveData<Int?>(null)

    /**
     * The forget panel starts GONE at alpha 0, with its send step showing and its completion step
     * hidden; onForgetClick puts it back on that step each time it opens.
     */
    val forgetContainerVisibility = MutableLiveData(View.GONE)
    val forgetContainerAlpha = MutableLiveData(0f)
    val sendMailContainerVisibility = MutableLiveData(View.VISIBLE)
    val sendMailContainerAlpha = MutableLiveData(1f)
    val sendMailCompleteContainerVisibility = MutableLiveData(View.GONE)
    val sendMailCompleteContainerAlpha = MutableLiveData(0f)
    val forgetPasswordOptionText = MutableLiveData<String?>(null)
    val forgetPasswordOptionTextVisibility = MutableLiveData(View.GONE)
    val sendEnabled = MutableLiveData(false)
    val sendButtonColor = MutableLiveData<Int?>(null)
    val sendButtonTextColor = MutableLiveData<Int?>(null)

    /** Set when the server accepted a login: the id that logged in. */
    val loggedInId = MutableLiveData<String?>(null)

    /** An error to show once (a refused login, a failed mail); the screen clears it when shown. */
    val errorMessage = MutableLiveData<String?>(null)

    /** Whether the forget panel is open; the screen runs its open and close animations. */
    val forgetOpened = MutableLiveData(false)

    /** The images of the background slideshow, once the settings are loaded. */
    val backgroundImages = MutableLiveData<List<String>>(emptyList())

    /** Set when the keyboard should be hidden (a touch on the background). */
    val hideKeyboard = MutableLiveData(false)

    init {
        viewModelScope.launch {
            // getAuthData may give null; then the logo stays null, the slideshow gets an empty
            // list and the send button colours are left as they were.
            val authData = ylAuthRepository.getAuthData()
            data = authData
            logoText.value = authData?.logoText
            logoImageUrl.value = authData?.logoImageUrl
            backgroundImages.value = authData?.backgroundImages.orEmpty()
            // A colour is written only when the design has one, so a missing value never
            // overwrites the current colour with null.
            authData?.design?.buttonColor?.let { sendButtonColor.value = it }
            authData?.design?.buttonTextColor?.let { sendButtonTextColor.value = it }
        }
    }

    fun onLoginClick() {
        val id = inputId.value.orEmpty()
        val password = inputPassword.value.orEmpty()
        // Nothing starts unless login is enabled, both fields are non-empty and no request is
        // running; an id with an empty password returns here and shows no message.
        if (loginEnabled.value != true || id.isEmpty() || password.isEmpty() || loadingVisibility.value == View.VISIBLE) {
            return
        }
        // Set before the launch so that a second click, arriving before the call returns, already
        // sees the busy state and is turned away.
        loadingVisibility.value = View.VISIBLE
        viewModelScope.launch {
            val result = ylAuthRepository.login(id, password)
            // The spinner is hidden first, whatever the outcome of the call.
            loadingVisibility.value = View.GONE
            result.onSuccess {
                // The id read before the call is reported, even if inputId was edited while the
                // request ran.
                loggedInId.value = id
            }.onFailure {
                // A failure without a message falls back to the localised login-failed text.
                errorMessage.value = it.message ?: application.getString(R.string.auth_login_failed)
            }
        }
    }

    fun onForgetClick() {
        // Opening always starts on an empty send step: the e-mail is cleared, an old inline error
        // is hidden and the completion step is hidden.
        inputEmail.value = ""
        forgetPasswordOptionTextVisibility.value = View.GONE
        sendMailContainerVisibility.value = View.VISIBLE
        sendMailContainerAlpha.value = 1f
        sendMailCompleteContainerVisibility.value = View.GONE
        forgetContainerVisibility.value = View.VISIBLE
        forgetOpened.value = true
    }

    fun onForgetCloseClick() {
        // Only the flag changes here; forgetContainerVisibility stays VISIBLE until something else
        // changes it.
        forgetOpened.value = false
    }

    fun onSendClick() {
        // Spaces around the address are trimmed before it is checked and before it is sent.
        val email = inputEmail.value.orEmpty().trim()
        // Chooses the message for a refused address, testing emptiness first and then Android's
        // EMAIL_ADDRESS pattern; for example " foo " trims to "foo", has no @ and gets
        // auth_email_invalid.
        val refusal = when {
            email.isEmpty() -> R.string.auth_email_empty
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.auth_email_invalid
            else -> null
        }
        if (refusal != null) {
            // A refusal is shown inline in the panel rather than through errorMessage, and nothing
            // is sent.
            forgetPasswordOptionText.value = application.getString(refusal)
            forgetPasswordOptionTextVisibility.value = View.VISIBLE
            return
        }
        // Checked after validation, so a bad address still gets its message while another request
        // runs.
        if (loadingVisibility.value == View.VISIBLE) return
        forgetPasswordOptionTextVisibility.value = View.GONE
        loadingVisibility.value = View.VISIBLE
        viewModelScope.launch {
            val result = ylAuthRepository.sendPasswordResetMail(email)
            loadingVisibility.value = View.GONE
            result.onSuccess {
                // Success swaps the send step for the completion step, and the panel stays open.
                sendMailContainerVisibility.value = View.GONE
                sendMailCompleteContainerVisibility.value = View.VISIBLE
                sendMailCompleteContainerAlpha.value = 1f
            }.onFailure {
                // A failure without a message falls back to the localised send-failed text.
                errorMessage.value = it.message ?: application.getString(R.string.auth_send_mail_failed)
            }
        }
    }

    fun onIdDeleteClick() {
        // Clearing the field leaves idDeleteVisibility as it is; that is only worked out again on
        // a focus change.
        inputId.value = ""
    }

    fun onEmailDeleteClick() {
        inputEmail.value = ""
    }

    fun onPasswordShowClick() {
        // A null value counts as hidden, so the first toggle shows the password.
        passwordShown.value = passwordShown.value != true
    }

    fun onIdFocusChanged(hasFocus: Boolean) {
        // The delete button shows only on a focused, non-empty field, and only at focus time:
        // typing into an empty focused field does not bring it up.
        idDeleteVisibility.value = if (hasFocus && !inputId.value.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun onPasswordFocusChanged(hasFocus: Boolean) {
        passwordShowIconVisibility.value = View.VISIBLE
    }

    fun onEmailFocusChanged(hasFocus: Boolean) {
        // The same rule as for the id: shown only when focused and non-empty, decided at the focus
        // change.
        emailDeleteVisibility.value = if (hasFocus && !inputEmail.value.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /** Back closes the forget panel when it is open. */
    fun onKey(keyCode: Int, event: KeyEvent?): Boolean {
        // While the panel is open, both the down and the up of back are consumed, but only the up
        // (or a call with no event) closes it, so one press closes it once; with the panel closed,
        // back passes on.
        if (keyCode == KeyEvent.KEYCODE_BACK && forgetOpened.value == true) {
            if (event == null || event.action == KeyEvent.ACTION_UP) onForgetCloseClick()
            return true
        }
        return false
    }

    /** Done on the password logs in. */
    fun onPasswordEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
            // Done and Go both hide the keyboard and try to log in; onLoginClick's own checks
            // still apply, so an empty field leads to nothing more.
            hideKeyboard.value = true
            onLoginClick()
            return true
        }
        return false
    }

    /** Send (or done) on the e-mail sends the reset mail. */
    fun onEmailEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
            // Send and Done both hide the keyboard and go through onSendClick, so an empty or
            // invalid address gets its inline message.
            hideKeyboard.value = true
            onSendClick()
            return true
        }
        return false
    }

    /** A touch on the background hides the keyboard; the touch is not consumed. */
    fun onBackgroundTouch(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN hides the keyboard, so one touch sets the flag once; a null event does
        // nothing.
        if (event?.action == MotionEvent.ACTION_DOWN) hideKeyboard.value = true
        return false
    }
}
