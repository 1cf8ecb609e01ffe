/*
 * Runs a photo-frame camera screen: it turns the use case's photoFrameData flow into a LiveData
 * list of frame cells, keeps the selected frame, and passes user actions to a host CallBack.
 * reloadData asks the use case to fetch data for requestUrl, and the mapped cells list then
 * selects the first frame. Cell taps come back through onSelectFrame. isCameraMode and
 * frontCameraSupported together set the visibility of the change-camera button. The button
 * handlers share the clickEnabled flag as a debounce, and any call made while callBack is null is
 * dropped.
 */
package li.yapp.sdk.features.photoframe.presentation.viewmodel

import android.app.Application
import android.os.Handler
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import li.yapp.sdk.R
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent

@Suppress("UNCHECKED_CAST")
class YLPhotoFrameViewModel(
    application: Application,
    private val useCase: YLPhotoFrameUseCase,
): AndroidViewModel(application), YLPhotoFrameCell.CallBack, DefaultLifecycleObserver{
    class Factory(
        private val application: Application,
        private val userCase: YLPhotoFrameUseCase
    ): ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The modelClass argument is ignored and the cast is unchecked, so this view model is
            // returned for any class that is asked for.
            return YLPhotoFrameViewModel(application, userCase) as T
        }
    }

    companion object {
        private val TAG = YLPhotoFrameViewModel::class.java.simpleName
    }

    interface CallBack{
        fun sendScreen(screenName: String, id: String?)
        fun showPhotoLibrary()
        fun showErrorSnackbar()
        fun takePicture(analytics: YLAnalyticsEvent?)
        fun rotatePicture()
        fun changeMode(isOpen: Boolean)
        fun changeCamera()
        fun scrollList(left: Int, right: Int)
        fun finishActivity()
        fun sendEventLibrary(analytics: YLAnalyticsEvent?)
        fun saveAndShare(message: String, analytics: YLAnalyticsEvent?)
    }



    /**
     * The setter recomputes button visibility: VISIBLE only when camera mode is true and the front
     * camera is supported, otherwise GONE. While isCameraMode has no value, the button visibility
     * is left as it is.
     */
    private var frontCameraSupported = false
        set(value) {
            field = value
            isCameraMode.value?.let {
                if(it && value){
                    changeCameraButtonVisibility.value = View.VISIBLE
                }else{
                    changeCameraButtonVisibility.value = View.GONE
                }
            }
        }
    //選択されているCell
    var selectFrame: YLPhotoFrameCell? = null
    var requestUrl: String? = null

    var callBack: CallBack? = null

    var isCameraMode = MutableLiveData<Boolean>()
    var changeCameraButtonVisibility = MutableLiveData<Int>()
    var frameVisibility = MutableLiveData<Int>()
    var previewIconLeftMargin = MutableLiveData<Float>()

    /**
     * On success, every cell gets this view model as its callback, and only index 0 is marked
     * selected and published as selectedFrameUrl. With three cells, the first gets true and the
     * other two get false. On failure the mapped value is null and a snackbar is requested.
     */
    val cells = useCase.photoFrameData.asLiveData(Dispatchers.IO).map { result ->
        var list: ArrayList<YLPhotoFrameCell>? = null
        result.onSuccess { photoFrameData ->
            list = ArrayList(photoFrameData.cells.size)
            photoFrameData.cells.forEachIndexed { index, element ->
                element.callback = this
                if (index == 0) {
                    selectedFrameUrl.postValue(element.url)
                    selectFrame = element
                    element.isSelected.postValue(true)
                } else {
                    element.isSelected.postValue(false)
                }
                list?.add(element)
            }
        }.onFailure {
            // エラー表示
            callBack?.showErrorSnackbar()
        }
        list
    }

    var selectedFrameUrl = MutableLiveData<String>()

    private var clickEnabled = true

    init {
        previewIconLeftMargin.value = application.resources.getDimension(R.dimen.photo_frame_preview_icon_margin)
        frameVisibility.value = View.INVISIBLE
        // Starts in camera mode. callBack is still null here, so only the LiveData is set, and the
        // change-camera button becomes GONE because front camera support is false.
        changeMode(true)
    }

    /**
     * A Handler created without arguments posts to the current thread's looper. For example, a
     * call with 500 blocks the guarded buttons until the re-enable runs 500 ms later.
     */
    private fun disableClicksTemporarily(ms: Long) {
        clickEnabled = false
        Handler().postDelayed({
            clickEnabled = true
        }, ms)
    }

    // 戻るボタンandバックボタン
    fun onKey(): Unit? = if (isCameraMode.value == false) {
        // Only an explicit false (preview mode) returns to camera mode. When the mode is true or
        // has no value, the activity is finished.
        changeMode(true)
    } else {
        callBack?.finishActivity()
    }


    override fun onCreate(owner: LifecycleOwner) {
    }
    override fun onStart(owner: LifecycleOwner) {
    }
    override fun onResume(owner: LifecycleOwner) {
        // analytics送信用
        viewModelScope.launch {
            // Takes only the first emission of the flow and reports the screen only when that
            // emission succeeded and has a screenName.
            useCase.photoFrameData.first().onSuccess {
                it.screenName?.let { screenName ->
                    callBack?.sendScreen(screenName, it.id)
                }
            }
        }
    }
    override fun onPause(owner: LifecycleOwner) {
    }
    override fun onStop(owner: LifecycleOwner) {
    }
    override fun onDestroy(owner: LifecycleOwner) {
    }

    // UseCaseからデータを取得する。
    fun reloadData() {
        // Nothing is requested until requestUrl is set. The new data reaches cells through the use
        // case's flow, not through this method.
        val url = requestUrl ?: return
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    runCatching {
                        // A failure here calls showErrorSnackbar from the IO dispatcher.
                        useCase.requestPhotoFrameData(url)
                    }.onFailure {
                        // エラー表示
                        callBack?.showErrorSnackbar()
                    }
                }
            }
    }

    fun updateFrontCameraSupported(supported: Boolean) {
        frontCameraSupported = supported
    }

    // 共有ボタンコールバック
    fun callBackSaveAndShare() {
        selectFrame?.also { info ->
            callBack?.saveAndShare(info.shareMessage, info.analytics)
        }
    }

    fun changeMode(isCameraMode: Boolean){
        callBack?.changeMode(isCameraMode)
        this.isCameraMode.value = isCameraMode
        // This self-assignment reruns the setter so that button visibility follows the new mode.
        frontCameraSupported = frontCameraSupported
    }
    override fun onSelectFrame(cell: YLPhotoFrameCell, left: Int, right: Int) {
        callBack?.scrollList(left, right)
        //selectedのCellを設定して他を解除
        cells.value?.forEach { cell ->
            cell?.isSelected?.value = false
        }
        cell.isSelected.value = true
        selectFrame = cell
        selectedFrameUrl.value = cell.url
    }
    fun onChangeCameraButton() {
        if(clickEnabled){
            disableClicksTemporarily(500)
            callBack?.changeCamera()
        }
    }
    fun onClickCloseButton() {
        callBack?.finishActivity()
    }
    fun onClickSaveAndShareButton() {
        if(clickEnabled){
            disableClicksTemporarily(1500)
            callBackSaveAndShare()
        }
    }
    fun onClickShutterButton() {
        if(clickEnabled){
            disableClicksTemporarily(1000)
            selectFrame?.also{info ->
                callBack?.takePicture(info.analytics)
            }
        }
    }

    /**
     * The library event is sent only when a frame is selected, but the photo library opens either
     * way.
     */
    fun onClickLibraryButton() {
        if(clickEnabled){
            disableClicksTemporarily(1500)
            selectFrame?.also{ info ->
                callBack?.sendEventLibrary(info.analytics)
            }
            callBack?.showPhotoLibrary()
        }
    }
    /**
     * Unlike the other buttons, rotate is not debounced.
     */
    fun onClickRotateButton() {
        callBack?.rotatePicture()
    }
    fun onClickBackButton() {
        changeMode(true)
    }
}
