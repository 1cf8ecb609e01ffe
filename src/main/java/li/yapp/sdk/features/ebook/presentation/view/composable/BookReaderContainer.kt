/*
 * Shows a full-screen e-book reader in Compose, driven by the view model's state: a progress bar
 * while loading, and the pages once loaded. Loaded pages go to one of two views. The first is a
 * horizontal pager, used when scrolling is disabled and the scroll direction is horizontal. The
 * second is a lazy list inside a zoomable box. Each view reports the visible page range as a
 * BookReaderPageState; the container keeps the first and last page for the page label and forwards
 * the selected index to its caller. Taps toggle a slider overlay, and both views share changeScale
 * and calculateNewOffset to bound pinch zoom and keep panning inside the area the zoom pushes off
 * screen.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * Root reader screen; the close button is declared after the state-specific content so it always
 * sits on top of it. The container only passes initialPosition down, so page moves take effect
 * only when the caller feeds a new position back in.
 */
@Composable
internal fun BookReaderContainer(
    state: BookReaderViewModel.State,
    isScrollEnabled: Boolean,
    initialPosition: Int = 0,
    onUpdateSelectedPosition: (position: Int) -> Unit,
    onClose: () -> Unit,
    imageContent: @Composable (
        rawIndex: Int,
        imageWidth: Dp,
        imageHeight: Dp
    ) -> Unit
) {
    // UI表示切り替え状態（タップした時に見え方を切り替える)
    var showControls by rememberSaveable { mutableStateOf(false) }
    // First and last visible page indices as last reported by the active content view; both stay 0
    // until the first report arrives, so the label reads page 1 before layout.
    var firstPage by remember { mutableIntStateOf(0) }
    var lastPage by remember { mutableIntStateOf(0) }
    val contentsMargin = 8.dp
    // Height of the whole reader in pixels, captured by onSizeChanged and converted to dp for
    // PageSwitcher, which scales it by its visibility ratio.
    var containerHeight by remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { containerHeight = it.height }
            .background(Color(0xFF333333))
    ) {
        when (state) {
            is BookReaderViewModel.State.Prepared -> {}
            is BookReaderViewModel.State.Loading  -> {
                val designSettings = LocalApplicationDesignSettings.current
                // The view model's progress is a 0–100 value; dividing by 100 gives the fraction
                // the bar width animates towards.
                val progress by animateFloatAsState(
                    targetValue = state.progress.toFloat() / 100,
                    label = "progress"
                )
                Row(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth(),
                ) {
                    // The bar never drops below a tenth of the width, so something is visible from
                    // the start; for example progress 5 gives 0.05, which max raises to 0.1.
                    Box(
                        modifier = Modifier
                            .height(4.dp)
                            .fillMaxWidth(max(progress, 0.1f))
                            .background(Color(designSettings.navigationBar.backButtonColor))
                    )
                }
            }
            is BookReaderViewModel.State.Loaded   -> {
                val pageDataValue = state.pageData
                // The paged viewer is chosen only for horizontal data with scrolling disabled;
                // vertical data or enabled scrolling both fall through to the document view.
                val isBookViewer =
                    (!isScrollEnabled && pageDataValue.scrollDirection == ScrollDirection.Horizontal)
                // Book Viewer or Documentビューの表示
                if (isBookViewer) {
                    BooksBookContents(
                        data = pageDataValue,
                        position = initialPosition,
                        onUpdateSelectedPosition = {
                            firstPage = it.firstPage
                            lastPage = it.lastPage
                            onUpdateSelectedPosition(it.selectedPosition)
                        },
                        onClick = { showControls = !showControls },
                        imageContent = imageContent
                    )
                } else {
                    DocumentBookContents(
                        position = initialPosition,
                        data = pageDataValue,
                        dpValue = contentsMargin,
                        onUpdateSelectedPosition = {
                            firstPage = it.firstPage
                            lastPage = it.lastPage
                            onUpdateSelectedPosition(it.selectedPosition)
                        },
                        onClick = { showControls = !showControls },
                        imageContent = imageContent
                    )
                }

                // Drawn after the content inside the Box so the slider overlay lies above the
                // pages; it receives initialPosition rather than the last reported page, so its
                // thumb follows the caller's position.
                PageSwitcher(
                    data = pageDataValue,
                    firstPage = firstPage,
                    lastPage = lastPage,
                    height = convertPixelToDp(containerHeight),
                    position = initialPosition,
                    isVisible = showControls,
                    onChangePosition = { onUpdateSelectedPosition(it) }
                )
            }
            is BookReaderViewModel.State.Error    -> {}
            else                                  -> {}
        }
        // ヘッダーの閉じるボタン表示（必ず最後に表示されるように）
        Box(
            modifier = Modifier
                .padding(top = 12.dp, end = 12.dp)
                .align(Alignment.TopEnd)
        ) {
            // Declared last so it stays above both the content and the slider overlay.
            FullscreenCloseButton {
                onClose.invoke()
            }
        }
    }
}

