/*
 * Stacks an image slot and a text slot vertically, wraps each in optional accessory containers,
 * and can attach a disclosure indicator beside either the whole stack or the text alone.
 * VerticalItemContentLayout builds three composable lambdas in order: the image wrapped in inner
 * accessories, the text wrapped in outer accessories, and then the stacked Contents wrapped in the
 * content-level outer accessories. The last lambda is emitted either plainly or through
 * withDisclosureIndicator, depending on the appearance position. Contents chooses the slot order
 * from imagePosition and handles the text-only indicator case. The remaining functions render
 * fixed sample content for each combination of image position and indicator position.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicator

/**
 *  Image/TextViewをアクセサリ付きで上下に配置し、さらに必要に応じて([DisclosureIndicatorAppearance.Position.CONTENTS])
 *  ディスクロージャーインディケーターを配置するユーティリティ関数
 *
 *  アクセサリ付きViewのレイアウトは以下の構造をとる
 *  - 1. ImageにアクセサリPosition.Inner)を、TextにアクセサリPosition.Outer)を追加する
 *  - 2. (1)のImage/Textを[imagePosition]に従って上下に配置する
 *  - 3. (2)でレイアウトされたViewの周りにアクセサリ(Position.Outer)を追加する
 *  - 4. (3)でレイアウトされたViewにDisclosureIndicatorを追加する
 *
 *  @param imagePosition Imageを上下どちらに配置するかの設定
 *  @param disclosureIndicatorAppearance Disclosureインディケーターに適用するスタイル設定
 *  @param horizontalSpacing Textに付けるDisclosureインディケーターの上側の余白
 *  @param verticalSpacing Textに付けるDisclosureインディケーターの下側の余白
 *  @param contentsAccessories Image/TextViewを含む領域に追加するアクセサリリスト
 *  @param imageAccessories Imageに追加するアクセサリリスト
 *  @param textAccessories Text周りのアクセサリをまとめるパラメータ
 */
@Composable
internal fun VerticalItemContentLayout(
    modifier: Modifier,
    imagePosition: VerticalItemImagePosition,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
){
    // These lambdas are only defined here and not invoked; they run when Contents calls them, so
    // each wrapper is composed inside the Column. An empty imageAccessories list skips
    // InnerAccessoryContainer entirely, so no extra layout node is added.
    val imageWithAccessories = @Composable {
        if (imageAccessories.isNotEmpty()) {
            InnerAccessoryContainer(imageAccessories) {
                imageContent()
            }
        } else {
            imageContent()
        }
    }
    // The text wrapper fills the width and wraps its height, so the outer accessories span the
    // full width even when the text itself is narrower. With no accessories, the text is emitted
    // bare and sizes itself.
    val textWithAccessories = @Composable {
        if (textAccessories.isNotEmpty()) {
            OuterAccessoryContainer(Modifier.fillMaxWidth().wrapContentHeight(), textAccessories) {
                textContent()
            }
        } else {
            textContent()
        }
    }
    // content takes the modifier as a parameter so that the caller's modifier is applied exactly
    // once, either on the accessory container or directly on the Column in Contents.
    val contents = @Composable {
        val content: @Composable (Modifier) -> Unit = { contentModifier ->
            Contents(
                contentModifier,
                imagePosition,
                disclosureIndicatorAppearance,
                horizontalSpacing,
                verticalSpacing,
                imageWithAccessories,
                textWithAccessories
            )
        }
        if (contentsAccessories.isNotEmpty()) {
            // The caller's modifier goes to this container only; the inner content gets a plain Modifier.
            OuterAccessoryContainer(modifier, contentsAccessories) {
                content(Modifier)
            }
        } else {
            content(modifier)
        }
    }
    // With CONTENTS, the indicator sits to the right of the whole block, including its outer
    // accessories. TEXT_CONTENTS falls into the else branch and gets its indicator inside Contents
    // instead. Any other position, such as NONE, adds no indicator in this file.
    when (disclosureIndicatorAppearance.position) {
        DisclosureIndicatorAppearance.Position.CONTENTS -> contents.withDisclosureIndicator(disclosureIndicatorAppearance)
        else -> contents()
    }
}

