/*
 * The screens that trackScreen, sendScreen and trackScreenView take as their screen argument.
 */
package li.yapp.sdk.analytics.constants

/** The screens that are tracked. */
enum class AnalyticsScreen {
    EC_MASTER,
    EC_DETAIL,
    FORM2,
}
