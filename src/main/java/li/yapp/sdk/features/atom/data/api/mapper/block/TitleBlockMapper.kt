/*
 * Maps a title block's JSON to a TitleBlock: box appearance, text (empty when missing) and text
 * style, each through LayoutAppearanceMapper except the text.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class TitleBlockMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
) {

    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): TitleBlock = TitleBlock(
        appearance = layoutAppearanceMapper.block(json.appearance),
        text = json.text.orEmpty(),
        textAppearance = layoutAppearanceMapper.text(json.textAppearance),
    )
}
