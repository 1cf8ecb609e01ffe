/*
 * Holds one process-wide EventProducer for each kind of event. Producers suspend in produceEvent
 * while listeners collect events. Nothing is replayed, so only collectors present when an event is
 * emitted receive it.
 */
package li.yapp.sdk.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** App-wide events that screens listen to, e.g. to reload after a favourite was saved. */
object EventSingleton {
    /** Told after a favourite was added or removed on the server. */
    val savedFavorites = EventProducer<YLFavoriteSaveDoneEvent>()

    /** One kind of event: producers hand events to every collector of [events]. */
    class EventProducer<T> {
        // Holds no replay. Up to 16 events wait for slow collectors before emit suspends.
        private val flow = MutableSharedFlow<T>(extraBufferCapacity = 16)

        val events: SharedFlow<T> = flow.asSharedFlow()

        /** Hands [event] to the current collectors; with none, it is dropped. */
        suspend fun produceEvent(event: T) {
            flow.emit(event)
        }
    }
}
