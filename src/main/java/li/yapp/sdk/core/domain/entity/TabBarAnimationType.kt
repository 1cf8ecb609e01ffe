/*
 * Two tab reactions, NONE and SCALE, carrying no data of their own.
 */
package li.yapp.sdk.core.domain.entity

/**
 * How a tab of the tab bar reacts when it is chosen.
 */
enum class TabBarAnimationType {
    NONE,
    SCALE,
}
