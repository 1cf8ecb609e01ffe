/*
 * Holds the YLDefaultManager passed at construction and declares no other members.
 */
package li.yapp.sdk.support

import li.yapp.sdk.config.YLDefaultManager

class NewRelicSupport(
    private val ylDefaultManager: YLDefaultManager,
)
