/*
 * Toggles the view model's favorite flag through favoriteUseCase, flipping isFavorite only after
 * the use case succeeds and showing an error snackbar when it fails.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.util.Log

/** お気に入り状態を切り替える関数 */
suspend fun YLEcConnectDetailViewModel.changeFavoriteStatus() {
    // Does nothing while the flag is still null.
    val currentIsFavorite = isFavorite.value ?: return
    favoriteUseCase.setFavorite(itemId, !currentIsFavorite).onSuccess {
        Log.d(YLEcConnectDetailViewModel.TAG, "success to change favorite status")
        isFavorite.value = !currentIsFavorite
    }.onFailure {
        Log.e(YLEcConnectDetailViewModel.TAG, "failed to change favorite status: ${it.message}")
        isFavorite.value = currentIsFavorite
        callback.showFavoriteErrorSnackbar()
    }
}
