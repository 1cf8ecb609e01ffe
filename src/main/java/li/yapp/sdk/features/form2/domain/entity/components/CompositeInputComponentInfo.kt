/*
 * Derives whether an input has a value from the parts it is made of.
 */
package li.yapp.sdk.features.form2.domain.entity.components

/**
 * An input made of several inputs, each sent under its own key.
 */
interface CompositeInputComponentInfo : InputComponentInfo {
    val inputComponents: List<InputComponentInfo>

    /** Has a value when every required part has one, or, with no required part, when any part has one. */
    override fun hasValue(): Boolean {
        val requiredParts = inputComponents.filter { it.required }
        // Only the parts' required flags count, not the composite's own. With zip and city
        // required and just city filled, this is false; with no parts at all, it is false.
        return if (requiredParts.isEmpty()) {
            inputComponents.any { it.hasValue() }
        } else {
            requiredParts.all { it.hasValue() }
        }
    }
}
