package li.yapp.sdk.features.ebook.presentation.model

/**
 * The pages that the reader shows at once (two facing pages in landscape): the first and last of
 * them, and the one counted as selected.
 */
data class BookReaderPageState(
    val firstPage: Int,
    val lastPage: Int,
    val selectedPosition: Int,
)
