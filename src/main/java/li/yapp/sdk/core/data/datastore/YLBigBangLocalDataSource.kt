/*
 * Reads and writes the raw configuration text through YLDefaultManager's bigBang property. load's
 * result is nullable, so callers must handle having no text.
 */
package li.yapp.sdk.core.data.datastore

import li.yapp.sdk.config.YLDefaultManager

/**
 * Keeps the last launch configuration among the app's saved settings.
 */
class YLBigBangLocalDataSource(
    private val defaultManager: YLDefaultManager,
) {
    fun load(): String? = defaultManager.bigBang

    fun save(json: String) {
        defaultManager.bigBang = json
    }
}
