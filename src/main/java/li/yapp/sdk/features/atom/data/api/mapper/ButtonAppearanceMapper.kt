package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * Gives a button's text style. It passes the JSON straight to TextAppearanceMapper, so button text
 * has the same defaults as any other text.
 */
class ButtonAppearanceMapper(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
) {

    fun text(json: AtomLayoutJSON.TextAppearance?): Text = textAppearanceMapper.map(json)
}
