package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.BoxAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/** A heading with a button beside it that opens [buttonAction]. */
class TitleButtonBlock(
    val appearance: BoxAppearance,
    val text: String,
    val textAppearance: Text,
    val buttonText: String,
    val buttonTextAppearance: Text,
    val buttonColor: Int,
    val gap: Dp,
    val buttonAction: Action,
    val eventTrackingForButtonAction: Map<String, String>,
) : Block