/**
 * Image/Textを[imagePosition]に従って縦に並べ、TEXT_CONTENTSの場合はTextにディスクロージャーインディケーターを付ける
 */
@Composable
@JvmName("_access\$Contents_nSlTg7c") internal fun Contents(
    modifier: Modifier,
    imagePosition: VerticalItemImagePosition,
    appearance: DisclosureIndicatorAppearance,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {
    // heightIn is chained after the caller's modifier, so the Column's height is capped at 2000 dp
    // whatever that modifier asks for. Taller content is measured against that cap.
    Column(modifier = modifier.heightIn(max = 2000.dp)) {
        // The TOP and BOTTOM branches differ only in order: TOP emits the image and then the text,
        // while BOTTOM emits the text and then the image. In both, TEXT_CONTENTS puts the
        // indicator beside the text only, padded by horizontalSpacing above and verticalSpacing
        // below.
        when (imagePosition) {
            VerticalItemImagePosition.TOP -> {
                imageContent()
                if (appearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
                    textContent.withDisclosureIndicator(appearance, horizontalSpacing, verticalSpacing)
                } else {
                    textContent()
                }
            }
            VerticalItemImagePosition.BOTTOM -> {
                if (appearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
                    textContent.withDisclosureIndicator(appearance, horizontalSpacing, verticalSpacing)
                } else {
                    textContent()
                }
                imageContent()
            }
            else -> {}
        }
    }
}

/**
 * 枠組みになっているViewの右側(末尾)にディスクロージャーインディケーターを表示する
 */
@SuppressLint("ComposableNaming")
@Composable
private fun (@Composable () -> Unit).withDisclosureIndicator(
    appearance: DisclosureIndicatorAppearance,
    top: Dp = 0.dp,
    bottom: Dp = 0.dp,
) {
    // The Row fills the width and centres its children vertically. The wrapped content gets weight
    // 1, so it takes all the width left after the indicator is measured, which keeps the indicator
    // at the trailing edge. For example, an indicator measuring 30 dp in a 360 dp row leaves 330
    // dp for the content.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.weight(1f)) {
            this@withDisclosureIndicator()
        }
        // The top and bottom padding shift the indicator within the centred row. Both default to 0
        // dp, which is what the CONTENTS path relies on, since it passes only the appearance.
        DisclosureIndicator(modifier = Modifier.padding(top = top, bottom = bottom), appearance)
    }
}

/**
 * Each preview renders the layout with sample content and three empty accessory lists, so every
 * wrapper takes its bare branch. A 20 dp spacing goes to horizontalSpacing for TOP and to
 * verticalSpacing for BOTTOM, and it only becomes visible when TEXT_CONTENTS is used.
 */
@Composable
@JvmName("_access\$Preview_ImageTop_DisclosureIndicatorNone") internal fun Preview_ImageTop_DisclosureIndicatorNone() {
    VerticalItemContentLayout(
        Modifier.fillMaxWidth().wrapContentHeight(),
        VerticalItemImagePosition.TOP,
        DisclosureIndicatorAppearance.NONE,
        20.dp,
        0.dp,
        { SampleImage() },
        { SampleText(0.dp, 0.dp) },
        emptyList(),
        emptyList(),
        emptyList(),
    )
}

@Composable
@JvmName("_access\$Preview_ImageBottom_DisclosureIndicatorNone") internal fun Preview_ImageBottom_DisclosureIndicatorNone() {
    VerticalItemContentLayout(
        Modifier.fillMaxWidth().wrapContentHeight(),
        VerticalItemImagePosition.BOTTOM,
        DisclosureIndicatorAppearance.NONE,
        0.dp,
        20.dp,
        { SampleImage() },
        { SampleText(0.dp, 0.dp) },
        emptyList(),
        emptyList(),
        emptyList(),
    )
}

/**
 * These CONTENTS previews route through withDisclosureIndicator at the top level, so the indicator
 * sits beside the combined image and text. They use Uri.EMPTY and a blue Tint as the appearance
 * arguments.
 */
