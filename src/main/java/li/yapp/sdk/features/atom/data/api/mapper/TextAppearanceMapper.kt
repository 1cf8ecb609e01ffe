/*
 * Turns a text appearance into Text with a Font. It supplies defaults for every missing field, so
 * a null JSON still gives a usable style.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

class TextAppearanceMapper {

    /**
     * Defaults: colour 0xFF000000, size 14 sp, typeface 0, line count 0 and no font name. The
     * value "right" is read as END, like "end".
     */
    fun map(json: AtomLayoutJSON.TextAppearance?): Text = Text(
        font = Font(
            color = parseColor(json?.color, 0xFF000000.toInt()),
            size = (json?.size ?: 14f).sp,
            typeface = json?.typeface ?: 0,
            name = null,
        ),
        lineCount = json?.lines ?: 0,
        align = when (json?.align) {
            "center" -> Text.Align.CENTER
            "end", "right" -> Text.Align.END
            else -> Text.Align.START
        },
    )
}