/**
 * スクロールバーのUI
 * 画面下部に横方向に表示するスクロールバーのUIを実装（ページスクロールさせるためのUIのため）
 */
@Composable
internal fun BookSlider(
    modifier: Modifier,
    position: Int,
    /** 合計ページ数 */
    pageCount: Int,
    onChangePosition: (position: Int) -> Unit
) {

    // Keyed on position, so a new position from the caller resets the thumb, while dragging only
    // changes this local value until the gesture ends.
    var sliderValue by remember(position) { mutableFloatStateOf(position.toFloat()) }

    // The range runs from 0 to pageCount - 1, and only the rounded final value is reported; with
    // 10 pages the thumb spans 0..9, and a release at 3.6 reports page 4.
    Slider(
        value = sliderValue,
        onValueChange = { value ->
            sliderValue = value
        },
        modifier = modifier,
        valueRange = 0f..(pageCount - 1).toFloat(),
        // 操作が終わった時点のページ位置を通知する
        onValueChangeFinished = {
            onChangePosition.invoke(sliderValue.roundToInt())
        },
        colors = SliderDefaults.colors(
            thumbColor = Color.White,
            disabledThumbColor = Color.White.copy(alpha = 0.6f),
            activeTrackColor = Color.White,
            inactiveTrackColor = Color.Black,
            disabledActiveTrackColor = Color.White.copy(alpha = 0.6f),
            disabledInactiveTrackColor = Color.Black.copy(alpha = 0.6f),
        ),
    )
}

/**
 * BookReaderContainerに紐づく画像コンテンツ部分
 */
