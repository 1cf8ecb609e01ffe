/*
 * Holds a divided row's items and passes a tapped item's link to the callback that the use case
 * sets.
 */
package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.model.gson.YLLink

/** A row divided into equal parts, each opening its own link. */
class YLBioDividedCell(val items: List<Item>) : YLBioCell() {
    interface YLBioDividedViewModelCallback {
        fun redirect(link: YLLink)
    }

    private var callback: YLBioDividedViewModelCallback? = null

    fun setCallback(callback: YLBioDividedViewModelCallback) {
        this.callback = callback
    }

    /**
     * Nothing happens when the item has no link or no callback was set.
     */
    fun onItemClick(item: Item) {
        item.link?.let { callback?.redirect(it) }
    }
}
