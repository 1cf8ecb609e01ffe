/*
 * Turns a text value into the two message sets the view model keeps. Focus loss recomputes both
 * sets, while a change uses lighter rules. Format patterns depend on the input type, and a length
 * limit applies to every type.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import android.util.Patterns
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/**
 * Checks a text field. The required message goes to the value messages (a missing value is
 * enforced by the required flag itself); a value of the wrong form or length goes to the errors,
 * which keep the user from moving on.
 */
class InputTextComponentValidator(
    private val application: Application,
) {
    fun onLostFocus(
        component: InputTextComponentInfo,
        currentValues: MutableSet<String>,
        currentErrors: MutableSet<String>
    ) {
        val requiredMessage = application.getString(R.string.form2_validation_error_message_required)
        if (component.required && !component.hasValue()) {
            currentValues.add(requiredMessage)
        } else {
            currentValues.remove(requiredMessage)
        }
        // The errors are replaced as a whole, so errors from an earlier value do not linger.
        currentErrors.clear()
        currentErrors.addAll(errorsOf(component))
    }

    /**
     * While the user types, the required message goes as soon as there is a value, and errors
     * already shown follow the value. A new format error waits until the field loses focus,
     * except a value over the maximum length, which more typing can't mend.
     */
    fun onValueChanged(
        component: InputTextComponentInfo,
        oldValue: Any,
        currentValues: MutableSet<String>,
        currentErrors: MutableSet<String>
    ) {
        // An unchanged value, for example from setText with the same text, leaves both sets alone.
        if (oldValue == component.value) return
        // An emptied field does not bring the required message back until focus is lost.
        if (component.hasValue()) {
            currentValues.remove(application.getString(R.string.form2_validation_error_message_required))
        }
        val errors = errorsOf(component)
        // With errors shown, the list is recomputed, so a corrected value clears them at once.
        // With none shown, only the length error can be added. For example, with a limit of 5,
        // typing a sixth character adds the length error immediately.
        if (currentErrors.isNotEmpty()) {
            currentErrors.clear()
            currentErrors.addAll(errors)
        } else {
            maxLengthErrorOf(component)?.let { currentErrors.add(it) }
        }
    }

    private fun errorsOf(component: InputTextComponentInfo): List<String> {
        val value = component.value
        // An empty value has no format or length error. Whether empty is allowed is left to the
        // required rule.
        if (value.isEmpty()) return emptyList()
        val formatError = when (component.inputType) {
            InputTextComponentInfo.InputType.EMAIL ->
                R.string.form2_validation_error_message_email.takeUnless {
                    Patterns.EMAIL_ADDRESS.matcher(value).matches()
                }
            InputTextComponentInfo.InputType.TEL ->
                R.string.form2_validation_error_message_tel.takeUnless { TEL.matches(value) }
            InputTextComponentInfo.InputType.NUMBER ->
                R.string.form2_validation_error_message_number.takeUnless { NUMBER.matches(value) }
            InputTextComponentInfo.InputType.ZIP_CODE ->
                R.string.form2_validation_error_message_zip_code.takeUnless { ZIP_CODE.matches(value) }
            InputTextComponentInfo.InputType.TEXT,
            InputTextComponentInfo.InputType.MULTI_LINE_TEXT -> null
        }
        // The format error comes first, then the length error, and both can appear together.
        return listOfNotNull(formatError?.let { application.getString(it) }, maxLengthErrorOf(component))
    }

    private fun maxLengthErrorOf(component: InputTextComponentInfo): String? {
        val maxLength = component.maxLength ?: return null
        // Length is counted in UTF-16 chars, and a value exactly at the limit passes.
        return if (component.value.length > maxLength) {
            application.getString(R.string.form2_validation_error_message_max_length, maxLength)
        } else {
            null
        }
    }

    companion object {
        /**
         * An optional leading plus, then digit groups joined by single hyphens. For example, 12-34
         * passes, while -12 and 12--34 fail.
         */
        private val TEL = Regex("^\\+?[0-9]+(-[0-9]+)*$")
        /**
         * Digits only, so -1 and 1.5 fail.
         */
        private val NUMBER = Regex("^[0-9]+$")
        /**
         * Three digits, a hyphen and four digits. For example, 123-4567 passes and 1234567 fails.
         */
        private val ZIP_CODE = Regex("^[0-9]{3}-[0-9]{4}$")
    }
}
