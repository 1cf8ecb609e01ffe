/*
 * Carries one entry's title, summary, image and first link, and forwards that link to the view
 * model when the view reports a click.
 */
package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.model.gson.YLLink

/** An image with a title and text; tapping it opens its link. */
class YLBioNormalCell(
    val title: String,
    val summary: String,
    val imageUrl: String,
    val link: YLLink?,
) : YLBioCell() {
    interface YLBioNormalViewModelCallback {
        fun redirect(link: YLLink)
    }

    private var callback: YLBioNormalViewModelCallback? = null

    fun setCallback(callback: YLBioNormalViewModelCallback) {
        this.callback = callback
    }

    /**
     * The click does nothing when the cell has no link or setCallback was never called.
     */
    fun onClick() {
        link?.let { callback?.redirect(it) }
    }
}
