/*
 * Fetches the layout JSON at a URL through YLService. Network and parsing failures propagate to
 * the caller, and AnimationLayoutUseCase wraps them in runCatching.
 */
package li.yapp.sdk.features.animationlayout.data

import li.yapp.sdk.features.animationlayout.data.api.AnimationLayoutJSON
import li.yapp.sdk.model.api.YLService

class AnimationLayoutRepository(
    private val ylService: YLService,
) {
    /** The layout at [url], as the server gives it. */
    suspend fun requestLayout(url: String): AnimationLayoutJSON = ylService.requestAnimationLayout(url)
}
