/*
 * Maps every repository result to YLPhotoFrameData, passing failures through unchanged, with one
 * cell per feed entry in feed order and the feed's id and screen name carried along.
 */
package li.yapp.sdk.features.photoframe.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData

/**
 * The photo frames of the screen: each entry of the feed is a frame (its first link is the frame
 * image, its summary the message shared with the framed picture).
 */
class YLPhotoFrameUseCase internal constructor(private val repository: YLPhotoFrameRepository) {

    /**
     * Example: an entry with links a and b gets a's href as its frame URL, while an entry with no
     * links gets an empty URL.
     */
    val photoFrameData: Flow<Result<YLPhotoFrameData>> = repository.getPhotoFrameData().map { result ->
        result.map { feed ->
            YLPhotoFrameData(feed.id, feed.analytics.screenName, feed.entry.map { entry ->
                YLPhotoFrameCell(entry.title, entry.link.firstOrNull()?.href.orEmpty(), entry.summary, entry.analytics)
            })
        }
    }

    /** Asks for the frames at [url]; they arrive through [photoFrameData]. */
    fun requestPhotoFrameData(url: String) = repository.requestPhotoFrameJson(url)
}
