package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.BoxAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Font

/** A button that opens [action]: its text in [font], with an icon on the left and/or right. */
class ButtonBlock(
    val appearance: BoxAppearance,
    val text: String,
    val font: Font,
    val leftIconUri: Uri,
    val rightIconUri: Uri,
    val buttonColor: Int,
    val action: Action,
    val eventTrackingForAction: Map<String, String>,
) : Block
