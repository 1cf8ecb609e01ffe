/*
 * Lays out a horizontal list item as one row: an image section on the start or end side, a text
 * section that fills the remaining width, and an optional disclosure indicator after them. The
 * row's measured width, times a caller-given fraction, is kept in remembered state that Contents
 * reads to size the image box. Because that state starts at zero, the image only appears after the
 * first layout pass has reported a size. The image and text sections, and also the whole contents,
 * are wrapped in accessory containers only when their accessory lists are non-empty. The previews
 * pair each image position with several indicator settings, using the sample composables at the
 * end.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicator

/**
 * Composes the item row; the caller's modifier decides the row width that the image fraction is
 * taken from. The text section has weight 1, so it gets whatever width the image box and the
 * indicator leave. For example, with a fraction of 0.4 on a 1000 px row, the image box is 400 px
 * wide.
 */
@Composable
internal fun HorizontalItemContentLayout(
    modifier: Modifier,
    imageWidthFraction: Float,
    imagePosition: HorizontalItemImagePosition,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    disclosureIndicatorTopPadding: Dp,
    disclosureIndicatorBottomPadding: Dp,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>
) {
    // Needed to convert the measured pixel width into Dp inside onSizeChanged.
    val density = LocalDensity.current
    // Starts at 0.dp, so on the first composition Contents skips the image. Writing it from
    // onSizeChanged triggers a recomposition that shows the image, and remember keeps the value
    // across later recompositions.
    var imageWidth by remember {
        mutableStateOf(0.dp)
    }
    // With image accessories, the image is passed as the content of InnerAccessoryContainer;
    // otherwise it is drawn bare.
    val imageSection: @Composable () -> Unit = {
        if (imageAccessories.isNotEmpty()) {
            InnerAccessoryContainer(accessories = imageAccessories, content = { imageContent() })
        } else {
            imageContent()
        }
    }
    // With text accessories, the text is wrapped in an OuterAccessoryContainer that fills the
    // width and wraps its height; otherwise the text is drawn as it is.
    val textSection: @Composable () -> Unit = {
        if (textAccessories.isNotEmpty()) {
            OuterAccessoryContainer(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                accessories = textAccessories,
                content = { textContent() }
            )
        } else {
            textContent()
        }
    }
    Row(
        // The image takes imageWidthFraction of the measured row width.
        modifier = modifier.onSizeChanged { size ->
            with(density) {
                // toInt truncates the pixel product before the Dp conversion. For example, a 1081
                // px row times 0.4 gives 432.4, which becomes 432 px, and at density 2.0 that is
                // 216.dp.
                imageWidth = (size.width * imageWidthFraction).toInt().toDp()
            }
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The container takes weight 1 in the outer row, so the indicator after it keeps its own
        // width. The image width is still the fraction of the outer row, not of this container.
        if (contentsAccessories.isNotEmpty()) {
            OuterAccessoryContainer(
                modifier = Modifier.weight(1f).fillMaxWidth().wrapContentHeight(),
                accessories = contentsAccessories
            ) {
                // Contents is a RowScope extension, so it needs a Row inside the container to
                // supply the scope for its weight modifier.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Contents(imageWidth, imagePosition, imageSection, textSection)
                }
            }
        } else {
            // Without contents accessories, Contents places its boxes directly in the outer row,
            // next to any indicator.
            Contents(imageWidth, imagePosition, imageSection, textSection)
        }
        // Only a TEXT_CONTENTS indicator gets the caller's top and bottom padding. The indicator
        // comes after the contents, so it sits at the end of the row, vertically centred. Any
        // other position value draws nothing at this check.
        if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
            DisclosureIndicator(
                modifier = Modifier.padding(
                    top = disclosureIndicatorTopPadding,
                    bottom = disclosureIndicatorBottomPadding
                ),
                appearance = disclosureIndicatorAppearance
            )
        }
        // A CONTENTS indicator is drawn with no added padding.
        if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.CONTENTS) {
            DisclosureIndicator(
                modifier = Modifier,
                appearance = disclosureIndicatorAppearance
            )
        }
    }
}

// The image is only shown once its width has been measured as positive.
@Composable
private fun RowScope.Contents(
    imageWidth: Dp,
    imagePosition: HorizontalItemImagePosition,
    image: @Composable () -> Unit,
    text: @Composable () -> Unit
) {
    // The box width is fixed at imageWidth, so the image content is laid out within that width.
    if (imagePosition == HorizontalItemImagePosition.START && imageWidth > 0.dp) {
        Box(modifier = Modifier.width(imageWidth)) {
            image()
        }
    }
    // Weighted children are measured after the fixed-width boxes, so the text gets the row width
    // minus the image box.
    Box(modifier = Modifier.weight(1f)) {
        text()
    }
    // Mirrors the START case, placing the image after the text.
    if (imagePosition == HorizontalItemImagePosition.END && imageWidth > 0.dp) {
        Box(modifier = Modifier.width(imageWidth)) {
            image()
        }
    }
}

