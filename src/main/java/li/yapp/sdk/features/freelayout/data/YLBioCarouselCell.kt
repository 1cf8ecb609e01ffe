/*
 * Holds a carousel's items and passes a tapped item's link to the callback that the use case sets.
 */
package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.model.gson.YLLink

/** A row of pages scrolled sideways, each opening its own link; [isLoop] when it goes round. */
class YLBioCarouselCell(val items: List<Item>, val isLoop: Boolean) : YLBioCell() {
    interface YLBioCarouselViewModelCallback {
        fun redirect(link: YLLink)
    }

    private var callback: YLBioCarouselViewModelCallback? = null

    fun setCallback(callback: YLBioCarouselViewModelCallback) {
        this.callback = callback
    }

    /**
     * The tap is ignored when the item has no link or no callback was ever set.
     */
    fun onItemClick(item: Item) {
        item.link?.let { callback?.redirect(it) }
    }
}