@Composable
private fun BookContents(
    position: Int,
    data: BookPagesData,
    isScrollEnabled: Boolean,
    dpValue: Dp,
    onUpdateSelectedPosition: (BookReaderPageState) -> Unit,
    imageContent: @Composable (
        rawIndex: Int,
        imageWidth: Dp,
        imageHeight: Dp
    ) -> Unit
) {
    // Viewport size in pixels, converted to dp and handed to imageContent so each item can size
    // itself to the visible area.
    var contentHeight by remember { mutableIntStateOf(0) }
    val contentHeightDp = convertPixelToDp(contentHeight)
    var contentWidth by remember { mutableIntStateOf(0) }
    val contentWidthDp = convertPixelToDp(contentWidth)
    // 初期表示位置が決まるまでコンテンツを非表示にする
    var isPreparing by remember { mutableStateOf(true) }
    // Guards the one-time jump to the start position, which must wait until the list has laid out
    // at least one item.
    var isInitialized by remember { mutableStateOf(false) }
    // Seeding the state with position makes that item the first one laid out, before either effect
    // runs.
    val listState = rememberLazyListState(position)
    val dpValuePx = convertDpToPixel(dpValue)

    // Later position changes jump directly, but only when items are laid out and the user is not
    // dragging, so an active scroll is not interrupted; the first run before layout does nothing
    // because no items are visible yet.
    LaunchedEffect(position) {
        if (!listState.isScrollInProgress && listState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            listState.scrollToItem(position)
        }
    }
    LaunchedEffect(listState) {
        // 表示中のページとみなすために必要な表示領域(px)
        val visibleThreshold = 100
        // snapshotFlow re-emits whenever the set or placement of visible items changes, so every
        // scroll step produces a fresh page report.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .collect { visibleItems ->
                if (visibleItems.isEmpty()) return@collect
                if (!isInitialized) {
                    isInitialized = true
                    // Scrolls again once the first layout exists, so the starting page is applied
                    // even if the initial state did not land on it.
                    listState.scrollToItem(position)
                }
                // Clearing this flag starts the fade-in, so the content appears only after the
                // list has moved to its starting page.
                isPreparing = false
                // An item counts as shown only if its far edge, minus the margin in pixels, lies
                // more than 100px past the viewport start; for example offset -450 and size 500
                // give 50, minus a 24px margin is 26, so that mostly scrolled-off item is dropped.
                // If every item is dropped, all visible items are used.
                val pages = visibleItems.filter { item ->
                    item.offset + item.size - dpValuePx > visibleThreshold
                }.ifEmpty { visibleItems }
                // Reports the first and last counted items as the range and the first one as the
                // selected page.
                onUpdateSelectedPosition(
                    BookReaderPageState(pages.first().index, pages.last().index, pages.first().index)
                )
            }
    }
    // Fades the list from invisible to opaque in 100ms once preparation ends, hiding the jump to
    // the start position.
    val alpha by animateFloatAsState(
        targetValue = if (isPreparing) 0f else 1f,
        animationSpec = tween(durationMillis = 100, easing = FastOutSlowInEasing),
        label = "alpha"
    )

    when (data.scrollDirection) {
        ScrollDirection.Horizontal -> {
            val spacing = 8.dp
            // Right binding reverses the layout, so index 0 sits at the right edge and later pages
            // lie to its left.
            LazyRow(
                modifier = Modifier
                    .padding(spacing)
                    .fillMaxSize()
                    .alpha(alpha)
                    .onSizeChanged {
                        contentWidth = it.width
                        contentHeight = it.height
                    },
                state = listState,
                reverseLayout = data.bindingDirection == BindingDirection.Right,
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically,
                userScrollEnabled = isScrollEnabled
            ) {
                // One item per page, each given its index and the full viewport size in dp.
                items(data.pageCount) { index ->
                    imageContent(index, contentWidthDp, contentHeightDp)
                }
            }
        }
        ScrollDirection.Vertical   -> {
            val spacing = 8.dp
            // The vertical list has no reversed layout, so binding direction does not change its
            // page order.
            LazyColumn(
                modifier = Modifier
                    .padding(spacing)
                    .fillMaxSize()
                    .alpha(alpha)
                    .onSizeChanged {
                        contentWidth = it.width
                        contentHeight = it.height
                    },
                state = listState,
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
                userScrollEnabled = isScrollEnabled
            ) {
                items(data.pageCount) { index ->
                    imageContent(index, contentWidthDp, contentHeightDp)
                }
            }
        }
        else                       -> {
        }
    }
}

