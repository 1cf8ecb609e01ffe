/*
 * Models a name input whose parts are text inputs, with the kana readings present only when those
 * fields are set.
 */
package li.yapp.sdk.features.form2.domain.entity.components

/**
 * A name: last and first name, and optionally their kana readings, each sent under its own key.
 */
data class InputNameComponentInfo(
    override val key: String,
    override val required: Boolean,
    val appearance: Appearance,
    val lastNameFieldInfo: InputTextComponentInfo,
    val firstNameFieldInfo: InputTextComponentInfo,
    val lastNameKanaFieldInfo: InputTextComponentInfo?,
    val firstNameKanaFieldInfo: InputTextComponentInfo?,
) : CompositeInputComponentInfo {
    /**
     * The order is last name, first name, then the kana readings; null kana fields are left out,
     * so a name without readings has two parts.
     */
    override val inputComponents: List<InputComponentInfo>
        get() = listOfNotNull(lastNameFieldInfo, firstNameFieldInfo, lastNameKanaFieldInfo, firstNameKanaFieldInfo)

    /** How the name input looks: its title. */
    data class Appearance(val title: String)
}
