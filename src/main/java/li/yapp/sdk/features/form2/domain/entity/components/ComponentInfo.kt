package li.yapp.sdk.features.form2.domain.entity.components

/**
 * A component placed in a row of a form page.
 */
interface ComponentInfo
