/*
 * Keeps the read barcode values for the history screen in a StateFlow, filled from the history use
 * case in coroutines on viewModelScope. loadHistories replaces the list with a fresh read.
 * addHistory writes first and then reads, so the list it publishes already holds the new code.
 * Collectors see an empty list until one of them finishes.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase

class YLBarcodeReaderHistoryViewModel(
    private val ylBarcodeReaderHistoryUseCase: YLBarcodeReaderHistoryUseCase,
) : ViewModel() {

    private val mutableHistories = MutableStateFlow<List<String>>(emptyList())

    /** The codes read, newest first. */
    val histories: StateFlow<List<String>> = mutableHistories

    fun loadHistories() {
        viewModelScope.launch { mutableHistories.value = ylBarcodeReaderHistoryUseCase.getHistories() }
    }

    /** Keeps a code just read, then shows the history with it. */
    fun addHistory(barcode: String) {
        viewModelScope.launch {
            ylBarcodeReaderHistoryUseCase.addHistory(barcode)
            // Runs only after addHistory has returned in the same coroutine, so this read sees the
            // write.
            mutableHistories.value = ylBarcodeReaderHistoryUseCase.getHistories()
        }
    }
}
