/*
 * Gson fills this card from the server's JSON by the serialized names. A field the JSON leaves out
 * keeps its initial value here, such as a white background and a CODE128 code.
 */
package li.yapp.sdk.features.point2.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.point2.domain.value.CodeType

/** A point card (type 2): the card's look and the member number shown as a code. */
class YLPointCardJSON {
    @SerializedName("background_color")
    var backgroundColor: String = "#FFFFFF"

    @SerializedName("image_url")
    var imageUrl: String = ""

    /** The card image glitters as the device tilts. */
    @SerializedName("glitter")
    var glitter: Boolean = false

    @SerializedName("member_number")
    var memberNumber: String = ""

    @SerializedName("code_type")
    var codeType: CodeType = CodeType.CODE128
}
