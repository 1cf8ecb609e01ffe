/*
 * Draws the placeholder used when an atom image is missing or fails to load. It is a full-width
 * box in the given color and aspect ratio with a centered no-image icon, plus an IDE preview of
 * that box.
 */
@file:JvmName("AtomNoImageKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Ratio

@Composable
@JvmName("AtomNoImage_3IgeMak")
fun AtomNoImage(
    modifier: Modifier = Modifier,
    color: Color,
    aspectRatio: Ratio
) {
    // The caller's modifier comes first, so a clip passed in, as CommonAtomImageError does for
    // inscribed images, also rounds the background drawn after it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color)
            .aspectRatio(aspectRatio.widthRatio),
        contentAlignment = Alignment.Center
        ) {
        // FillWidth scales the icon to the width it is measured with, while the box keeps it
        // centered.
        Image(
            painter = painterResource(id = R.drawable.ic_atom_no_image),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Shows a gray placeholder at a 4:3 ratio.
    AtomNoImage(
        color = Color.Gray,
        aspectRatio = Ratio(4f, 3f)
    )
}

/** The preview under the JVM name that its restart lambda calls. */
@Composable
@JvmName("_access\$Preview")
internal fun PreviewAtomNoImage() = Preview()
