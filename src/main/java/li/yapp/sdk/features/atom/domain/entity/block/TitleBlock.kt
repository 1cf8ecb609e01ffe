package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.appearance.BoxAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/** A heading. */
class TitleBlock(
    val appearance: BoxAppearance,
    val text: String,
    val textAppearance: Text,
) : Block
