/*
 * Keeps two messages for a date component: the required message among the value messages and the
 * date error among the errors. Both are added or removed by equal string, so a set never holds the
 * same message twice. Focus loss and every change run the same check.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import java.util.Calendar
import java.util.GregorianCalendar
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo

/**
 * Checks a date: the required message among the value messages when it is required and not
 * complete, and an error when its year, month and day are not a date of the calendar.
 */
class InputDateComponentValidator(
    private val application: Application,
) {
    fun onLostFocus(
        component: InputDateComponentInfo,
        currentValues: MutableSet<String>,
        currentErrors: MutableSet<String>
    ) {
        val requiredMessage = application.getString(R.string.form2_validation_error_message_required)
        // The message is removed as soon as the component has a value or is not required.
        if (component.required && !component.hasValue()) {
            currentValues.add(requiredMessage)
        } else {
            currentValues.remove(requiredMessage)
        }
        updateDateError(component, currentErrors)
    }

    /** The date is picked as a whole, so both messages follow every change. */
    fun onValueChanged(
        component: InputDateComponentInfo,
        oldValue: Any,
        currentValues: MutableSet<String>,
        currentErrors: MutableSet<String>
    ) {
        onLostFocus(component, currentValues, currentErrors)
    }

    private fun updateDateError(component: InputDateComponentInfo, currentErrors: MutableSet<String>) {
        val dateError = application.getString(R.string.form2_validation_error_message_date)
        val field = component.dateFieldInfo
        val parts = listOf(field.year, field.month, field.day)
        // A date with all three parts blank gets no date error, and only the required rule
        // applies. A partly filled date is checked and fails, because its blank part does not
        // parse.
        val valid = parts.all { it.isBlank() } || isDate(field.year, field.month, field.day)
        if (valid) {
            currentErrors.remove(dateError)
        } else {
            currentErrors.add(dateError)
        }
    }

    private fun isDate(year: String, month: String, day: String): Boolean {
        val y = year.trim().toIntOrNull() ?: return false
        val m = month.trim().toIntOrNull() ?: return false
        val d = day.trim().toIntOrNull() ?: return false
        // A year of 0 or below, a month outside 1 to 12, or a day of 0 or below fails before the
        // calendar is consulted.
        if (y < 1 || m !in 1..12 || d < 1) return false
        // The calendar's month is zero-based, hence m - 1. Day 1 is used so the calendar's
        // leniency cannot roll over into another month. For example, month 4 with day 31 fails,
        // because that month has 30 days.
        val calendar = GregorianCalendar(y, m - 1, 1)
        return d <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
