/*
 * Turns a barcode string into a BarcodeReaderHistory stamped with the current time for saving, and
 * turns stored rows back into plain strings.
 */
package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.model.database.BarcodeReaderHistory

class YLBarcodeReaderHistoryRepository(
    private val ylBarcodeReaderHistoryLocalDataSource: YLBarcodeReaderHistoryLocalDataSource,
) {
    /** Keeps [barcode] as read now. */
    suspend fun save(barcode: String) =
        ylBarcodeReaderHistoryLocalDataSource.save(BarcodeReaderHistory(barcode, System.currentTimeMillis()))

    /** The codes read, newest first. */
    suspend fun histories(): List<String> =
        ylBarcodeReaderHistoryLocalDataSource.latest(HISTORY_LIMIT).map { it.barcode }

    companion object {
        /**
         * Caps what histories asks the local source for: at most 100 codes come back.
         */
        private const val HISTORY_LIMIT = 100
    }
}
