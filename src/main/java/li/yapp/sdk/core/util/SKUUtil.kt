/*
 * Holds the YLDefaultManager it is constructed with, private to the class.
 */
package li.yapp.sdk.core.util

import li.yapp.sdk.config.YLDefaultManager

class SKUUtil(
    private val ylDefaultManager: YLDefaultManager,
)
