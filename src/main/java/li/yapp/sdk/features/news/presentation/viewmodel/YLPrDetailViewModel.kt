/*
 * Keeps the article, the reaction and the last error for the detail screen, loading through
 * YLPrDetailRepository in the view model scope. reloadData must run first: it sets prId, which
 * like and dislike send together with a token kept per installation. Reactions are refused until
 * an article has been published.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.data.api.YLPrJSON
import java.util.UUID

/**
 * The state of the news detail screen: the article shown, whether this device likes or dislikes
 * it, and the last error.
 */
class YLPrDetailViewModel(
    application: Application,
    private val repository: YLPrDetailRepository,
) : AndroidViewModel(application) {

    enum class Reaction { NONE, LIKED, DISLIKED }

    private val _article = MutableLiveData<YLPrJSON>()
    /** The article shown; set again only when a load brings a new signature. */
    val article: LiveData<YLPrJSON> = _article

    /**
     * Starts at NONE; only a successful like or dislike changes it.
     */
    private val _reaction = MutableLiveData(Reaction.NONE)
    val reaction: LiveData<Reaction> = _reaction

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    /**
     * Set before the load starts, so a reaction sent during a load uses the new id.
     */
    var prId: String = ""
        private set

    fun reloadData(prId: String, loadProps: Map<String, String>) {
        this.prId = prId
        viewModelScope.launch {
            // The repository gives a changed flag with the JSON. An unchanged article is not
            // published again, so observers do not redraw on every resume, while the error is
            // still cleared.
            repository.reloadData(prId, loadProps)
                .onSuccess { (isChanged, json) ->
                    _error.value = null
                    if (isChanged) {
                        _article.value = json
                    }
                }
                .onFailure { _error.value = it.message ?: it.toString() }
        }
    }

    fun like() = react(Reaction.LIKED) { repository.like(prId, deviceToken()) }

    fun dislike() = react(Reaction.DISLIKED) { repository.dislike(prId, deviceToken()) }

    private fun react(reaction: Reaction, send: suspend () -> Result<Unit>) {
        // Nothing is sent before an article is loaded, or when the chosen reaction is already the
        // current one; switching from like to dislike does send.
        if (_article.value == null || _reaction.value == reaction) return
        viewModelScope.launch {
            // The new reaction shows only after the server accepts it; a failure keeps the old
            // reaction and sets the error.
            send()
                .onSuccess { _reaction.value = reaction }
                .onFailure { _error.value = it.message ?: it.toString() }
        }
    }

    /** An id of this installation, made once and kept, that the server counts reactions by. */
    private fun deviceToken(): String {
        // The first call makes a random UUID and stores it with apply, which writes in the
        // background; later calls read back the same value.
        val prefs = getApplication<Application>().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_DEVICE_TOKEN, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_DEVICE_TOKEN, it).apply() }
    }

    class Factory(
        private val application: Application,
        private val repository: YLPrDetailRepository,
    ) : ViewModelProvider.Factory {
        /**
         * Builds a YLPrDetailViewModel whatever class is asked for, cast to the requested type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            YLPrDetailViewModel(application, repository) as T
    }

    companion object {
        /**
         * The preferences file and key that hold the device token.
         */
        private const val PREFS = "li.yapp.sdk.news"
        private const val KEY_DEVICE_TOKEN = "device_token"
    }
}
