/*
 * One selectable frame in the picker, holding its display and share data plus an observable
 * selection flag.
 */
package li.yapp.sdk.features.photoframe.domain.entity

import android.view.View
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.model.gson.YLAnalyticsEvent

class YLPhotoFrameCell(
    val title: String,
    val url: String,
    val shareMessage: String,
    val analytics: YLAnalyticsEvent,
    var isSelected: MutableLiveData<Boolean> = MutableLiveData()
) {
    companion object

    interface CallBack {
        fun onSelectFrame(cell: YLPhotoFrameCell, left: Int, right: Int)
    }

    var callback : CallBack? = null

    /**
     * Passes the clicked view's left and right edges to the callback, and does nothing when no
     * callback is set.
     */
    fun onSelectFrame(v: View) {
        callback?.onSelectFrame(this, v.left, v.right)
    }
}
