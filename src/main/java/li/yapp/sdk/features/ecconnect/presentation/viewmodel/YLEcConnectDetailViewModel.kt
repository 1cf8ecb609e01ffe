/*
 * Loads once, when created, whether product itemId is a favourite, and puts the answer into
 * isFavorite. Taps launch changeFavoriteStatus in viewModelScope, so that work is cancelled when
 * the view model is cleared.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/** EC Connectの商品詳細画面のViewModel: the product [itemId] and whether it is a favourite. */
class YLEcConnectDetailViewModel(
    val favoriteUseCase: FavoriteUseCase,
    val itemId: String,
    var callback: Callback,
) : ViewModel() {
    companion object {
        val TAG: String = YLEcConnectDetailViewModel::class.java.simpleName
    }

    interface Callback {
        fun showFavoriteErrorSnackbar()
    }

    /** null until the saved state is known. */
    val isFavorite = MutableLiveData<Boolean?>(null)

    init {
        viewModelScope.launch {
            // Only a success sets the value. A failed load leaves isFavorite null, and the
            // fragment's favourite box stays disabled.
            favoriteUseCase.isFavorite(itemId).onSuccess { isFavorite.value = it }
        }
    }

    fun onFavoriteClick() {
        viewModelScope.launch { changeFavoriteStatus() }
    }
}
