/*
 * Loads the coupon cells for a URL through the use case and publishes them, or an error message,
 * as LiveData for a coupon list screen. Every loaded cell gets this view model as its callback, so
 * the cell's actions come back here: redirect posts the cell's coupon to openDetail,
 * switchFavorite flips the shown flag, and useCoupon marks the coupon used and then reloads the
 * last URL. A cell's countdown runs from load until its list is replaced or the view model is
 * cleared.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

class YLCouponViewModel(
    private val application: Application,
    private val ylCouponUseCase: YLCouponUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) : ViewModel(), YLCouponCell.Callback {

    private val _cells = MutableLiveData<List<YLCouponCell>>()
    val cells: LiveData<List<YLCouponCell>> = _cells

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    /** The coupon whose detail the user asked for; cleared once it is opened. */
    val openDetail = MutableLiveData<YLCoupon?>()

    /**
     * The URL of the last reloadData call, which useCoupon reuses to refresh the list; empty until
     * the first load.
     */
    private var url = ""

    fun reloadData(url: String) {
        this.url = url
        viewModelScope.launch {
            runCatching { ylCouponUseCase.getCells(url) }
                .onSuccess { cells ->
                    _cells.value?.forEach { it.stopCountdown() }
                    cells.forEach { cell ->
                        cell.callback = this@YLCouponViewModel
                        // A started countdown at zero or below has already expired, so the coupon
                        // is used at once instead of starting a countdown for it.
                        if (cell.isCountdownCouponStarted && cell.countdownTime <= 0) {
                            // Its countdown ran out while the list was not shown.
                            useCoupon(cell)
                        } else {
                            cell.startCountdown(application)
                        }
                    }
                    // Clearing the error before publishing the cells hides a message left by an
                    // earlier failed load.
                    _error.value = null
                    _cells.value = cells
                }
                .onFailure { _error.value = it.message ?: it.toString() }
        }
    }

    override fun redirect(v: View, cell: YLCouponCell) {
        openDetail.value = cell.coupon
    }

    /** Favourites are kept by the favourites feature; here the cell only shows the switch. */
    override fun switchFavorite(cell: YLCouponCell) {
        cell.isFavorite = !cell.isFavorite
    }

    /**
     * On success the whole list is fetched again from the last URL, which restarts the countdowns
     * on fresh cells; on failure only the error is set and the cells stay as they are.
     */
    override fun useCoupon(cell: YLCouponCell) {
        viewModelScope.launch {
            runCatching { ylCouponUseCase.useCoupon(cell.coupon) }
                .onSuccess { reloadData(url) }
                .onFailure { _error.value = it.message ?: it.toString() }
        }
    }

    /**
     * Stops every shown cell's countdown when the view model is destroyed, so no countdown
     * outlives it.
     */
    override fun onCleared() {
        _cells.value?.forEach { it.stopCountdown() }
    }
}
