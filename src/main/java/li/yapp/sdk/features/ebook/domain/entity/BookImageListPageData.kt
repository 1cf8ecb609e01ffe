/*
 * The loaded pages of an image book: the book's settings copied from YLBookData, plus each page's
 * image URL and the pixel size measured while the page was loaded.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * A book whose pages are images, one [BookImagePageData] per page in reading order.
 */
data class BookImageListPageData(
    override val id: String,
    override val title: String,
    override val bindingDirection: BindingDirection,
    val buyButtonLabel: String,
    val buyButtonUrl: String?,
    override val pagingType: PagingType,
    override val scrollDirection: ScrollDirection,
    val isTrial: Boolean,
    val utmParam: String,
    val isUtmParamEnabled: Boolean,
    val pageData: List<BookImagePageData>,
) : BookPagesData() {
    /**
     * Derived from the list, so it always matches the number of loaded pages.
     */
    override val pageCount: Int
        get() = pageData.size
}

/**
 * One page image and its size in pixels, from which the reader derives the page's aspect ratio.
 */
data class BookImagePageData(
    val imageUrl: String,
    val width: Int,
    val height: Int,
)
