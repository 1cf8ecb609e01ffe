/*
 * Renders the pages of an e-book reader in Compose. BookReader collects the view model's state and
 * keeps the selected page index across recreation. It passes each page slot from
 * BookReaderContainer to a renderer chosen by the type of the loaded page data. Image-list books
 * load each page's URL through Coil and size the page from its stored pixel dimensions. PDF books
 * wait on the view model's per-page bitmap flow and size the page from the first rendered bitmap.
 * Both renderers show a loading indicator until content arrives, widen the last page's box to the
 * viewport when the page is smaller, and pin that page to the binding side or the top.
 */
@file:JvmName("BookReaderKt")

package li.yapp.sdk.features.ebook.presentation.view.composable

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageData
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * Page content is drawn only when the container reports a positive width and height and the state
 * is Loaded; until then, or for any other page data type, the slot stays empty. The index kept in
 * rememberSaveable is fed back as initialPosition, so the reader reopens on the same page after
 * recreation.
 */
@Composable
internal fun BookReader(
    viewModel: BookReaderViewModel,
    finish: () -> Unit,
) {
    // 画面状態
    val state by viewModel.getState().collectAsState()

    // 画面の向き(横持ちか否か)
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    // ページ番号
    val pageNumberState = rememberSaveable { mutableIntStateOf(0) }

    // ブック描画のページ単位のコンテンツ
    BookReaderContainer(
        state = state,
        isLandscape,
        initialPosition = pageNumberState.value,
        onUpdateSelectedPosition = { pageNumberState.value = it },
        onClose = finish,
    ) { page, pageWidth, pageHeight ->
        val currentState = state
        // 読み込み完了済みのデータが存在する場合の処理
        if (pageWidth > 0.dp &&
            pageHeight > 0.dp &&
            currentState is BookReaderViewModel.State.Loaded
        ) {
            // state is a delegated property and cannot be smart-cast, so the local copy is what
            // lets pageData be read after the Loaded check.
            when (val data = currentState.pageData) {
                is BookImageListPageData -> {
                    ImageContent(
                        data = data,
                        page = page,
                        width = pageWidth,
                        height = pageHeight,
                    )
                }

                is BookPdfPageData -> {
                    // The view model is passed in because PDF bitmaps come from its per-page flows
                    // rather than from the page data.
                    PdfContent(
                        viewModel = viewModel,
                        data = data,
                        page = page,
                        width = pageWidth,
                        height = pageHeight,
                    )
                }

                else -> {}
            }
        }
    }
}

@Composable
private fun ImageContent(
    data: BookImageListPageData,
    page: Int,
    width: Dp,
    height: Dp,
) {
    // page indexes data.pageData directly, so it must be below that list's size; an out-of-range
    // index throws.
    val pageData = data.pageData[page]
    val imageUrl = pageData.imageUrl

    // 画像の表示サイズ
    val ratio = key(pageData) {
        // Keeps the viewport size on the cross axis and derives the other side from the stored
        // aspect ratio. For example, a 1000×1500 image in a 600dp-tall horizontal viewport becomes
        // 400dp × 600dp, while in a 360dp-wide vertical viewport it becomes 360dp × 540dp.
        when (data.scrollDirection) {
            ScrollDirection.Horizontal -> Pair((pageData.width.toFloat() / pageData.height * height.value).dp, height)
            ScrollDirection.Vertical -> Pair(width, (pageData.height.toFloat() / pageData.width * width.value).dp)
        }
    }

    // The request loads the image at original size and uses the URL as both tag and disk cache
    // key, so the same page URL maps to one disk cache entry.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .tag(String::class.java, imageUrl)
            .diskCacheKey(imageUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .scale(Scale.FIT)
            .build(),
    )

    // Only Success and Loading emit anything; Empty and Error leave the slot with no content at
    // all.
    when (painter.state) {
        is AsyncImagePainter.State.Success -> {
            // 画像表示
            Box(
                modifier = if (page == data.pageCount - 1) {
                    // On the last page the outer box grows to the full viewport width (horizontal)
                    // or height (vertical) when the image is smaller, leaving room that the
                    // alignment below fills. Every other page wraps the image's computed size
                    // exactly.
                    if (data.scrollDirection == ScrollDirection.Horizontal && ratio.first < width) {
                        Modifier.width(width)
                    } else if (data.scrollDirection == ScrollDirection.Vertical && ratio.second < height) {
                        Modifier.height(height)
                    } else {
                        Modifier.width(ratio.first).height(ratio.second)
                    }
                } else {
                    Modifier.width(ratio.first).height(ratio.second)
                },
            ) {
                // 最終ページは綴じ方向・スクロール方向に寄せて配置する
                val alignModifier = if (page == data.pageCount - 1) {
                    when (data.scrollDirection) {
                        // A horizontal last page hugs the end for right binding and the start for
                        // left binding, while a vertical one hugs the top. All other pages are
                        // centered.
                        ScrollDirection.Horizontal -> when (data.bindingDirection) {
                            BindingDirection.Right -> Modifier.align(Alignment.CenterEnd)
                            BindingDirection.Left -> Modifier.align(Alignment.CenterStart)
                        }
                        ScrollDirection.Vertical -> Modifier.align(Alignment.TopCenter)
                    }
                } else {
                    Modifier.align(Alignment.Center)
                }
                Image(
                    painter = painter,
                    contentDescription = "ページ${page + 1}の画像",
                    modifier = Modifier
                        .width(ratio.first)
                        .height(ratio.second)
                        .then(alignModifier),
                    contentScale = ContentScale.Fit,
                )
            }
        }

        is AsyncImagePainter.State.Loading -> {
            // The placeholder keeps the computed page size, so the layout keeps its size when the
            // image replaces it.
            Box(
                modifier = Modifier
                    .height(ratio.second)
                    .width(ratio.first),
            ) {
                Box(modifier = Modifier.align(Alignment.Center)) {
                    LoadingIndicator(color = Color.DarkGray, size = LoadingIndicatorSize.FullScreen)
                }
            }
        }

        is AsyncImagePainter.State.Empty -> {}

        is AsyncImagePainter.State.Error -> {}
    }
}

