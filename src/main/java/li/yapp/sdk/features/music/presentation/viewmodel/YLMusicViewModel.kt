/*
 * Loads the album through the use case in the view model scope. It publishes either the data or an
 * error message as LiveData, which the fragment observes.
 */
package li.yapp.sdk.features.music.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.music.domain.model.YLMusicData
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase

class YLMusicViewModel(
    private val application: Application,
    private val ylMusicUseCase: YLMusicUseCase,
) : ViewModel() {

    /** The colours of the music screen. */
    data class DesignConfig(val backgroundColor: Int, val textColor: Int)

    /** The album shown, once loaded. */
    val musicData = MutableLiveData<YLMusicData>()

    /** The message of the last failed load, null when it loaded. */
    val error = MutableLiveData<String?>()

    /** Loads the album at [url]. */
    fun reloadData(url: String) {
        /**
         * A failure keeps the previous album in musicData and sets only the message, which is the
         * exception's message if it has one, else its string form.
         */
        viewModelScope.launch {
            try {
                musicData.value = ylMusicUseCase.getMusicData(url)
                error.value = null
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            }
        }
    }
}
