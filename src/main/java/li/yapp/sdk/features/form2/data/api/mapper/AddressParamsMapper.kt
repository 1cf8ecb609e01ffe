/*
 * Turns an address component into an address input. The input is made of a zip code field, a
 * prefecture selection, a city field and up to three more text fields. The text and selection
 * mappers build each one from the component's fields map.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

class AddressParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) {
    /**
     * An address from its component's fields. Zip code, prefecture and city are always there (a
     * missing one is an empty optional part keyed after the component); address1 to address3
     * only when the layout gives them.
     */
    fun map(json: FormLayoutInfoJSON.ComponentJSON): InputAddressComponentInfo {
        val key = json.key.orEmpty()
        val fields = json.fields.orEmpty()
        // A missing required part is replaced by an empty component keyed after the address. For
        // example, key "addr" without a city field gives a city field keyed "addr_city".
        fun fieldOf(name: String): FormLayoutInfoJSON.ComponentJSON =
            fields[name] ?: emptyField("${key}_$name")

        return InputAddressComponentInfo(
            key = key,
            required = json.required ?: false,
            title = json.title.orEmpty(),
            zipCodeFieldInfo = inputTextParamsMapper.map(
                fieldOf(ZIP_CODE),
                InputTextComponentInfo.InputType.ZIP_CODE
            ),
            prefectureFieldInfo = bottomSheetParamsMapper.map(fieldOf(PREFECTURE)),
            cityFieldInfo = inputTextParamsMapper.map(fieldOf(CITY)),
            address1FieldInfo = fields[ADDRESS1]?.let { inputTextParamsMapper.map(it) },
            address2FieldInfo = fields[ADDRESS2]?.let { inputTextParamsMapper.map(it) },
            address3FieldInfo = fields[ADDRESS3]?.let { inputTextParamsMapper.map(it) },
        )
    }

    /**
     * Every other field is null and required is false. A part filled in this way is never required
     * and maps to empty strings and defaults.
     */
    private fun emptyField(key: String) = FormLayoutInfoJSON.ComponentJSON(
        type = null, key = key, required = false, title = null, placeholder = null,
        inputType = null, maxLength = null, barcodeTypes = null, value = null,
        multipleSelection = null, itemGroups = null, bottomSheetBackgroundColor = null,
        bottomSheetTextColor = null, fields = null,
    )

    companion object {
        private const val ZIP_CODE = "zip_code"
        private const val PREFECTURE = "prefecture"
        private const val CITY = "city"
        private const val ADDRESS1 = "address1"
        private const val ADDRESS2 = "address2"
        private const val ADDRESS3 = "address3"
    }
}