/**
 * Book Viewerへの対応（横方向のページスクロール）
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BooksBookContents(
    data: BookPagesData,
    position: Int,
    onUpdateSelectedPosition: (BookReaderPageState) -> Unit,
    onClick: () -> Unit,
    imageContent: @Composable (
        rawIndex: Int,
        imageWidth: Dp,
        imageHeight: Dp
    ) -> Unit
) {
    // The page count is supplied as a lambda, so the pager reads data.pageCount whenever it needs
    // the count.
    val pagerState = rememberPagerState(initialPage = position) { data.pageCount }
    // Scale is saveable and survives a configuration change, but offset is plain remembered state
    // and restarts at zero.
    var scale by rememberSaveable { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    var contentHeight by remember { mutableIntStateOf(0) }
    val contentHeightDp = convertPixelToDp(contentHeight)
    var contentWidth by remember { mutableIntStateOf(0) }
    val contentWidthDp = convertPixelToDp(contentWidth)
    // Derived so that readers such as userScrollEnabled react only when the scale moves to or away
    // from exactly 1.
    val isDefaultScale by remember { derivedStateOf { scale == 1f } }

    // A jump of more than one page is instant, and a neighbouring page animates; for example
    // current page 2 and position 7 snap straight to 7, while position 3 springs over.
    LaunchedEffect(position) {
        // 離れたページへはアニメーションせずに移動する
        if (abs(pagerState.currentPage - position) > 1) {
            pagerState.scrollToPage(position)
        } else {
            pagerState.animateScrollToPage(position, animationSpec = spring())
        }
    }
    // Every page change clears zoom and pan and reports a single page as first, last and selected
    // at once.
    LaunchedEffect(pagerState.currentPage) {
        val currentPage = pagerState.currentPage
        offset = Offset.Zero
        scale = 1f
        onUpdateSelectedPosition.invoke(BookReaderPageState(currentPage, currentPage, currentPage))
    }
    // Once the scale is back to 1, any leftover pan is dropped so the page returns to centre.
    LaunchedEffect(isDefaultScale) {
        if (isDefaultScale) {
            offset = Offset.Zero
        }
    }
    // The 0.25 minimum lets a pinch shrink the page below full size during the gesture. Pan is
    // multiplied by the scale so the image tracks the fingers, and the offset is only updated
    // while the page is zoomed.
    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        scale = changeScale(scale, zoomChange, 0.25f)
        if (!isDefaultScale) {
            offset = calculateNewOffset(
                scale,
                IntSize(contentWidth, contentHeight),
                panChange * scale,
                offset
            )
        }
    }
    // When a gesture ends below full size, the scale snaps back to 1, and the isDefaultScale
    // effect then clears the offset.
    LaunchedEffect(transformableState.isTransformInProgress) {
        // 縮小したまま操作を終えた場合は等倍に戻す
        if (!transformableState.isTransformInProgress && scale < 1f) {
            scale = 1f
        }
    }

    // Paging is enabled only at the default scale, so horizontal drags on a zoomed page pan it
    // instead of turning it.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged {
                contentHeight = it.height
                contentWidth = it.width
            }
            .graphicsLayer {
                // The stored offset is clamped again against the layer's own size at the current
                // scale; for example width 1000 at scale 2 allows at most 500 either way.
                val layerOffset = calculateNewOffset(
                    scale,
                    IntSize(size.width.toInt(), size.height.toInt()),
                    Offset.Zero,
                    offset
                )
                translationX = layerOffset.x
                translationY = layerOffset.y
                scaleX = scale
                scaleY = scale
                transformOrigin = TransformOrigin.Center
            }
            .pointerInput(Unit) {
                // A double tap restores full size and centre, and a single tap only toggles the
                // controls through onClick.
                detectTapGestures(
                    onDoubleTap = {
                        scale = 1f
                        offset = Offset.Zero
                    },
                    onTap = { onClick() }
                )
            }
            .transformable(transformableState),
        userScrollEnabled = isDefaultScale,
        reverseLayout = data.bindingDirection == BindingDirection.Right,
    ) { page ->
        imageContent(page, contentWidthDp, contentHeightDp)
    }
}

/**
 * Documentビューへの対応
 */