/**
 * All six previews use a 0.4 fraction and no accessories. They cover START and END image positions
 * with indicator appearances NONE, CONTENTS and TEXT_CONTENTS.
 */
@Preview
@Composable
@JvmName("_access\$Preview_ImageStart_DisclosureIndicatorNone") internal fun Preview_ImageStart_DisclosureIndicatorNone() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imageWidthFraction = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        disclosureIndicatorTopPadding = 0.dp,
        disclosureIndicatorBottomPadding = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(topPadding = 0.dp, bottomPadding = 20.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList()
    )
}

@Preview
@Composable
@JvmName("_access\$Preview_ImageEnd_DisclosureIndicatorNone") internal fun Preview_ImageEnd_DisclosureIndicatorNone() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imageWidthFraction = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        disclosureIndicatorTopPadding = 0.dp,
        disclosureIndicatorBottomPadding = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(topPadding = 0.dp, bottomPadding = 20.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList()
    )
}

/**
 * Builds a CONTENTS appearance with Uri.EMPTY, a tint colour and two Dp values, passed in
 * constructor order.
 */
@Preview
@Composable
@JvmName("_access\$Preview_ImageStart_DisclosureIndicatorContents") internal fun Preview_ImageStart_DisclosureIndicatorContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imageWidthFraction = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(-16776961),
            li.yapp.sdk.core.domain.util.Dp(30.0f),
            li.yapp.sdk.core.domain.util.Dp(10.0f)
        ),
        disclosureIndicatorTopPadding = 0.dp,
        disclosureIndicatorBottomPadding = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(topPadding = 0.dp, bottomPadding = 20.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList()
    )
}

@Preview
@Composable
@JvmName("_access\$Preview_ImageEnd_DisclosureIndicatorContents") internal fun Preview_ImageEnd_DisclosureIndicatorContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imageWidthFraction = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(-16776961),
            li.yapp.sdk.core.domain.util.Dp(30.0f),
            li.yapp.sdk.core.domain.util.Dp(10.0f)
        ),
        disclosureIndicatorTopPadding = 0.dp,
        disclosureIndicatorBottomPadding = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(topPadding = 0.dp, bottomPadding = 20.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList()
    )
}

/**
 * In the TEXT_CONTENTS previews, the indicator gets 0.dp top and 20.dp bottom padding, the same
 * values SampleText applies to its column.
 */
@Preview
@Composable
@JvmName("_access\$Preview_ImageStart_DisclosureIndicatorTextContents") internal fun Preview_ImageStart_DisclosureIndicatorTextContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imageWidthFraction = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(-16776961),
            li.yapp.sdk.core.domain.util.Dp(30.0f),
            li.yapp.sdk.core.domain.util.Dp(10.0f)
        ),
        disclosureIndicatorTopPadding = 0.dp,
        disclosureIndicatorBottomPadding = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(topPadding = 0.dp, bottomPadding = 20.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList()
    )
}

@Preview
@Composable
@JvmName("_access\$Preview_ImageEnd_DisclosureIndicatorTextContents") internal fun Preview_ImageEnd_DisclosureIndicatorTextContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imageWidthFraction = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(-16776961),
            li.yapp.sdk.core.domain.util.Dp(30.0f),
            li.yapp.sdk.core.domain.util.Dp(10.0f)
        ),
        disclosureIndicatorTopPadding = 0.dp,
        disclosureIndicatorBottomPadding = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(topPadding = 0.dp, bottomPadding = 20.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList()
    )
}

@Composable
private fun SampleImage() {
    // Fills the width Contents gives it at a 4:3 ratio, so the height is three quarters of the
    // width. For example, 160.dp wide gives 120.dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.3333334f)
            .background(Color.Green),
        contentAlignment = Alignment.Center
    ) {
        // A placeholder label, white on green, centred by the Box's contentAlignment.
        Text("\u753b\u50cf", color = Color.White)
    }
}

@Composable
private fun SampleText(topPadding: Dp, bottomPadding: Dp) {
    // Padding comes before background in the chain, so the grey fill is inset and the padded
    // strips stay transparent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding, bottom = bottomPadding)
            .background(Color.LightGray)
    ) {
        // Three stacked labels give the text column a visible height to compare against the image.
        Text("\u30c6\u30ad\u30b9\u30c81")
        Text("\u30c6\u30ad\u30b9\u30c82")
        Text("\u30c6\u30ad\u30b9\u30c83")
    }
}

/** The sample image and text under the JVM names that the previews' restart lambdas call. */
@Composable
@JvmName("_access\$SampleImage")
internal fun HorizontalSampleImage() = SampleImage()

/**
 * Forwards its arguments in order: top becomes topPadding and bottom becomes bottomPadding.
 */
@Composable
@JvmName("_access\$SampleText_i1RSzL4")
internal fun HorizontalSampleText(top: Dp, bottom: Dp) = SampleText(top, bottom)
