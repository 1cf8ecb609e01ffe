/*
 * Maps a block of a kind the app cannot show to a title blueprint carrying a localized message, so
 * whatever draws title blocks draws it too.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

class UnknownBlockMapper(
    private val resources: Resources,
) : ViewBlueprintMapper<UnknownBlock, TitleBlockViewBlueprint> {

    /** A block of a kind the app does not know shows a line saying it can't be shown. */
    override fun map(entity: UnknownBlock): TitleBlockViewBlueprint = TitleBlockViewBlueprint(
        text = resources.getString(R.string.atom_unsupported_block),
        textAppearance = Text(Font(0xFF888888.toInt(), 12.sp, 0, null), 0, Text.Align.CENTER),
        background = Background(0),
        border = Border(0, RectDp.EMPTY),
        margin = RectDp.EMPTY,
        padding = RectDp(8.dp, 8.dp, 8.dp, 8.dp),
        cornerRadius = 0.dp,
        elevation = 0.dp,
    )
}
