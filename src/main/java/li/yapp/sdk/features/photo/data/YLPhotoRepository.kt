/*
 * Turns the fetched JSON into YLPhotoDetailData, replacing a missing entry list with an empty one,
 * so callers always get a list and never null.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailData

class YLPhotoRepository(
    private val ylPhotoRemoteDataSource: YLPhotoRemoteDataSource,
) {
    /** The photos of the photo detail, from the server. */
    suspend fun getPhotoDetail(photoDetailId: String, terminalId: String): YLPhotoDetailData =
        YLPhotoDetailData(ylPhotoRemoteDataSource.getPhotoDetail(photoDetailId, terminalId).entry.orEmpty())
}
