/*
 * Models a single text field whose typed value is kept in a mutable property and updated in place.
 */
package li.yapp.sdk.features.form2.domain.entity.components

/**
 * A text field. value holds what the user has typed so far.
 *
 * @property availableBarcodeTypes the barcode formats that may fill the field by a scan (ML Kit's
 * Barcode.FORMAT_* flags), 0 when the field can't be scanned
 */
data class InputTextComponentInfo(
    override val key: String,
    override val required: Boolean,
    val title: String,
    val placeholder: String,
    val inputType: InputType,
    val maxLength: Int?,
    val availableBarcodeTypes: Int,
    var value: String,
) : InputComponentInfo {
    /**
     * The kind of text a field takes, from free text to zip codes.
     */
    enum class InputType {
        TEXT,
        MULTI_LINE_TEXT,
        EMAIL,
        TEL,
        NUMBER,
        ZIP_CODE,
    }

    /**
     * Whitespace alone counts as empty: a value of three spaces gives false.
     */
    override fun hasValue(): Boolean = value.isNotBlank()
}
