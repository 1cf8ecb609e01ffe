/*
 * Renders a carousel block. The outer composable collects the blueprint's content, wraps it in a
 * styled container and cross-fades between content values. The inner composable drives a
 * horizontal pager with optional looping, neighbour scaling, auto-scroll, arrow buttons and a page
 * indicator. The pager writes its window bounds and width into two mutable states, which then set
 * its side padding, page spacing and visibility. It also gives its children a scroll-container
 * state that merges its own scrolling with the parent's. Looped carousels use a large virtual page
 * range, and pagePositionToItemPosition turns a virtual page back into an item index for the
 * indicator, the arrow buttons and auto-scroll.
 */
@file:JvmName("CarouselKt")

package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.net.Uri
import app.atom.carousel.CarouselItemGetter
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.view.composable.extension.combineWith
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState

/**
 * Entry point for a carousel block. It collects the blueprint's content flow and renders the
 * latest value inside an AtomContainer built from the blueprint's background, border, margin,
 * corner radius and elevation. The container gets only the left and right padding, and Crossfade
 * animates between content values.
 */
@Composable
fun Carousel(
    modifier: Modifier,
    blueprint: CarouselBlockViewBlueprint,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    val content by blueprint.content.collectAsState()
    // Keying on the collected content drops everything remembered below this point whenever a new
    // content value arrives.
    key(content) {
        AtomContainer(
            modifier = modifier.fillMaxWidth(),
            background = blueprint.background,
            verticalAlignment = VerticalAlignment.Top,
            border = blueprint.border,
            margin = blueprint.margin,
            // Top and bottom padding are applied to each item instead
            padding = RectDp(
                left = blueprint.padding.left,
                right = blueprint.padding.right,
            ),
            cornerRadius = blueprint.cornerRadius,
            elevation = blueprint.elevation,
        ) {
            Crossfade(
                targetState = content,
                label = "Carousel.Cross-fade",
                content = @Suppress("UNCHECKED_CAST") (CarouselBlockContent(blueprint, composableAsFunction(createItem)) as @Composable (CarouselBlockViewBlueprint.Content) -> Unit),
            )
        }
    }
}

@Composable
private fun CircleIndicator(
    modifier: Modifier,
    color: Color,
    activeColor: Color,
    circleSize: Dp,
    circleGap: Dp,
    count: Int,
    page: Int,
) {
    Row(
        modifier = modifier,
    ) {
        // Draws one circle per item and gives the one at index page the active colour. With count
        // 0 the row is empty. A page outside 0 until count highlights nothing.
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .background(
                        color = if (index == page) activeColor else color,
                        shape = CircleShape,
                    )
                    .size(circleSize),
            )
            // Gaps go only between circles, so n circles get n - 1 gaps. For example, 5 circles of
            // 20dp with a 4dp gap make a row 5 × 20 + 4 × 4 = 116dp wide.
            if (index < count - 1) {
                Spacer(modifier = Modifier.width(circleGap))
            }
        }
    }
}

@Composable
private fun Indicator(
    modifier: Modifier,
    indicator: CarouselBlockAppearance.Indicator,
    count: Int,
    page: Int,
) {
    // Turns the appearance settings into either a circle or a line indicator. Colours are wrapped
    // with Color(...) and sizes are converted through composeDp. Any other shape value draws
    // nothing.
    when (indicator.shape) {
        CarouselBlockAppearance.Indicator.Shape.CIRCLE -> {
            CircleIndicator(
                modifier = modifier,
                color = Color(indicator.color),
                activeColor = Color(indicator.activeColor),
                circleSize = indicator.circleSize.composeDp,
                circleGap = indicator.circleGapX.composeDp,
                count = count,
                page = page,
            )
        }
        CarouselBlockAppearance.Indicator.Shape.LINE -> {
            LineIndicator(
                modifier = modifier,
                color = Color(indicator.color),
                activeColor = Color(indicator.activeColor),
                lineHeight = indicator.lineHeight.composeDp,
                lineWidth = indicator.lineWidth.composeDp,
                rounded = indicator.lineRounded,
                gap = indicator.lineGapX.composeDp,
                count = count,
                page = page,
            )
        }
        else -> {}
    }
}

