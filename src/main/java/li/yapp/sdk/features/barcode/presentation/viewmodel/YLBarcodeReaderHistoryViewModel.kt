package li.yapp.sdk.features.barcode.presentation.viewmodel

import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase

class YLBarcodeReaderHistoryViewModel(
    private val ylBarcodeReaderHistoryUseCase: YLBarcodeReaderHistoryUseCase,
) : ViewModel()
