/*
 * State for a single photo page. onOutsideClick forwards to callBack, while onImageClick has no
 * effect.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import androidx.lifecycle.MutableLiveData

class YLPhotoViewModel {
    interface CallBack {
        fun onClick()
    }

    val photoUrl: MutableLiveData<String> = MutableLiveData()
    var callBack: CallBack? = null

    fun onOutsideClick() {
        callBack?.onClick()
    }

    fun onImageClick() {
        // do nothing
    }
}
