/*
 * Turns a whole layout JSON into a BasicPage. The title and the space background come from the
 * page and its space. Each group is built by mapGroup, which maps the group's blocks in order
 * through BlockMapper. Missing levels give empty values rather than errors: no layout gives an
 * empty title and an empty group list.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.group.Group
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace

import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper

class LayoutMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val blockMapper: BlockMapper,
) {

    /** The page of the layout JSON: its space's groups with their blocks, in order. */
    fun map(json: AtomLayoutJSON): BasicPage {
        // layout and page may both be null. Every read below uses safe calls.
        val page = json.layout?.page
        val space = page?.space
        return BasicPage(
            title = page?.title.orEmpty(),
            mainSpace = MainSpace(
                background = layoutAppearanceMapper.space(space?.appearance),
                groups = space?.groups.orEmpty().map(::mapGroup),
            ),
        )
    }

    private fun mapGroup(json: AtomLayoutJSON.Layout.Page.Space.Group): Group {
        val appearance = layoutAppearanceMapper.group(json.appearance)
        val blocks = json.blocks.orEmpty().map(blockMapper::map)
        // Only "wrap" chooses WrapGroup; a null or unknown type falls back to VerticalGroup.
        return when (json.type) {
            "wrap" -> WrapGroup(appearance, blocks)
            else -> VerticalGroup(appearance, blocks)
        }
    }
}
