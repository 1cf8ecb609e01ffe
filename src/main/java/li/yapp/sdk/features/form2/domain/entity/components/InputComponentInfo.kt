/*
 * The contract every value-taking component keeps: a key, a required flag, and a check for a
 * value.
 */
package li.yapp.sdk.features.form2.domain.entity.components

/**
 * A component that takes a value. Its key names the value when the form is sent.
 */
interface InputComponentInfo : ComponentInfo {
    val key: String
    val required: Boolean

    fun hasValue(): Boolean
}
