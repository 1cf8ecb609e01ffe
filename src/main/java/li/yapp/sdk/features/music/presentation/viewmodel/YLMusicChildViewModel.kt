/*
 * Holds the observable state of one music player screen and relays the user's actions to an
 * outside listener. setMusicData fills the album, artist, image, design and track list from a
 * YLMusicData. It also registers this object as each track cell's callback, so a cell selection
 * comes back through onSelectMusic and goes on to callBack. Playback speed lives in two
 * StateFlows. onStartChangeSpeed raises the "changing" flag, and onChangeSpeed stores the new
 * speed and lowers the flag.
 */
package li.yapp.sdk.features.music.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData

class YLMusicChildViewModel : YLMusicCell.CallBack {

    interface CallBack {
        fun onPlayButtonClick()
        fun onSkipButtonClick()
        fun onPrevButtonClick()
        fun onSelectMusic(cell: YLMusicCell)
        fun onPlayerBarButtonClick()
        fun onPlayerBarClick()
    }

    /** musics */
    val cells = MutableLiveData<List<YLMusicCell>>()
    /**
     * Falls back to 0 when no current cell has been set, so an unset cell and the track at index 0
     * give the same result.
     */
    val currentIndex: Int get() = currentCell.value?.index ?: 0

    /** album name */
    val albumNameText = MutableLiveData<String>()

    /** artist name */
    val artistNameText = MutableLiveData<String>()

    /** current time of play */
    val currentTimeText = MutableLiveData<String>()

    /** rest time of play */
    val restTimeText = MutableLiveData<String>()

    /** album image url */
    val albumImageUrl = MutableLiveData<String>()

    /** object of current playing */
    val currentCell = MutableLiveData<YLMusicCell>()

    /** object of design config */
    val designConfig = MutableLiveData<YLMusicViewModel.DesignConfig>()

    /** the play speed */
    private val rawSpeed = MutableStateFlow(1.0f)
    public val speed: StateFlow<Float> = rawSpeed

    /** true while the user is changing the speed */
    private val rawStartChangeSpeed = MutableStateFlow(false)
    public val isOnChangeSpeed: StateFlow<Boolean> = rawStartChangeSpeed

    /**
     * While this is null, every relay method below does nothing.
     */
    var callBack: CallBack? = null
    var screenNameId: String? = null

    /** whether or not it is in playback */
    val isPlaying: Boolean
        get() {
            // Both the current cell and its play state may be null, and either case makes
            // isPlaying false. It is true only for PlayState.Play.
            val state = currentCell.value?.playState?.value
            return state == YLMusicCell.PlayState.Play
        }

    /**
     * Reached when a cell registered in setMusicData calls back; the cell is passed on unchanged.
     */
    override fun onSelectMusic(cell: YLMusicCell) {
        callBack?.onSelectMusic(cell)
    }

    fun setCurrentCell(cell: YLMusicCell) {
        currentCell.value = cell
    }

    fun onPlayButtonClick() {
        callBack?.onPlayButtonClick()
    }

    fun onSkipButtonClick() {
        callBack?.onSkipButtonClick()
    }

    fun onPrevButtonClick() {
        callBack?.onPrevButtonClick()
    }

    fun onPlayerBarButtonClick() {
        callBack?.onPlayerBarButtonClick()
    }

    fun onPlayerBarClick() {
        callBack?.onPlayerBarClick()
    }

    /**
     * call this function when user start to change speed.
     */
    fun onStartChangeSpeed() {
        rawStartChangeSpeed.value = true
    }

    /**
     * call this function when user changed speed.
     */
    public fun onChangeSpeed(speed: Float) {
        rawSpeed.value = speed
        // The flag is cleared in the same call that commits the speed. isOnChangeSpeed therefore
        // ends as false even if onStartChangeSpeed was never called.
        rawStartChangeSpeed.value = false
    }

    fun setMusicData(musicData: YLMusicData) {
        this.albumNameText.value = musicData.albumName
        this.artistNameText.value = musicData.artistName
        this.albumImageUrl.value = musicData.albumImageUrl
        this.designConfig.value = musicData.designConfig
        this.cells.value = musicData.cells
        // Reads back the list just stored and makes this view model the callback of every cell. An
        // empty list registers nothing.
        this.cells.value?.forEach {
            it.setCallback(this)
        }
        // Kept separately from the LiveData fields, so observers are not notified when it changes.
        this.screenNameId = musicData.id
    }

    companion object
}
