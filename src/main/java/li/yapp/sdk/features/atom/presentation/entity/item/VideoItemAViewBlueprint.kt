package li.yapp.sdk.features.atom.presentation.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * A video item: its video ([Uri.EMPTY]: none, the placeholder shows), placeholder and box; a tap
 * opens [action] ([Action.EMPTY]: none). The videos of one [block] play in the order of [priority].
 */
class VideoItemAViewBlueprint(
    val block: Block,
    val priority: Int,
    val videoUri: Uri,
    val placeholderImageUri: Uri,
    val appearance: VideoAItemAppearance,
    val action: Action,
    val eventTracking: Map<String, String>,
) : ItemViewBlueprint
