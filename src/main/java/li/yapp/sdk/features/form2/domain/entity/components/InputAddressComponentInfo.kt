/*
 * Models an address input whose parts are separate text and selection inputs, so each part is
 * checked and sent on its own.
 */
package li.yapp.sdk.features.form2.domain.entity.components

/**
 * An address: zip code, prefecture, city and up to three more lines, each sent under its own key.
 */
data class InputAddressComponentInfo(
    override val key: String,
    override val required: Boolean,
    val title: String,
    val zipCodeFieldInfo: InputTextComponentInfo,
    val prefectureFieldInfo: InputSelectComponentInfo,
    val cityFieldInfo: InputTextComponentInfo,
    val address1FieldInfo: InputTextComponentInfo?,
    val address2FieldInfo: InputTextComponentInfo?,
    val address3FieldInfo: InputTextComponentInfo?,
) : CompositeInputComponentInfo {
    override val inputComponents: List<InputComponentInfo>
        get() = listOfNotNull(
            zipCodeFieldInfo,
            prefectureFieldInfo,
            cityFieldInfo,
            address1FieldInfo,
            address2FieldInfo,
            address3FieldInfo,
        )
}