@Composable
private fun DocumentBookContents(
    position: Int,
    data: BookPagesData,
    dpValue: Dp,
    onUpdateSelectedPosition: (BookReaderPageState) -> Unit,
    onClick: () -> Unit,
    imageContent: @Composable (
        rawIndex: Int,
        imageWidth: Dp,
        imageHeight: Dp
    ) -> Unit
) {
    // Viewport size in pixels, used as the base for the pan limit.
    var contentHeight by remember { mutableIntStateOf(0) }
    var contentWidth by remember { mutableIntStateOf(0) }
    var scale by rememberSaveable { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    val isDefaultScale by remember { derivedStateOf { scale == 1f } }

    LaunchedEffect(isDefaultScale) {
        if (isDefaultScale) {
            offset = Offset.Zero
        }
    }
    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        scale = changeScale(scale, zoomChange, 1f)
        // The offset is always recomputed; at scale 1 the limits are zero, so the clamp forces it
        // back to the origin.
        offset = calculateNewOffset(
            scale,
            IntSize(contentWidth, contentHeight),
            panChange * scale,
            offset
        )
    }
    LaunchedEffect(transformableState.isTransformInProgress) {
        if (!transformableState.isTransformInProgress && scale < 1f) {
            scale = 1f
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged {
                contentHeight = it.height
                contentWidth = it.width
            }
            .graphicsLayer {
                val layerOffset = calculateNewOffset(
                    scale,
                    IntSize(size.width.toInt(), size.height.toInt()),
                    Offset.Zero,
                    offset
                )
                translationX = layerOffset.x
                translationY = layerOffset.y
                scaleX = scale
                scaleY = scale
                transformOrigin = TransformOrigin.Center
            }
            .pointerInput(Unit) {
                detectTapGestures(
                    onDoubleTap = {
                        scale = 1f
                        offset = Offset.Zero
                    },
                    onTap = { onClick() }
                )
            }
            .transformable(transformableState)
    ) {
        // The inner list scrolls only at the default scale, so while zoomed, drags pan this box
        // instead of moving through the pages.
        BookContents(
            position = position,
            data = data,
            isScrollEnabled = isDefaultScale,
            dpValue = dpValue,
            onUpdateSelectedPosition = onUpdateSelectedPosition,
            imageContent = imageContent
        )
    }
}

/**
 * ページ遷移（画像をめくる）時のページ表示切り替えのUI
 */
@Composable
private fun BoxScope.PageSwitcher(
    data: BookPagesData,
    firstPage: Int,
    lastPage: Int,
    height: Dp,
    position: Int,
    isVisible: Boolean,
    onChangePosition: (position: Int) -> Unit
) {
    // Animates between 0 and 1 and drives both the overlay height and the slider alpha, so the
    // controls slide and fade together.
    val visibleRatio by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        label = "表示する割合"
    )
    // Vertical documents always use left-to-right order; horizontal ones follow the binding side.
    val isLeftToRight =
        data.bindingDirection == BindingDirection.Left || data.scrollDirection == ScrollDirection.Vertical
    // スライダーのUIの表示切り替え
    if (visibleRatio > 0f) {
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        ) {
            // Only the Slider paging type draws controls; any other type leaves the overlay empty.
            if (data.pagingType == PagingType.Slider) {
                // A range shows both ends as 1-based numbers; for example first 2, last 3 and 10
                // pages give "3-4/10", and a single page 2 gives "3/10".
                val pageText = if (firstPage != lastPage) {
                    "${firstPage + 1}-${lastPage + 1}/${data.pageCount}"
                } else {
                    "${firstPage + 1}/${data.pageCount}"
                }
                // The height grows from 0 to the given height as the ratio rises, with a
                // translucent black background.
                Column(
                    modifier = Modifier
                        .height(visibleRatio * height)
                        .background(Color.Black.copy(alpha = 0.6f))
                ) {
                    if (isLeftToRight) {
                        BookSlider(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                                .alpha(visibleRatio),
                            position = position,
                            pageCount = data.pageCount,
                            onChangePosition = { onChangePosition(it) }
                        )
                    } else {
                        // 右綴じの場合はスライダーを右から左に動かす
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                            BookSlider(
                                modifier = Modifier
                                    .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                                    .alpha(visibleRatio),
                                position = position,
                                pageCount = data.pageCount,
                                onChangePosition = { onChangePosition(it) }
                            )
                        }
                    }
                    Text(
                        text = pageText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Renders BookContents with fixed, right-bound horizontal sample data, an empty list and no-op
 * callbacks.
 */
@Composable
private fun TestRowReader() {
    BookContents(
        position = 0,
        data = BookImageListPageData(
            "id",
            "title",
            BindingDirection.Right,
            "buyButtonLabel",
            null,
            PagingType.Slider,
            ScrollDirection.Horizontal,
            true,
            "utmParam",
            true,
            emptyList()
        ),
        isScrollEnabled = false,
        dpValue = 8.dp,
        onUpdateSelectedPosition = {},
        imageContent = { _, _, _ -> }
    )
}

/**
 * 拡大表示時の移動量を、拡大によってはみ出した範囲内に収める
 */
private fun calculateNewOffset(scale: Float, size: IntSize, pan: Offset, offset: Offset): Offset {
    // The maximum shift on each axis is half the extra size the zoom adds; for example width 1000
    // at scale 1.5 gives zoomFactor 0.5 and maxX 250, so a requested 300 is clamped to 250. Any
    // scale of 1 or below gives a limit of zero, which pins the offset to the origin.
    val newOffset = pan + offset
    val zoomFactor = scale - 1f
    val maxX = max(0f, size.width * zoomFactor / 2)
    val maxY = max(0f, size.height * zoomFactor / 2)
    return Offset(newOffset.x.coerceIn(-maxX, maxX), newOffset.y.coerceIn(-maxY, maxY))
}

/**
 * 拡大率を最小値から5倍までの範囲で更新する
 */
private fun changeScale(currentScale: Float, zoomChange: Float, minScale: Float): Float =
    (currentScale * zoomChange).coerceIn(minScale, 5f)

// インデックスと幅・高さを受け取り、仮のテキストを表示するコンポーザブル
val BookReaderPreviewContent: @Composable (index: Int, width: Dp, height: Dp) -> Unit = { index, width, height ->
    Text("test")
}
