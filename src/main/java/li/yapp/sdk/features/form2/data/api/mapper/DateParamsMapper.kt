/*
 * Turns a date component into a date input. Its field takes the key and required flag from the
 * component, and the year, month and day from the value.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo

class DateParamsMapper(
    private val application: Application,
) {
    /** A date input; a value of "yyyy-MM-dd" fills its year, month and day. */
    fun map(json: FormLayoutInfoJSON.ComponentJSON): InputDateComponentInfo {
        val key = json.key.orEmpty()
        val required = json.required ?: false
        val parts = json.value.orEmpty().split('-')
        // The value must split on '-' into exactly three non-empty runs of digits, which are kept
        // as written. Anything else, such as "", "12-3" or "-1-2-3", leaves all three parts empty.
        val (year, month, day) =
            if (parts.size == 3 && parts.all { part -> part.isNotEmpty() && part.all { it.isDigit() } }) {
                parts
            } else {
                listOf("", "", "")
            }
        return InputDateComponentInfo(
            key = key,
            required = required,
            title = json.title.orEmpty(),
            dateFieldInfo = InputDateComponentInfo.Field(
                key = key,
                required = required,
                year = year,
                month = month,
                day = day,
            ),
        )
    }
}
