/*
 * Runs the repository fetch inside runCatching, so an exception thrown while fetching comes back
 * to the caller as a failed Result instead of being thrown.
 */
package li.yapp.sdk.features.photo.domain.usecase

import li.yapp.sdk.features.photo.data.YLPhotoRepository
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailData

class YLPhotoUseCase(
    private val ylPhotoRepository: YLPhotoRepository,
) {
    /** The photos of the photo detail, or the failure that stopped the fetch. */
    suspend fun getPhotoDetail(photoDetailId: String, terminalId: String): Result<YLPhotoDetailData> =
        runCatching { ylPhotoRepository.getPhotoDetail(photoDetailId, terminalId) }
}
