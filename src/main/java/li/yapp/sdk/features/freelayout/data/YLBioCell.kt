package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.model.gson.YLLink

/** A cell of a free-layout page. */
abstract class YLBioCell {
    /** A part of a divided cell or a page of a carousel: an image or a title that opens [link]. */
    class Item(val title: String, val imageUrl: String, val link: YLLink?)
}
