/*
 * Holds the LiveData bound by the pager dialog's layout: fixed design colours, plus indicator
 * visibility and text that the dialog writes in onCreateView.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.graphics.Color
import androidx.lifecycle.MutableLiveData

class YLPhotoPagerDialogViewModel {
    val designConfig: DesignConfig = DesignConfig()

    class DesignConfig {
        // This is read once, when the dialog window is created, so changing it later does not
        // recolour the window.
        val backGroundColor: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = Color.parseColor("#333333") }
        val indicatorBackGroundColor: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = Color.parseColor("#000000") }
        val iconColor: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = Color.parseColor("#FFFFFF") }
    }

    val indicatorVisibility = MutableLiveData<Int>()
    val indicatorText = MutableLiveData<String>()
}
