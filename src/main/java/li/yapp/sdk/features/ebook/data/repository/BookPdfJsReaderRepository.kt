/*
 * Keeps a YLService for its holder and declares nothing else.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.model.api.YLService

class BookPdfJsReaderRepository(
    private val ylService: YLService,
)
