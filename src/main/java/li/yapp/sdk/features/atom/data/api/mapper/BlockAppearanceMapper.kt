/*
 * Gives a block's box appearance and its text styles. Background and border come from their own
 * mappers and are combined by boxAppearance. Text styles are passed on to the text and button
 * mappers.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.BoxAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

class BlockAppearanceMapper(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val buttonAppearanceMapper: ButtonAppearanceMapper,
    private val imageAppearanceMapper: ImageAppearanceMapper,
) {

    /**
     * Blocks and groups build their BoxAppearance the same way.
     */
    fun map(json: AtomLayoutJSON.Appearance?): BoxAppearance =
        boxAppearance(json, backgroundAppearanceMapper.map(json), borderAppearanceMapper.map(json))

    fun text(json: AtomLayoutJSON.TextAppearance?): Text = textAppearanceMapper.map(json)

    /**
     * Button text goes through ButtonAppearanceMapper, which ends in the same
     * TextAppearanceMapper.
     */
    fun buttonText(json: AtomLayoutJSON.TextAppearance?): Text = buttonAppearanceMapper.text(json)
}
