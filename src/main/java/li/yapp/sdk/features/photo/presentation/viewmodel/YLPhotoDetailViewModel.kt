/*
 * Loads one photo detail through YLPhotoUseCase on each reloadData call and publishes the Result
 * on a shared flow. The detail and list ids are fixed when the factory creates it.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailData
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

/** Loads the photos of one photo detail ([photoDetailId] in the list [terminalId]). */
class YLPhotoDetailViewModel(
    private val useCase: YLPhotoUseCase,
    private val photoDetailId: String,
    private val terminalId: String,
) : ViewModel() {

    /**
     * replay = 1 hands the latest result to a collector that subscribes after a load; before the
     * first reloadData a collector gets nothing.
     */
    private val _photoDetailData = MutableSharedFlow<Result<YLPhotoDetailData>>(replay = 1)

    /** Each load's result: the photos, or the failure. */
    val photoDetailData: SharedFlow<Result<YLPhotoDetailData>> = _photoDetailData

    fun reloadData() {
        // Runs in viewModelScope, so a load still running is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            _photoDetailData.emit(useCase.getPhotoDetail(photoDetailId, terminalId))
        }
    }

    /** Makes the view model of a photo detail; the app component gives it the use case. */
    class Factory(private val useCase: YLPhotoUseCase) {
        fun create(photoDetailId: String, terminalId: String): YLPhotoDetailViewModel =
            YLPhotoDetailViewModel(useCase, photoDetailId, terminalId)
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds a YLPhotoDetailViewModel, so
         * it suits only this class.
         */
        fun provideFactory(factory: Factory, photoDetailId: String, terminalId: String): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    factory.create(photoDetailId, terminalId) as T
            }
    }
}
