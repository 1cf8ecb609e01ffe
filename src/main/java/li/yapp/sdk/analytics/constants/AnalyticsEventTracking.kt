/*
 * The EC events that sendEvent takes, one constant for each tracked user action.
 */
package li.yapp.sdk.analytics.constants

/** The events that are tracked. */
enum class AnalyticsEventTracking {
    EC_COLOR_CHANGE,
    EC_SIZE_CHANGE,
    EC_ADD_CART,
    EC_IMAGE_EXPAND,
    EC_MOVE_CART,
}
