/*
 * Draws a full-width rounded box with no content, filled with the point-card placeholder color
 * resource.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

@Composable
fun PointCardLoading(modifier: Modifier) {
    // aspectRatio(1.6f) makes the height the width divided by 1.6, so a 320dp-wide box is 200dp
    // tall; the corners are rounded by 8dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .background(
                color = colorResource(R.color.atom_point_card_placeholder_color),
                shape = RoundedCornerShape(8.dp)
            )
    )
}
