/*
 * Declares the one callback through which atom views send events to their screen; the sealed Event
 * class holds every kind, which is one, a link action.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import li.yapp.sdk.features.atom.domain.entity.action.Action

/** What the views of an atom screen tell the screen. */
interface AtomInterface {
    fun event(event: Event)

    sealed class Event {
        /** Open the link of [action]; [eventTracking] is sent with it to analytics. */
        data class LinkAction(val action: Action, val eventTracking: Map<String, String>) : Event()
    }
}
