package li.yapp.sdk.features.ebook.domain.entity

import java.io.Serializable

/**
 * A book to open in the reader: its settings and where its content is. A PDF book has [pdfUrl];
 * an image book has [imageListUrl], the document that lists its page images.
 * Serializable, so that it can be handed to the reader screen.
 */
data class YLBookData(
    val id: String,
    val title: String,
    val bindingDirection: BindingDirection,
    val buyButtonLabel: String,
    val buyButtonUrl: String?,
    val pagingType: PagingType,
    val scrollDirection: ScrollDirection,
    val isTrial: Boolean,
    val utmParam: String,
    val isUtmParamEnabled: Boolean,
    val pdfUrl: String?,
    val imageListUrl: String?,
) : Serializable
