/*
 * Turns a cookie into a screen state. No cookie gives the login offer at once. A cookie starts a
 * coroutine that fetches the card and wraps its success or failure as a Card state. The flow
 * starts at null and is never set back to null, so a reload keeps the old state visible until the
 * new result arrives.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON

/** Loads the point card at [url] for the logged-in member. */
class YLPointCardViewModel(
    private val url: String,
    private val repository: YLPointCardRepository,
) : ViewModel() {

    /** What the screen shows. */
    sealed interface Screen {
        /** The member's card, or the failure. */
        class Card(val card: Result<YLPointCardJSON>) : Screen

        /** No login's cookie for the card: the login offer; [authInfo] is the URL the login is for. */
        class NotLoggedIn(val authInfo: String) : Screen
    }

    private val _screen = MutableStateFlow<Screen?>(null)

    /** The screen; null while it loads. */
    val screen: StateFlow<Screen?> = _screen

    /** Loads the card when [cookie] (the login's cookie for the card's URL) is there, else offers the login. */
    fun load(cookie: String?) {
        // Null and the empty string both count as no login.
        if (cookie.isNullOrEmpty()) {
            _screen.value = Screen.NotLoggedIn(url)
            return
        }
        // The repository wraps failures in the Result, so a network error arrives as a Card
        // holding a failure, not as an exception in the coroutine.
        viewModelScope.launch { _screen.value = Screen.Card(repository.getPointCard(url, cookie)) }
    }

    /** Assisted factory: the link's URL comes from the fragment. */
    fun interface Factory {
        fun create(url: String): YLPointCardViewModel
    }
}
