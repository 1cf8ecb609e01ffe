/*
 * The title of a form's input screen, as a single value type.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

data class InputScreenAppearance(
    val title: String,
)
