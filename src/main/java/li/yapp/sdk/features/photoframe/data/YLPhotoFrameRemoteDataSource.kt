/*
 * Fetches a photo-frame layout over the network in a background coroutine and publishes each
 * outcome as a stream of feed results. requestLayout writes a success or failure into one shared
 * state flow. getPhotoFrameData exposes that flow with the initial null skipped and each success
 * mapped to its feed. A fetched layout is published only when the cache check finds it new or
 * changed.
 */
package li.yapp.sdk.features.photoframe.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.model.api.YLService

internal class YLPhotoFrameRemoteDataSource(
    private val service: YLService,
    private val externalScope: CoroutineScope
) {
    constructor(service: YLService) : this(service, GlobalScope)

    companion object {
        private val TAG = this::class.java.simpleName
    }

    private val _photoFrameData = MutableStateFlow<Result<YLPhotoFrameJSON>?>(null)
    private val photoFrameFlow = _photoFrameData.filterNotNull().map {
        it.map { json -> json.feed }
    }

    fun requestLayout(url: String) {
        // Returns at once, because the fetch runs in externalScope and its result reaches callers
        // later through the flow.
        externalScope.launch {
            runCatching {
                service.requestPhotoFrameLayout(url)
            }.onSuccess { json ->
                if (isUpdateCache(json)) {
                    _photoFrameData.value = Result.success(json)
                }
            }.onFailure {
                // A failure replaces any cached success, so the next successful fetch is published
                // even if its signature is unchanged.
                _photoFrameData.value = Result.failure(it)
            }
        }
    }

    fun getPhotoFrameData(): Flow<Result<YLPhotoFrameJSON.Feed>> = photoFrameFlow

    // True when nothing is cached yet, the cached result is a failure, or the signature changed.
    private fun isUpdateCache(json: YLPhotoFrameJSON): Boolean {
        return _photoFrameData.value?.getOrNull()?.let {
            it.signature() != json.signature()
        } ?: true
    }
}
