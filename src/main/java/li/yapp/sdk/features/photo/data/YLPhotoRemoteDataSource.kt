/*
 * Fetches a photo detail by passing the detail id and the list id unchanged to YLService's
 * suspending call and returning its parsed JSON.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.features.photo.data.api.YLPhotoDetailJSON
import li.yapp.sdk.model.api.YLService

class YLPhotoRemoteDataSource(
    private val ylService: YLService,
) {
    /** Fetches the photo detail [photoDetailId] of the list [terminalId]. */
    suspend fun getPhotoDetail(photoDetailId: String, terminalId: String): YLPhotoDetailJSON =
        ylService.getPhotoDetail(photoDetailId, terminalId)
}
