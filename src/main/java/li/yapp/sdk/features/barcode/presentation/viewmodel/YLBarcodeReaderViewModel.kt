/*
 * Drives the reader screen through two StateFlows for the UI: a setup phase that ends with the
 * camera permission's answer, and whether the light is on. It also turns a light flag into the
 * button's colours and alpha from app resources. It builds ML Kit scanner options from a set of
 * format bits. From a scan result it picks the first barcode whose format is wanted and whose raw
 * value is not null or empty. For example, if QR code and EAN-13 are wanted, an EAN-13 barcode
 * passes, because its format ANDed with the mask is non-zero. A barcode with a null raw value is
 * skipped, and so is one of another format.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo

class YLBarcodeReaderViewModel(
    private val application: Application,
) : ViewModel() {

    /** Setting until the camera may be used; then BarcodeReaderReady, or SettingCompleted without it. */
    enum class State { Setting, SettingCompleted, BarcodeReaderReady }

    /**
     * Starts at Setting; only setCameraPermission moves it, and nothing here sets it back to
     * Setting.
     */
    private val mutableState = MutableStateFlow(State.Setting)
    val state: StateFlow<State> = mutableState

    private val mutableIsOnLightButton = MutableStateFlow(false)
    val isOnLightButton: StateFlow<Boolean> = mutableIsOnLightButton

    /** The answer to the camera permission: the reader starts only with the camera. */
    fun setCameraPermission(granted: Boolean) {
        mutableState.value = if (granted) State.BarcodeReaderReady else State.SettingCompleted
    }

    fun setOnLight(isOn: Boolean) {
        mutableIsOnLightButton.value = isOn
    }

    /**
     * Uses only the isOn argument, not isOnLightButton: on gives alpha 1.0 and off gives 0.5, each
     * with its own icon and back colour.
     */
    fun getLightButtonInfo(isOn: Boolean): LightButtonInfo =
        if (isOn) {
            LightButtonInfo(
                application.getColor(R.color.barcode_reader_light_on_icon_color),
                application.getColor(R.color.barcode_reader_light_on_icon_back_color),
                1.0f,
            )
        } else {
            LightButtonInfo(
                application.getColor(R.color.barcode_reader_light_off_icon_color),
                application.getColor(R.color.barcode_reader_light_off_icon_back_color),
                0.5f,
            )
        }

    /** The scanner reads the formats of barcodeTypes (ML Kit's format bits; 0 is every format). */
    fun createBarcodeScannerOptions(barcodeTypes: Int): BarcodeScannerOptions =
        BarcodeScannerOptions.Builder().setBarcodeFormats(barcodeTypes).build()

    /** The value of the first barcode of a wanted format, or "" when there is none. */
    fun detectRequiredBarcode(barcodeTypes: Int, barcodes: List<Barcode>): String =
        barcodes.firstOrNull {
            (barcodeTypes == Barcode.FORMAT_ALL_FORMATS || it.format and barcodeTypes != 0) && !it.rawValue.isNullOrEmpty()
        }?.rawValue.orEmpty()
}