@Composable
@JvmName("_access\$Preview_ImageTop_DisclosureIndicatorContents") internal fun Preview_ImageTop_DisclosureIndicatorContents() {
    VerticalItemContentLayout(
        Modifier.fillMaxWidth().wrapContentHeight(),
        VerticalItemImagePosition.TOP,
        DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
            li.yapp.sdk.core.domain.util.Dp(30f),
            li.yapp.sdk.core.domain.util.Dp(10f),
        ),
        20.dp,
        0.dp,
        { SampleImage() },
        { SampleText(0.dp, 0.dp) },
        emptyList(),
        emptyList(),
        emptyList(),
    )
}

@Composable
@JvmName("_access\$Preview_ImageBottom_DisclosureIndicatorContents") internal fun Preview_ImageBottom_DisclosureIndicatorContents() {
    VerticalItemContentLayout(
        Modifier.fillMaxWidth().wrapContentHeight(),
        VerticalItemImagePosition.BOTTOM,
        DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
            li.yapp.sdk.core.domain.util.Dp(30f),
            li.yapp.sdk.core.domain.util.Dp(10f),
        ),
        0.dp,
        20.dp,
        { SampleImage() },
        { SampleText(0.dp, 0.dp) },
        emptyList(),
        emptyList(),
        emptyList(),
    )
}

/**
 * These TEXT_CONTENTS previews take the else branch at the top level, and Contents attaches the
 * indicator to the text only. The 20 dp and 0 dp spacings become that indicator's top and bottom
 * padding.
 */
@Composable
@JvmName("_access\$Preview_ImageTop_DisclosureIndicatorTextContents") internal fun Preview_ImageTop_DisclosureIndicatorTextContents() {
    VerticalItemContentLayout(
        Modifier.fillMaxWidth().wrapContentHeight(),
        VerticalItemImagePosition.TOP,
        DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
            li.yapp.sdk.core.domain.util.Dp(30f),
            li.yapp.sdk.core.domain.util.Dp(10f),
        ),
        20.dp,
        0.dp,
        { SampleImage() },
        { SampleText(0.dp, 0.dp) },
        emptyList(),
        emptyList(),
        emptyList(),
    )
}

@Composable
@JvmName("_access\$Preview_ImageBottom_DisclosureIndicatorTextContents") internal fun Preview_ImageBottom_DisclosureIndicatorTextContents() {
    VerticalItemContentLayout(
        Modifier.fillMaxWidth().wrapContentHeight(),
        VerticalItemImagePosition.BOTTOM,
        DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
            li.yapp.sdk.core.domain.util.Dp(30f),
            li.yapp.sdk.core.domain.util.Dp(10f),
        ),
        0.dp,
        20.dp,
        { SampleImage() },
        { SampleText(0.dp, 0.dp) },
        emptyList(),
        emptyList(),
        emptyList(),
    )
}

@Composable
private fun SampleImage() {
    // The sample image fills the width and derives its height from the aspect ratio; for example,
    // 300 dp wide gives about 225 dp tall. It shows a blue box with a centred red label.
    Box(
        modifier = Modifier.fillMaxWidth().aspectRatio(1.3333334f).background(Color.Blue),
        contentAlignment = Alignment.Center,
    ) {
        Text("画像", color = Color.Red)
    }
}

@Composable
private fun SampleText(top: Dp, bottom: Dp) {
    // Padding is applied before the background, so the white fill covers only the area inside the
    // top and bottom padding. The previews pass 0 dp, so no gap shows.
    Column(modifier = Modifier.fillMaxWidth().padding(top = top, bottom = bottom).background(Color.White)) {
        Text("テキスト1")
        Text("テキスト2")
        Text("テキスト3")
    }
}

/** The sample image and text under the JVM names that the previews' restart lambdas call. */
@Composable
@JvmName("_access\$SampleImage")
internal fun VerticalSampleImage() = SampleImage()

/**
 * This mirrors VerticalSampleImage for the text sample, forwarding the top and bottom padding
 * values unchanged.
 */
@Composable
@JvmName("_access\$SampleText_i1RSzL4")
internal fun VerticalSampleText(top: Dp, bottom: Dp) = SampleText(top, bottom)
