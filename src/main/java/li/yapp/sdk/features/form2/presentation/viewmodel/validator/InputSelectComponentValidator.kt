/*
 * Adds the required message when a required selection has no chosen item and removes it otherwise.
 * This happens on focus loss and on every change alike, and the error set is never touched.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo

/**
 * Checks a selection: a required one without a chosen item gets the required message among its
 * value messages.
 */
class InputSelectComponentValidator(
    private val application: Application,
) {
    fun onLostFocus(
        component: InputSelectComponentInfo,
        currentValues: MutableSet<String>,
        currentErrors: MutableSet<String>
    ) {
        updateRequiredMessage(component, currentValues)
    }

    /** A choice is made at once, so the required message follows every change. */
    fun onValueChanged(
        component: InputSelectComponentInfo,
        oldValue: Any,
        currentValues: MutableSet<String>,
        currentErrors: MutableSet<String>
    ) {
        updateRequiredMessage(component, currentValues)
    }

    /**
     * Messages are matched by string value, so repeated calls keep a single copy in the set.
     */
    private fun updateRequiredMessage(component: InputSelectComponentInfo, currentValues: MutableSet<String>) {
        val requiredMessage = application.getString(R.string.form2_validation_error_message_required)
        if (component.required && !component.hasValue()) {
            currentValues.add(requiredMessage)
        } else {
            currentValues.remove(requiredMessage)
        }
    }
}
