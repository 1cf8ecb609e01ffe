/*
 * Shows a point card's error message as centered text inside an AtomContainer styled by the error
 * blueprint. The blueprint's background is reused without its image, and the padding is fixed
 * instead of taken from the blueprint. A preview renders the block with sample colors, sizes and a
 * sample message.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

@Composable
fun PointCardError(modifier: Modifier, blueprint: PointCardBlockViewBlueprint.Item.Error) {
    // copy replaces only the background's uri with Uri.EMPTY, so the background image is dropped
    // while its other fields stay. The padding is a fixed RectDp of 12dp and 60dp values
    // regardless of the blueprint.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background.copy(uri = Uri.EMPTY),
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp(12.dp, 60.dp, 12.dp, 60.dp),
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation
    ) {
        // The text is 16sp and centered across the full width. It is colored through Color(Int),
        // which reads textColor as a packed ARGB value.
        Text(
            text = blueprint.message,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = Color(blueprint.textColor),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@JvmName("_access\$Preview")
@Composable
internal fun PointCardErrorPreview() {
    // Positional sample values fill the Error blueprint so the layout can be seen in the preview
    // without real data.
    PointCardError(
        Modifier,
        PointCardBlockViewBlueprint.Item.Error(
            Background(-16776961, Uri.EMPTY),
            Border(-65536, RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            20.dp,
            10.dp,
            -1,
            "\u30a8\u30e9\u30fc\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u3053\u3053\u306b\u8868\u793a\u3057\u307e\u3059\u3002"
        )
    )
}
