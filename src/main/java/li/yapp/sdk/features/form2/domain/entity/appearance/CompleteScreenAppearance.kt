/*
 * The title of a form's complete screen, as a single value type.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

data class CompleteScreenAppearance(
    val title: String,
)