@Composable
private fun LineIndicator(
    modifier: Modifier,
    color: Color,
    activeColor: Color,
    lineHeight: Dp,
    lineWidth: Dp,
    rounded: Boolean,
    gap: Dp,
    count: Int,
    page: Int,
) {
    Row(
        modifier = modifier,
    ) {
        // Same layout as CircleIndicator, but each mark is a lineWidth × lineHeight bar.
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .background(
                        color = if (index == page) activeColor else color,
                        shape = if (rounded) RoundedCornerShape(lineHeight / 2) else RectangleShape,
                    )
                    .size(width = lineWidth, height = lineHeight),
            )
            if (index < count - 1) {
                Spacer(modifier = Modifier.width(gap))
            }
        }
    }
}

@Composable
private fun BoxScope.PageControlButton(
    modifier: Modifier,
    enabled: Boolean,
    horizontalAlignment: Alignment.Horizontal,
    imageUri: Uri?,
    size: Dp,
    padding: PaddingValues,
    @DrawableRes defaultImageResId: Int,
    onClick: () -> Unit,
) {
    // The button box is aligned to the given horizontal edge and centred vertically inside the
    // enclosing Box. Its 48dp minimum size keeps the touch target usable even when the arrow image
    // is small. When disabled, the box ignores clicks.
    Box(
        modifier = modifier
            .align(horizontalAlignment.combineWith(Alignment.CenterVertically))
            .defaultMinSize(minWidth = 48.dp, minHeight = 48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                enabled = enabled,
                onClick = onClick,
            )
            .padding(padding),
    ) {
        // Loads the arrow from imageUri and falls back to the bundled drawable when loading fails.
        // When the button is disabled, the image is drawn at half opacity.
        AsyncImage(
            model = imageUri,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .align(horizontalAlignment.combineWith(Alignment.CenterVertically))
                .alpha(if (enabled) 1f else 0.5f),
            error = painterResource(id = defaultImageResId),
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Pager(
    modifier: Modifier,
    pagerState: PagerState,
    itemWidthFraction: Float,
    itemDividerWidth: Float,
    scaleEnabled: Boolean,
    getItem: (Int) -> ViewBlueprint,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // Both states start at zero and are filled by the global-positioning callback after the first
    // layout. Everything derived from them below is recomputed on the next composition.
    val containerBoundsState = remember { mutableStateOf(Rect.Zero) }
    val containerWidthState = remember { mutableIntStateOf(0) }
    val containerBounds by containerBoundsState
    val containerWidth by containerWidthState
    // Side padding that centres the current page and lets neighbours peek in. For example, with a
    // 1000px container and itemWidthFraction 0.8, the padding is (1 − 0.8) × 1000 / 2 = 100px on
    // each side, leaving an 800px page.
    val horizontalContentPadding = with(LocalDensity.current) {
        ((1 - itemWidthFraction) * containerWidth / 2).toDp()
    }
    // Spacing is a fraction of the container width. For example, 1000px × 0.02 gives 20px between
    // pages.
    val pageSpacing = with(LocalDensity.current) { (containerWidth * itemDividerWidth).toDp() }
    val parentAtomScrollableContainerState = LocalAtomScrollableContainerState.current
    // Rebuilt whenever the measured bounds change, so children always read the pager's current
    // window rectangle.
    val atomScrollableContainerState by remember(containerBounds) {
        derivedStateOf {
            object : AtomScrollableContainerState {
                override val containerBoundsInWindow: Rect = containerBounds

                /**
                 * Reports scrolling if either this pager or the enclosing scroll container is
                 * moving, so children see an outer scroll as well as a horizontal swipe.
                 */
                override val isScrollInProgress: Boolean
                    get() = pagerState.isScrollInProgress or parentAtomScrollableContainerState.isScrollInProgress
            }
        }
    }
    CompositionLocalProvider(
        LocalAtomScrollableContainerState provides atomScrollableContainerState,
    ) {
        // A new PagerState gives the pager a fresh subtree, with no pages kept from the old state.
        key(pagerState) {
            HorizontalPager(
                state = pagerState,
                // Hidden until the container width is known
                modifier = modifier
                    .alpha(if (containerWidth > 0) 1f else 0f)
                    // A width of zero keeps the pager invisible and its padding and spacing at zero
                    // until this first layout pass reports the real size (CarouselPagerLayoutHandler).
                    .onGloballyPositioned(@Suppress("UNCHECKED_CAST") (CarouselPagerLayoutHandler(containerBoundsState, containerWidthState) as (LayoutCoordinates) -> Unit)),
                contentPadding = PaddingValues(horizontal = horizontalContentPadding),
                pageSpacing = pageSpacing,
            ) { page ->
                createItem(
                    getItem(page),
                    Modifier.graphicsLayer {
                        if (scaleEnabled) {
                            // Distance of this page from the visible position, clamped to 0..1.
                            // The current page gets 0, a direct neighbour at rest gets 1, and a
                            // page halfway through a swipe gets 0.5.
                            val pageOffset = ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction)
                                .absoluteValue
                                .coerceIn(0f, 1f)
                            // Scale falls linearly from 1 to 0.9. The current page is drawn at
                            // full size, neighbours at 90%, and a page halfway through a swipe at
                            // 95%.
                            val scale = 1f - pageOffset * 0.1f
                            scaleX = scale
                            scaleY = scale
                        }
                    },
                )
            }
        }
    }
}

/** Keeps the pager's bounds in the window (CarouselPagerLayoutHandler). */
@JvmName("_access\$Pager\$lambda\$28")
internal fun setPagerBounds(containerBounds: MutableState<Rect>, bounds: Rect) {
    // Writing here triggers a new derived scroll-container state in Pager, because that state is
    // remembered per bounds value.
    containerBounds.value = bounds
}

/** Keeps the pager's width (CarouselPagerLayoutHandler). */
@JvmName("_access\$Pager\$lambda\$31")
internal fun setPagerWidth(containerWidth: MutableIntState, width: Int) {
    // Setting a non-zero width makes the pager visible and recomputes its content padding and page
    // spacing.
    containerWidth.intValue = width
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("_access\$InnerCarousel")
internal fun InnerCarousel(
    blueprint: CarouselBlockViewBlueprint,
    content: CarouselBlockViewBlueprint.Content,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // The vertical padding is applied to each item and repeated on the arrow buttons and
    // indicators, so they all line up with the item content rather than the pager edges.
    val topPadding = blueprint.padding.top
    val bottomPadding = blueprint.padding.bottom
    val pageRange = remember(content) {
        // Looping needs at least two items. A single item or an empty list uses the plain range 0
        // until the item count.
        if (blueprint.loopEnabled && content.items.size > 1) {
            // A large virtual page count starting in the middle lets the carousel loop in both directions
            listOf(16383, 32767)
        } else {
            listOf(0, content.items.size)
        }
    }
    // For a looped carousel, pagination starts at page 16383 of 32767 pages. Otherwise it starts
    // at 0 with one page per item.
    val initialPage = pageRange[0]
    val pageCount = pageRange[1]
    // A change of start page or page count creates a new pager state instead of reusing the old
    // one.
    val pagerState = key(initialPage, pageCount) {
        rememberPagerState(initialPage = initialPage) { pageCount }
    }
    // Stays null until the pager is first measured. Until then the arrow taps and auto-scroll do
    // nothing.
    var pagerScroller by remember { mutableStateOf<PagerScroller?>(null) }
    var currentItemPosition by remember { mutableStateOf(0) }
    // Starts from the blueprint setting. Once set to false by a drag or an arrow tap, nothing in
    // this composable sets it back to true.
    var autoScrollEnabled by remember { mutableStateOf(blueprint.animationSettings.autoScrollEnabled) }
    val itemDividerWidth = remember(content) {
        if (blueprint.animationSettings.scaleEnabled) {
            // Reduces the spacing when neighbours are scaled down, to offset the room they give up
            // at 90% size. For example, itemDividerWidth 0.1 with itemWidthFraction 0.8 gives 0.1
            // − 0.08 = 0.02.
            blueprint.itemDividerWidth - content.itemWidthFraction * 0.1f
        } else {
            blueprint.itemDividerWidth
        }
    }
    // Arrows and indicators show only when not hidden and there are at least two items to move
    // between.
    val paginationControlVisible = remember(content) {
        !blueprint.paginationControl.hidden && content.items.size > 1
    }
    val indicatorVisible = remember(content) {
        !blueprint.indicator.hidden && content.items.size > 1
    }
    val coroutineScope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        var pagerHeight by remember { mutableIntStateOf(0) }
        // Dp.Unspecified leaves heightIn without a maximum until the pager reports a real height.
        val pagerHeightDp = if (pagerHeight > 0) {
            with(LocalDensity.current) { pagerHeight.toDp() }
        } else {
            Dp.Unspecified
        }
        Box {
            Pager(
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .onSizeChanged { size ->
                        pagerHeight = size.height
                        // Rebuilt on every size change with pixel sizes derived from the new
                        // width. transitionDuration is multiplied by 1000, so 0.4 becomes 400 ms.
                        // Each rebuild restarts the auto-scroll effect below, because the scroller
                        // is one of its keys.
                        pagerScroller = PagerScroller(
                            pagerState = pagerState,
                            itemWidthPx = content.itemWidthFraction * size.width,
                            itemSpacingPx = itemDividerWidth * size.width,
                            durationMillis = (blueprint.animationSettings.transitionDuration * 1000).toInt(),
                        )
                    },
                pagerState = pagerState,
                itemWidthFraction = content.itemWidthFraction,
                itemDividerWidth = itemDividerWidth,
                scaleEnabled = blueprint.animationSettings.scaleEnabled,
                getItem = @Suppress("UNCHECKED_CAST") (CarouselItemGetter(content, initialPage) as (Int) -> ViewBlueprint),
                createItem = { item, itemModifier ->
                    createItem(
                        item,
                        itemModifier.padding(top = topPadding.composeDp, bottom = bottomPadding.composeDp),
                    )
                },
            )
            val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
            // Any drag by the user turns off auto-scroll for the rest of this composable's life.
            if (isDragged) {
                autoScrollEnabled = false
            }
            if (paginationControlVisible) {
                val paginationControl = blueprint.paginationControl
                PageControlButton(
                    modifier = Modifier
                        .heightIn(max = pagerHeightDp)
                        .padding(top = topPadding.composeDp, bottom = bottomPadding.composeDp),
                    enabled = blueprint.loopEnabled || currentItemPosition > 0,
                    horizontalAlignment = Alignment.Start,
                    imageUri = paginationControl.leftImageUri,
                    size = paginationControl.size.composeDp,
                    padding = PaddingValues(start = paginationControl.offset.composeDp),
                    defaultImageResId = R.drawable.carousel_block_default_arrow_left,
                    onClick = {
                        autoScrollEnabled = false
                        coroutineScope.launch {
                            pagerScroller?.animateScrollToPrev()
                        }
                    },
                )
                PageControlButton(
                    modifier = Modifier
                        .heightIn(max = pagerHeightDp)
                        .padding(top = topPadding.composeDp, bottom = bottomPadding.composeDp),
                    enabled = blueprint.loopEnabled || currentItemPosition < content.items.size - 1,
                    horizontalAlignment = Alignment.End,
                    imageUri = paginationControl.rightImageUri,
                    size = paginationControl.size.composeDp,
                    padding = PaddingValues(end = paginationControl.offset.composeDp),
                    defaultImageResId = R.drawable.carousel_block_default_arrow_right,
                    onClick = {
                        autoScrollEnabled = false
                        coroutineScope.launch {
                            pagerScroller?.animateScrollToNext()
                        }
                    },
                )
            }
            // The overlapping indicator sits inside the pager Box at the bottom centre. It is
            // raised by its offset plus the item bottom padding, so it overlays the item content.
            if (indicatorVisible && blueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.OVERLAP) {
                Indicator(
                    modifier = Modifier
                        .padding(bottom = (blueprint.indicator.offset + bottomPadding).composeDp)
                        .align(Alignment.BottomCenter),
                    indicator = blueprint.indicator,
                    count = content.items.size,
                    page = currentItemPosition,
                )
            }
        }

        // The bottom indicator sits below the pager in the Column. The y offset pulls it up by the
        // item bottom padding, but the offset doesn't change layout, so the Column still reserves
        // that space.
        if (indicatorVisible && blueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.BOTTOM) {
            Indicator(
                modifier = Modifier
                    .offset(y = -bottomPadding.composeDp)
                    .padding(top = blueprint.indicator.offset.composeDp)
                    .align(Alignment.CenterHorizontally),
                indicator = blueprint.indicator,
                count = content.items.size,
                page = currentItemPosition,
            )
        }
    }

    LaunchedEffect(pagerState, pagerScroller) {
        // collectLatest cancels any pending delay when the page changes, so each settle restarts
        // the auto-scroll timer. With 3 looped items and initial page 16383, page 16385 maps to
        // item 2.
        snapshotFlow { pagerState.currentPage }.collectLatest { page ->
            currentItemPosition = pagePositionToItemPosition(page, initialPage, content.items.size)
            // Before the first measurement there is no scroller, so only the indicator position is
            // updated.
            val scroller = pagerScroller ?: return@collectLatest
            // Without looping, auto-scroll stops once the last item is reached.
            if (autoScrollEnabled && (blueprint.loopEnabled || currentItemPosition < content.items.size - 1)) {
                delay(blueprint.animationSettings.autoScrollInterval)
                // Checked again after the delay, because a drag or an arrow tap during the wait
                // must cancel the pending advance.
                if (autoScrollEnabled) {
                    scroller.animateScrollToNext()
                }
            }
        }
    }
}

@Preview
@Composable
@JvmName("_access\$PreviewCircleIndicator")
internal fun PreviewCircleIndicator() {
    // Preview of five circles with the third one active.
    CircleIndicator(
        modifier = Modifier.padding(10.dp),
        color = Color.Red,
        activeColor = Color.Green,
        circleSize = 20.dp,
        circleGap = 4.dp,
        count = 5,
        page = 2,
    )
}

@Preview
@Composable
@JvmName("_access\$PreviewLineIndicator")
internal fun PreviewLineIndicator() {
    // Preview of five rounded bars with the third one active.
    LineIndicator(
        modifier = Modifier.padding(10.dp),
        color = Color.Red,
        activeColor = Color.Green,
        lineHeight = 4.dp,
        lineWidth = 20.dp,
        rounded = true,
        gap = 4.dp,
        count = 5,
        page = 2,
    )
}

// Maps a virtual pager page to an index within the item list, wrapping around for looped carousels
@JvmName("_access\$pagePositionToItemPosition")
internal fun pagePositionToItemPosition(page: Int, initialPage: Int, itemCount: Int): Int {
    // Offset from the start page, which is the item index before wrapping. For example, with
    // initialPage 16383 and 3 items, page 16382 gives −1, and floorMod turns it into 2, the last
    // item. Going forward, 16386 gives 3, which becomes 0.
    val position = page - initialPage
    // floorMod by zero would throw an ArithmeticException, so an empty list returns the raw offset
    // instead. floorMod, unlike %, never returns a negative index for pages before the start.
    return if (itemCount == 0) position else Math.floorMod(position, itemCount)
}
