/*
 * Gson model of the point card response. Fields left out of the JSON keep their initial values.
 */
package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.point2.domain.value.CodeType

/** The point card data of the logged-in user: the member number and the code it is drawn as. */
class PointCardDataJSON {
    @SerializedName("code")
    var code: String = ""

    /**
     * CODE128 is kept when the key is absent.
     */
    @SerializedName("code_type")
    var codeType: CodeType = CodeType.CODE128

    /** The texts shown with the code, e.g. the points. */
    @SerializedName("texts")
    var texts: List<String> = emptyList()
}