@Composable
private fun PdfContent(
    viewModel: BookReaderViewModel,
    data: BookPdfPageData,
    page: Int,
    width: Dp,
    height: Dp,
) {
    // PDFレンダリング後のサイズ
    val pdfWidth = remember {
        mutableStateOf(0.dp)
    }
    val pdfHeight = remember {
        mutableStateOf(0.dp)
    }

    // Nothing is drawn while the view model has no entry for this page. For example, with 3
    // entries, page 3 fails the check because 3 - 1 = 2 < 3.
    if (viewModel.pdfDatas.size - 1 < page) {
        return
    }

    // PDFレンダリングデータ
    val pdfBitmap by viewModel.pdfDatas[page].bitmap.collectAsState(null)
    val pdfData = pdfBitmap?.asImageBitmap()
    if (pdfData == null) {
        Box(
            modifier = if (pdfHeight.value > 0.dp && pdfWidth.value > 0.dp) {
                Modifier.height(pdfHeight.value).width(pdfWidth.value)
            } else {
                Modifier.height(height).width(width)
            },
        ) {
            Box(modifier = Modifier.align(Alignment.Center)) {
                LoadingIndicator(color = Color.DarkGray, size = LoadingIndicatorSize.FullScreen)
            }
        }
    } else {
        // PDFの表示サイズ
        if (pdfHeight.value <= 0.dp ||
            pdfWidth.value <= 0.dp
        ) {
            // The size is computed only while unset, so it keeps the first bitmap's proportions.
            // With horizontal scrolling, an 800×1200 px bitmap in a 600dp-tall viewport gives
            // 400dp × 600dp. With vertical scrolling and a 360dp-wide viewport, it gives 360dp ×
            // 540dp.
            when (data.scrollDirection) {
                ScrollDirection.Horizontal -> {
                    pdfHeight.value = height
                    pdfWidth.value = (pdfData.width * height.value / pdfData.height).dp
                }
                ScrollDirection.Vertical -> {
                    Modifier.width(width)
                    pdfWidth.value = width
                    pdfHeight.value = (pdfData.height * width.value / pdfData.width).dp
                }
                else -> {}
            }
        }

        // PDF表示
        Box(
            modifier = if (page == data.pageCount - 1) {
                // As with images, the last page's box is stretched along the scroll axis when the
                // page is shorter than the viewport. Here, though, the stored size only drives
                // this check and the placeholder.
                if (data.scrollDirection == ScrollDirection.Horizontal && pdfWidth.value < width) {
                    Modifier.width(width)
                } else if (data.scrollDirection == ScrollDirection.Vertical && pdfHeight.value < height) {
                    Modifier.height(height)
                } else {
                    Modifier
                }
            } else {
                Modifier
            },
        ) {
            // The inner box fixes the cross-axis size to the viewport: height when scrolling
            // horizontally, width when scrolling vertically.
            val scrollModifier = when (data.scrollDirection) {
                ScrollDirection.Horizontal -> Modifier.height(height)
                ScrollDirection.Vertical -> Modifier.width(width)
            }
            // 最終ページは綴じ方向・スクロール方向に寄せて配置する
            val alignModifier = if (page == data.pageCount - 1) {
                when (data.scrollDirection) {
                    ScrollDirection.Horizontal -> when (data.bindingDirection) {
                        BindingDirection.Right -> Modifier.align(Alignment.CenterEnd)
                        BindingDirection.Left -> Modifier.align(Alignment.CenterStart)
                    }
                    ScrollDirection.Vertical -> Modifier.align(Alignment.TopCenter)
                }
            } else {
                Modifier.align(Alignment.Center)
            }
            Box(modifier = scrollModifier.then(alignModifier)) {
                // The bitmap is given no explicit size and is centered in the inner box, drawn
                // with a thin black shadow.
                Image(
                    bitmap = pdfData,
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .shadow(
                            elevation = 2.dp,
                            ambientColor = Color(0xFF000000),
                            spotColor = Color(0xFF000000),
                        ),
                )
            }
        }
    }
}
