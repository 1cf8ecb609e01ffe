/*
 * The single entry point LayoutMapper and the block mappers use for appearances. Each method
 * passes the work to the mapper for its level: space, group or block. A space yields only a
 * Background, while groups and blocks yield a full BoxAppearance.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.BoxAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

class LayoutAppearanceMapper(
    private val spaceAppearanceMapper: SpaceAppearanceMapper,
    private val pageAppearanceMapper: PageAppearanceMapper,
    private val groupAppearanceMapper: GroupAppearanceMapper,
    private val blockAppearanceMapper: BlockAppearanceMapper,
    private val itemAppearanceMapper: ItemAppearanceMapper,
) {

    fun space(json: AtomLayoutJSON.Appearance?): Background = spaceAppearanceMapper.background(json)

    fun group(json: AtomLayoutJSON.Appearance?): BoxAppearance = groupAppearanceMapper.map(json)

    fun block(json: AtomLayoutJSON.Appearance?): BoxAppearance = blockAppearanceMapper.map(json)

    /**
     * text and buttonText both end in TextAppearanceMapper.map, so the same JSON gives equal
     * results.
     */
    fun text(json: AtomLayoutJSON.TextAppearance?): Text = blockAppearanceMapper.text(json)

    fun buttonText(json: AtomLayoutJSON.TextAppearance?): Text = blockAppearanceMapper.buttonText(json)
}
