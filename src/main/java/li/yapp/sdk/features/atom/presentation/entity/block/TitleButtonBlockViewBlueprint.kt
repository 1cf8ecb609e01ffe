package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/** A heading with a button after it, [gap] apart; the button sends [buttonAction]. */
class TitleButtonBlockViewBlueprint(
    val text: String,
    val textAppearance: Text,
    val buttonText: String,
    val buttonTextAppearance: Text,
    val buttonColor: Int,
    @get:JvmName("getGap_La96OBg") val gap: Dp,
    val buttonAction: Action,
    val eventTrackingForButtonAction: Map<String, String>,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
) : BlockViewBlueprint
