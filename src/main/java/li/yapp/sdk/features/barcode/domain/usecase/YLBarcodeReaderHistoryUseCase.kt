/*
 * Lets the barcode screens add a read code to the history and get back the kept codes, both passed
 * straight to YLBarcodeReaderHistoryRepository.
 */
package li.yapp.sdk.features.barcode.domain.usecase

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository

class YLBarcodeReaderHistoryUseCase(
    private val ylBarcodeReaderHistoryRepository: YLBarcodeReaderHistoryRepository,
) {
    suspend fun addHistory(barcode: String) = ylBarcodeReaderHistoryRepository.save(barcode)

    suspend fun getHistories(): List<String> = ylBarcodeReaderHistoryRepository.histories()
}
