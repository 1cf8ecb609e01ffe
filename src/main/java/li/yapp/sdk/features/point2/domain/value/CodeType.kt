/*
 * Maps each code_type name in the card JSON to a zxing barcode format through the SerializedName
 * on each constant.
 */
package li.yapp.sdk.features.point2.domain.value

import com.google.gson.annotations.SerializedName
import com.google.zxing.BarcodeFormat

/** The kind of code a point card shows its member number as, with its zxing [format]. */
enum class CodeType(val format: BarcodeFormat) {
    /**
     * The constant names, not the JSON names, travel in bundles and intents, and valueOf turns
     * them back.
     */
    @SerializedName("ean13") EAN13(BarcodeFormat.EAN_13),
    @SerializedName("ean8") EAN8(BarcodeFormat.EAN_8),
    @SerializedName("code39") CODE39(BarcodeFormat.CODE_39),
    @SerializedName("code128") CODE128(BarcodeFormat.CODE_128),
    @SerializedName("nw7") NW7(BarcodeFormat.CODABAR),
    @SerializedName("itf") ITF(BarcodeFormat.ITF),
    @SerializedName("qr") QR(BarcodeFormat.QR_CODE),
}
