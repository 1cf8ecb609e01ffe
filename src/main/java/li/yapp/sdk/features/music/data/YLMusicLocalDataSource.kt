/*
 * Holds a Context and a coroutine dispatcher for local music data; no operations are defined.
 */
package li.yapp.sdk.features.music.data

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

class YLMusicLocalDataSource(
    private val context: Context,
    private val coroutineDispatcher: CoroutineDispatcher,
)
