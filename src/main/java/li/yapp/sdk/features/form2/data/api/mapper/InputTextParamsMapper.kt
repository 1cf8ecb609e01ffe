/*
 * Turns a text component into a text field; the address and name mappers also use it for their
 * parts.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/**
 * A max_length of 0 or below maps to null, as if the layout gave none. A missing barcode_types
 * maps to 0.
 */
class InputTextParamsMapper(
    private val application: Application,
) {
    /**
     * A text field from its component. [inputType] overrides the component's own input type, for
     * the parts of an address that must take a given kind of text.
     */
    fun map(
        json: FormLayoutInfoJSON.ComponentJSON,
        inputType: InputTextComponentInfo.InputType? = null,
    ): InputTextComponentInfo = InputTextComponentInfo(
        key = json.key.orEmpty(),
        required = json.required ?: false,
        title = json.title.orEmpty(),
        placeholder = json.placeholder.orEmpty(),
        inputType = inputType ?: mapInputType(json.inputType),
        maxLength = json.maxLength?.takeIf { it > 0 },
        availableBarcodeTypes = json.barcodeTypes ?: 0,
        value = json.value.orEmpty(),
    )

    /**
     * Only these exact input_type strings are known. Null or any other string gives a plain TEXT
     * field.
     */
    private fun mapInputType(inputType: String?): InputTextComponentInfo.InputType =
        when (inputType) {
            "textarea" -> InputTextComponentInfo.InputType.MULTI_LINE_TEXT
            "email" -> InputTextComponentInfo.InputType.EMAIL
            "tel" -> InputTextComponentInfo.InputType.TEL
            "number" -> InputTextComponentInfo.InputType.NUMBER
            "zip_code" -> InputTextComponentInfo.InputType.ZIP_CODE
            else -> InputTextComponentInfo.InputType.TEXT
        }
}
