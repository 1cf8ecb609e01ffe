/*
 * Renders an image atom from a Uri with Coil's SubcomposeAsyncImage, cropping or fitting it
 * according to the appearance's trim type. An empty Uri never reaches Coil: the shared error
 * content is drawn straight away. Otherwise the composable records its measured size and passes
 * that size to a resize transformation for inscribed images. The memory cache key includes the
 * transformations, so bitmaps trimmed in different ways do not collide. The painter's state then
 * picks a placeholder while loading, the fitted image on success, or the same error content used
 * for the empty Uri.
 */
@file:JvmName("AtomImageKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.util.ResizeForInscribedTransformation

@Composable
fun AtomImage(
    modifier: Modifier,
    uri: Uri,
    appearance: Image,
    padding: RectDp = RectDp.EMPTY,
    errorContent: @Composable (BoxScope.() -> Unit)? = null
) {
    // AUTO carries no fixed ratio, so placeholders and error content fall back to a square, while
    // the image itself keeps checking appearance.aspectRatio for its own AUTO sizing.
    val aspectRatio = if (appearance.aspectRatio == Ratio.AUTO) {
        Ratio(1f, 1f)
    } else {
        appearance.aspectRatio
    }

    // With an empty Uri, the error content sits in a padded box and the function returns before
    // any state, transformation or request is created.
    if (uri == Uri.EMPTY) {
        Box(
            modifier = modifier
                .padding(padding)
                .let {
                    // Only circumscribed (cropped) images are clipped by the container; inscribed
                    // images get their rounded corners from a Coil transformation applied to the
                    // bitmap instead.
                    if (appearance.trimType == Image.TrimType.Circumscribed) {
                        it.clip(
                            RoundedCornerShape(
                                appearance.cornerRadius.composeDp
                            )
                        )
                    } else {
                        it
                    }
                }
        ) {
            CommonAtomImageError(
                appearance = appearance,
                aspectRatio = aspectRatio,
                errorContent = errorContent
            )
        }
        return
    }

    // Measured size of the image area, used to resize inscribed images
    var rectImage by remember { mutableStateOf<IntSize?>(null) }
    // SubcomposeAsyncImage uses this same modifier, so onSizeChanged reports the padded, clipped
    // image area. Each new size changes rectImage, which recomposes with a new transformation list
    // and therefore a new request.
    val painterModifier = modifier
        .padding(padding)
        .let {
            // Clipping the box only rounds the visible image when the image fills the box, which
            // is true for Crop but not for Fit.
            if (appearance.trimType == Image.TrimType.Circumscribed) {
                it.clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
            } else {
                it
            }
        }
        .onSizeChanged {
            rectImage = it
        }

    // For inscribed images the list is resize followed by rounded corners. Before the first
    // measurement rectImage is null, so the first pass has one transformation and later passes
    // have two.
    val transformations = if (appearance.trimType == Image.TrimType.Inscribed) {
        val size = rectImage
        listOfNotNull(
            if (size != null) ResizeForInscribedTransformation(
                appearance.aspectRatio,
                size.width,
                size.height,
            ) else null,
            with(LocalDensity.current) {
                // The radius is converted from dp to pixels with the current density, because the
                // transformation rounds the bitmap itself rather than the layout.
                val radius = appearance.cornerRadius.composeDp.toPx()
                RoundedCornersTransformation(radius, radius, radius, radius)
            }
        )
    } else {
        emptyList()
    }
    // The uri string is the disk cache key; the memory cache key adds the transformations, since
    // the memory cache holds transformed bitmaps.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(uri)
        .memoryCacheKey(uri.toString() + transformations.joinToString("") { "|" + it.cacheKey })
        .diskCacheKey(uri.toString())
        .size(Size.ORIGINAL)
        .transformations(transformations)
        .build()

    // AUTO fills the height and lets the Success branch wrap to the image. Fixed ratios use Fit
    // for Inscribed, showing the whole image, and Crop for Circumscribed, filling the box.
    val contentScale = if (appearance.aspectRatio == Ratio.AUTO) {
        ContentScale.FillHeight
    } else {
        when (appearance.trimType) {
            Image.TrimType.Inscribed -> ContentScale.Fit
            Image.TrimType.Circumscribed -> ContentScale.Crop
        }
    }

    SubcomposeAsyncImage(
        model = request,
        contentDescription = null,
        modifier = painterModifier,
        contentScale = contentScale
    ) {
        when (painter.state) {
            // No request has started yet, so nothing is drawn.
            AsyncImagePainter.State.Empty -> Unit
            is AsyncImagePainter.State.Loading -> {
                // In the IDE preview no image loads, so a tinted box at the fallback ratio shows a
                // centered white label instead.
                if (LocalInspectionMode.current) {
                    Box(
                        modifier = modifier
                            .fillMaxWidth()
                            .aspectRatio(aspectRatio.widthRatio)
                            .background(Color(appearance.noImageBackgroundColor)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "\u753b\u50cf",
                            color = Color.White,
                            fontSize = 30.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                } else if (appearance.aspectRatio != Ratio.AUTO) {
                    // Outside preview, a fixed ratio reserves the final height with an empty
                    // Spacer so the layout keeps its size while loading. AUTO reserves nothing
                    // because its height is unknown until the image arrives.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(appearance.aspectRatio.widthRatio)
                    )
                }
            }
            is AsyncImagePainter.State.Success -> {
                // Width always fills. AUTO lets the height follow the image; otherwise the content
                // takes the given ratio, and verticalAlignment positions the scaled image inside
                // it.
                SubcomposeAsyncImageContent(
                    modifier = if (appearance.aspectRatio == Ratio.AUTO) {
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    } else {
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(appearance.aspectRatio.widthRatio)
                    },
                    alignment = appearance.verticalAlignment.composeAlignment
                )
            }
            is AsyncImagePainter.State.Error -> {
                // Load failures draw the same error content as an empty Uri, at the same fallback
                // ratio.
                CommonAtomImageError(
                    appearance = appearance,
                    aspectRatio = aspectRatio,
                    errorContent = errorContent
                )
            }
        }
    }
}

/**
 * Chooses the error content from appearance.errorContent. None draws nothing, and Default prefers
 * the caller's errorContent, falling back to AtomNoImage. Transparent only reserves space at the
 * given ratio, so neighbouring layout does not collapse.
 */
@Composable
private fun BoxScope.CommonAtomImageError(
    appearance: Image,
    aspectRatio: Ratio,
    errorContent: @Composable (BoxScope.() -> Unit)? = null
) {
    when (appearance.errorContent) {
        Image.ErrorContent.None -> {}
        Image.ErrorContent.Default -> {
            if (errorContent != null) {
                errorContent()
            } else {
                AtomNoImage(
                    modifier = if (appearance.trimType == Image.TrimType.Inscribed) {
                        Modifier.clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
                    } else {
                        Modifier
                    },
                    color = Color(appearance.noImageBackgroundColor),
                    aspectRatio = aspectRatio
                )
            }
        }
        Image.ErrorContent.Transparent -> {
            Spacer(modifier = Modifier.aspectRatio(aspectRatio.widthRatio))
        }
    }
}
