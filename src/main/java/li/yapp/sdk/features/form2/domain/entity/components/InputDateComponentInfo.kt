/*
 * Models a date input as a composite with a single part, so the composite rules apply to it
 * unchanged.
 */
package li.yapp.sdk.features.form2.domain.entity.components

/**
 * A date input. Its one field, [dateFieldInfo], shares the component's key, so the field's value and error states
 * are the component's.
 */
data class InputDateComponentInfo(
    override val key: String,
    override val required: Boolean,
    val title: String,
    val dateFieldInfo: Field,
) : CompositeInputComponentInfo {
    /**
     * A one-element list, so the date counts as filled exactly when its field does.
     */
    override val inputComponents: List<InputComponentInfo>
        get() = listOf(dateFieldInfo)

    /** The year, month and day as typed or picked; each is empty until set. */
    data class Field(
        override val key: String,
        override val required: Boolean,
        var year: String,
        var month: String,
        var day: String,
    ) : InputComponentInfo {
        // All three parts must be non-blank: a year and a day with an empty month gives false.
        override fun hasValue(): Boolean =
            year.isNotBlank() && month.isNotBlank() && day.isNotBlank()
    }
}
