/*
 * The settings and page count shared by loaded books, so the reader can lay out image books and
 * PDF books through one type.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * The pages of a loaded book with the settings the reader lays them out by: a list of page
 * images ([BookImageListPageData]) or a PDF file ([BookPdfPageData]).
 */
sealed class BookPagesData {
    abstract val id: String
    abstract val title: String
    abstract val bindingDirection: BindingDirection
    abstract val pagingType: PagingType
    abstract val scrollDirection: ScrollDirection
    abstract val pageCount: Int
}
