/*
 * Shows a video's placeholder image through AtomImage. If that image cannot be loaded, it falls
 * back to a box filled with the appearance's no-image background colour.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

@Composable
fun AtomVideoPlaceHolder(
    modifier: Modifier,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
    hideIcon: Boolean = false,
) {
    AtomImage(
        modifier = modifier,
        uri = placeHolderUri,
        appearance = placeHolderAppearance,
        errorContent = {
            Box(
                modifier.matchParentSize().background(Color(placeHolderAppearance.noImageBackgroundColor)),
                contentAlignment = Alignment.Center,
            ) {
                // When hideIcon is false, which is the default, a no-image icon is centred in that
                // box; setting it true leaves only the background colour.
                if (!hideIcon) {
                    // ContentScale.FillBounds stretches the icon to the Image's bounds, ignoring
                    // its aspect ratio.
                    Image(
                        painter = painterResource(id = R.drawable.ic_atom_video_no_image),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        }
    )
}
