/*
 * Keeps the outcome of fetching the point card 1 settings for one user in a state flow.
 * Construction starts the first load. Each load call clears the flow to null, then launches a
 * coroutine that stores the use case's result.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import li.yapp.sdk.features.point1.domain.PointCard1UseCase

/** Loads the settings JSON of point card 1 (my page, two views) for the user [uid]. */
class MyPageTwoViewModel(
    private val uid: String,
    private val useCase: PointCard1UseCase,
) : ViewModel() {

    private val _settings = MutableStateFlow<Result<YLMypageJSON>?>(null)

    /** The last load's result, null while it loads. */
    val settings: StateFlow<Result<YLMypageJSON>?> = _settings

    init {
        load()
    }

    fun load() {
        // Reset first, so a reload shows the loading state again instead of the previous result
        // until the new one arrives.
        _settings.value = null
        viewModelScope.launch { _settings.value = useCase.fetchSettingsJSON(uid) }
    }

    /** Assisted factory: the user id comes from the fragment, the use case from the app component. */
    fun interface Factory {
        fun create(uid: String): MyPageTwoViewModel
    }
}
