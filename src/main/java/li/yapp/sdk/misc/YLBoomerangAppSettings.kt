/*
 * Takes the repositories of the EC free-word search, news search, barcode reader and search bar
 * histories and of web form autocomplete, and keeps them as private properties. The class declares
 * nothing else.
 */
package li.yapp.sdk.misc

import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository

class YLBoomerangAppSettings(
    private val ylEcConnectFreeWordSearchRepository: YLEcConnectFreeWordSearchRepository,
    private val ylPrSearchHistoryRepository: YLPrSearchHistoryRepository,
    private val ylBarcodeReaderHistoryRepository: YLBarcodeReaderHistoryRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository,
    private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository,
)
