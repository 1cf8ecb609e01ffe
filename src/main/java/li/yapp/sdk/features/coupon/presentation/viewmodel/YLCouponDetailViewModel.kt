/*
 * Loads and uses a coupon for the detail screen, publishing the built cell and an error message as
 * LiveData. Both actions run on viewModelScope. A successful load clears the error and replaces
 * the cell. A failure sets the throwable's message, or its string form, and keeps the previous
 * cell.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

class YLCouponDetailViewModel(
    private val application: Application,
    private val ylCouponDetailUseCase: YLCouponDetailUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val reviewUseCase: ReviewUseCase,
) : ViewModel() {

    private val _cell = MutableLiveData<YLCouponDetailCell>()
    val cell: LiveData<YLCouponDetailCell> = _cell

    /**
     * null means there is no error, and the fragment hides the error view then.
     */
    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    fun reloadData(id: String) {
        viewModelScope.launch {
            runCatching { ylCouponDetailUseCase.getCell(id) }
                .onSuccess {
                    _error.value = null
                    _cell.value = it
                }
                .onFailure { _error.value = it.message ?: it.toString() }
        }
    }

    /** Uses the coupon shown, then shows its new state. */
    fun useCoupon() {
        // With no cell yet, or with the button disabled, nothing happens, so taps after a start or
        // a use send nothing.
        val coupon = _cell.value?.takeIf { it.useButtonEnabled }?.coupon ?: return
        viewModelScope.launch {
            runCatching { ylCouponDetailUseCase.useCoupon(coupon) }
                .onSuccess {
                    // Reloads the cell by id to pick up the new local dates, then records the use
                    // as a review trigger; a failed use does neither.
                    reloadData(coupon.id)
                    reviewUseCase.addTrigger(ReviewUseCase.TRIGGER_COUPON_USE)
                }
                .onFailure { _error.value = it.message ?: it.toString() }
        }
    }
}
