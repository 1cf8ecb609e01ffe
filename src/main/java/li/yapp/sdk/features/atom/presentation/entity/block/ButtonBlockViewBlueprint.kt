package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font

/** A button with its text and icons as AtomButton draws them; a tap sends [action]. */
class ButtonBlockViewBlueprint(
    val text: String,
    val font: Font,
    val leftIconUri: Uri,
    val rightIconUri: Uri,
    val buttonColor: Int,
    val action: Action,
    val eventTrackingForAction: Map<String, String>,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
) : BlockViewBlueprint
