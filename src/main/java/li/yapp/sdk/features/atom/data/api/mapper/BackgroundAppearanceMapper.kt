/*
 * Builds a Background from an appearance. The colour is 0 when absent or unreadable, and the image
 * is Uri.EMPTY when null or empty.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.Background

class BackgroundAppearanceMapper {

    fun map(json: AtomLayoutJSON.Appearance?): Background = Background(
        color = parseColor(json?.backgroundColor, 0),
        uri = json?.backgroundImage?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) } ?: Uri.EMPTY,
    )
}
