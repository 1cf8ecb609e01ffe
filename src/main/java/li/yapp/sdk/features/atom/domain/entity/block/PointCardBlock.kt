/*
 * Holds a point card block's styles and a flow of its state. PointCardBlockMapper's flow emits one
 * NoLogin, Code or Error per collection, and a view collects it to learn which one to draw.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.BoxAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

/** A point card block: its box and the card's state as it loads. */
class PointCardBlock(
    val appearance: BoxAppearance,
    val textAppearance: li.yapp.sdk.features.atom.domain.entity.appearance.Text,
    val textColor: Int,
    val state: Flow<State>,
) : Block {
    /**
     * Sealed, so views must handle exactly these three states.
     */
    sealed class State {
        /** No user is logged in: a message, an image and a button that opens the login. */
        class NoLogin(val message: String, val imageUri: android.net.Uri, val buttonText: String, val action: Action, val eventTracking: Map<String, String>) : State()

        /** The member number of the logged-in user, drawn as [codeType]. */
        class Code(val code: String, val codeType: CodeType, val texts: List<String>) : State()

        /**
         * Carries the failure's message, which is empty when the exception had none.
         */
        class Error(val message: String) : State()
    }
}
