/*
 * Row model for one track. The list fragment observes playState to show the row's state, and
 * onClick passes the cell to the single callback given to setCallback. Until setCallback is
 * called, a click does nothing.
 */
package li.yapp.sdk.features.music.domain.model

import androidx.lifecycle.MutableLiveData

/** One track of the music list: its place in the album and whether it plays. */
class YLMusicCell(
    val index: Int,
    val mediaId: String,
    val title: String,
    val artistName: String,
    val url: String,
    val mimeType: String,
    val imageUrl: String?,
) {
    enum class PlayState { Stop, Play, Pause }

    interface CallBack {
        fun onSelectMusic(cell: YLMusicCell)
    }

    val playState = MutableLiveData(PlayState.Stop)

    private var callback: CallBack? = null

    fun setCallback(callback: CallBack) {
        this.callback = callback
    }

    /** The user chose this track. */
    fun onClick() {
        callback?.onSelectMusic(this)
    }
}
