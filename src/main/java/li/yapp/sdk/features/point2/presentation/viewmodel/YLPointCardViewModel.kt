package li.yapp.sdk.features.point2.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON

/** Loads the point card at [url]. */
class YLPointCardViewModel(
    private val url: String,
    private val repository: YLPointCardRepository,
) : ViewModel() {

    private val _card = MutableStateFlow<Result<YLPointCardJSON>?>(null)

    /** The card, or the failure; null while it loads. */
    val card: StateFlow<Result<YLPointCardJSON>?> = _card

    init {
        viewModelScope.launch { _card.value = repository.getPointCard(url) }
    }

    /** Assisted factory: the link's URL comes from the fragment. */
    fun interface Factory {
        fun create(url: String): YLPointCardViewModel
    }
}
