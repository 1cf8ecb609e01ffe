/*
 * Draws a horizontal menu bar of icon-and-title items, with the selected item marked by background
 * color and an optional indicator. ScrollMenuBar first lays out every item invisibly to record its
 * width. If the widest width times the item count is under the screen width, it uses the
 * equal-width StaticMenuBar; otherwise it uses LazyMenuBar, which scrolls the selected item to the
 * center. Selection may be a virtual index in loop mode, so both bars map it back to a list
 * position modulo the item count. ScrollMenuItem and ScrollMenuIconText draw each cell, and
 * hasIcon and hasTitle choose their layout.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.composable

import android.graphics.Color
import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import java.util.regex.Pattern

/**
 * Renders in three passes: a measuring pass while measured is false, then the static or lazy bar
 * once every item width is known.
 */
@Composable
fun ScrollMenuBar(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    enableLoop: Boolean,
    selectedIndex: Int?,
    onSelectItem: (Int) -> Unit,
){
    // With no items nothing is laid out, so the width check below could never complete.
    if (items.isEmpty()) return

    val density = LocalDensity.current.density
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    // Example: three items, widest 100dp, screen 360dp gives 300 < 360, so the static bar is used.
    var fitsScreen by remember {
        mutableStateOf(false)
    }
    // Flipping this state is what triggers recomposition out of the measuring pass, because writes
    // to itemWidths alone do not.
    var measured by remember { mutableStateOf(false) }
    // Holds each item's measured width in dp, keyed by list index, and is passed to LazyMenuBar to
    // size its cells.
    val itemWidths = rememberSaveable {
        mutableMapOf<Int, Float>()
    }
    if (!measured) {
        // Lays out every item at zero height once to record its width in dp
        Box(modifier = Modifier.height(0.dp)){
            items.forEachIndexed { index, item ->
                ScrollMenuIconText(
                    modifier = Modifier.onSizeChanged { size ->
                        itemWidths[index] = size.width / density
                        // Finishes only after every index has reported; a repeated report for the
                        // same index overwrites its entry and does not add to the count.
                        if (itemWidths.size == items.size) {
                            val maxWidth = itemWidths.maxOf { it.value }
                            // The comparison is strict, so a bar exactly as wide as the screen
                            // goes to the scrolling layout.
                            fitsScreen = maxWidth * items.size < screenWidth
                            measured = true
                        }
                    },
                    item = item,
                    settings = settings.menu,
                    height = 5.dp,
                    selected = false
                )
            }
        }
    } else if (fitsScreen) {
        StaticMenuBar(
            list = items,
            settings = settings,
            selectedIndex = selectedIndex,
            onSelectItem = onSelectItem,
            modifier = modifier,
        )
    } else {
        LazyMenuBar(
            items = items,
            settings = settings,
            itemWidths = itemWidths,
            selectedIndex = selectedIndex,
            enableLoop = enableLoop,
            onSelectItem = onSelectItem,
            modifier = modifier
        )
    }
}

/**
 * Gives each item an equal share of the screen width. It draws nothing until a selection exists.
 */
@Composable
fun StaticMenuBar(
    modifier: Modifier = Modifier,
    list: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    selectedIndex: Int?,
    onSelectItem: (Int) -> Unit,
){
    if (selectedIndex == null) return
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()

    Row(modifier = modifier.fillMaxWidth()){
        list.forEachIndexed { index, item ->
            val isSelected = (index == selectedIndex % list.size)
            ScrollMenuItem(
                modifier = Modifier
                    .width((screenWidth / list.size).dp)
                    .requiredHeight(settings.menu.height),
                item = item,
                menuSettings = settings.menu,
                indicatorSetting = settings.indicator,
                selected = isSelected,
                onClick = {
                    if (settings.enableLoop)
                        onSelectItem(selectedIndex + (index - selectedIndex % list.size))
                    else
                        onSelectItem(index)
                }
            )
        }
    }
}

/**
 * Fills its parent, is inset by the margin rectangle in dp and is clipped to the configured corner
 * radius.
 */
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    setting: ScrollMenuData.Settings.IndicatorSetting,
    color: ComposeColor,
){
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = setting.margin.left.dp,
                top = setting.margin.top.dp,
                end = setting.margin.right.dp,
                bottom = setting.margin.bottom.dp
            )
            .clip(RoundedCornerShape(setting.radius))
            .background(color)
    )
}

/**
 * Scrolls through the items and keeps the selected one centered. It draws nothing while
 * selectedIndex is null.
 */
@Composable
fun LazyMenuBar(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    itemWidths: Map<Int, Float>,
    selectedIndex: Int?,
    enableLoop: Boolean,
    onSelectItem: (Int) -> Unit,
){
    if (selectedIndex == null) return

    val density = LocalDensity.current
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()

    // Falls back to 0 when no width was recorded, so the item's left edge is placed at the screen
    // center.
    val selectedWidth = itemWidths[selectedIndex % items.size] ?: 0f
    // Scroll offset that centers the selected item on the screen
    val state = rememberLazyListState(
        selectedIndex,
        -with(density) { ((screenWidth - selectedWidth) / 2).dp.toPx() }.toInt()
    )

    // In loop mode the row has Int.MAX_VALUE virtual cells; each one shows items[count % size], so
    // the list repeats endlessly.
    val maxCount = if (settings.enableLoop)
        Int.MAX_VALUE
    else
        items.size
    LazyRow(modifier = modifier.fillMaxWidth(), state = state) {
        items(maxCount) { count ->
            val isSelected = (count == selectedIndex)
            ScrollMenuItem(
                modifier = Modifier
                    .width((itemWidths[count % items.size] ?: 0f).dp)
                    .requiredHeight(settings.menu.height),
                item = items[count % items.size],
                menuSettings = settings.menu,
                indicatorSetting = settings.indicator,
                selected = isSelected,
                onClick = { onSelectItem(count) }
            )
        }
    }
    // Runs again on every selection change and recenters with the same offset rule as the initial
    // state. The enableLoop parameter chooses animation, while the cell count above follows
    // settings.enableLoop.
    LaunchedEffect(selectedIndex) {
        val width = itemWidths[selectedIndex % items.size] ?: 0f
        val offset = -with(density) { ((screenWidth - width) / 2).dp.toPx() }.toInt()
        if (enableLoop) {
            state.animateScrollToItem(selectedIndex, offset)
        }
        else {
            state.scrollToItem(selectedIndex, offset)
        }
    }
}

/**
 * Lays out an optional icon followed by an optional title. height is used both as the icon's inset
 * and to shrink the icon's height.
 */
@Composable
private fun ScrollMenuIconText(
    modifier: Modifier = Modifier,
    item: ScrollMenuData.Item,
    settings: ScrollMenuData.Settings.MenuSettings,
    height: Dp,
    selected: Boolean
){
    val tabColor = if (selected)
        item.colors.selectedTab
    else
        item.colors.normalTab
    Row(modifier = modifier
            .fillMaxHeight()
            .padding(
                start = settings.padding.left.dp,
                top = settings.padding.top.dp,
                end = settings.padding.right.dp,
                bottom = settings.padding.bottom.dp
            )
    ){
        if (hasIcon(item)) {
            // Example: a 36dp menu with a 5dp inset leaves a 26dp icon.
            val iconHeight = settings.height - height * 2
            // The Rect only carries four inset numbers. With a title the icon is inset on all
            // sides; with the icon alone it is inset on top and bottom only.
            val iconSize = when {
                hasIcon(item) && hasTitle(item) -> {
                    Rect().apply {
                        // Takes the raw dp number, so 5.dp gives 5.
                        left = height.value.toInt()
                        top = height.value.toInt()
                        right = height.value.toInt()
                        bottom = height.value.toInt()
                    }
                }
                hasIcon(item) && !hasTitle(item) -> {
                    Rect().apply {
                        top = height.value.toInt()
                        bottom = height.value.toInt()
                    }
                }
                else -> {
                    Rect(0, 0, 0, 0)
                }
            }
            val iconPath = BaseApplication.getIconPath(item.iconPath)
            val regexp = "\\.png$"
            val pattern = Pattern.compile(regexp)
            // Derives the selected variant by replacing a trailing .png, so ico_home.png becomes
            // ico_home-selected.png. A path that does not end in .png is left unchanged, and both
            // painters then load the same image.
            val selectedIconPath = pattern.matcher(iconPath).replaceFirst("-selected.png")
            // Both painters load on every composition, so the selected image's error state is
            // known before deciding which one to show.
            val selectedPainter = rememberAsyncImagePainter(model = selectedIconPath)
            val normalPainter = rememberAsyncImagePainter(model = iconPath)

            // The selected icon is used unless it failed to load
            val iconPainter = if (selectedPainter.state !is AsyncImagePainter.State.Error && selected)
                selectedPainter
            else
                normalPainter
            // Only the COLOR filter type tints the icon with the tab's icon color; other types
            // draw the image untouched.
            val colorFilter = when {
                item.iconFilterType == YLContent.Filter.COLOR -> {
                    ColorFilter.tint(ComposeColor(tabColor.iconColor))
                }
                else -> null
            }
            Image(
                painter = iconPainter,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .height(iconHeight)
                    .padding(
                        start = iconSize.left.dp,
                        top = iconSize.top.dp,
                        end = iconSize.right.dp,
                        bottom = iconSize.bottom.dp,
                    ),
                contentDescription = "",
                colorFilter = colorFilter,
            )
        }
        if (hasTitle(item)){
            // Adds 5dp on both sides when an icon sits beside the title, and 5dp above and below
            // when the title stands alone.
            val padding = when{
                hasTitle(item) && hasIcon(item) -> {
                    Rect().apply {
                        left = 5
                        right = 5
                    }
                }
                hasTitle(item) && !hasIcon(item) -> {
                    Rect().apply {
                        top = 5
                        bottom = 5
                    }
                }
                else -> {
                    Rect(0, 0, 0, 0)
                }
            }
            Text(
                modifier = Modifier
                    .padding(
                        start = padding.left.dp,
                        top = padding.top.dp,
                        end = padding.right.dp,
                        bottom = padding.bottom.dp,
                    )
                    .align(Alignment.CenterVertically),
                text = item.title,
                color = ComposeColor(tabColor.titleColor),
                fontSize = settings.textSize,
                fontWeight = FontWeight(settings.textStyle.weight),
            )
        }
    }
}

/**
 * Fills one cell with a clickable background and stacks the indicator behind or in front of the
 * icon and title, depending on its position setting.
 */
@Composable
fun ScrollMenuItem(
    modifier: Modifier,
    item: ScrollMenuData.Item,
    menuSettings: ScrollMenuData.Settings.MenuSettings,
    indicatorSetting: ScrollMenuData.Settings.IndicatorSetting,
    selected: Boolean,
    onClick: () -> Unit
){
    val backgroundColor = if (selected){
        // Masks the alpha byte of the ARGB int, so a fully transparent selected background falls
        // back to the normal tab background.
        if (item.colors.selectedTab.backgroundColor and -0x1000000 == 0)
            item.colors.normalTab.backgroundColor
        else
            item.colors.selectedTab.backgroundColor
    }
    else
        item.colors.normalTab.backgroundColor

    // indication is null, so taps show no ripple or highlight.
    Box(modifier = modifier
        .fillMaxSize()
        .clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = { onClick() }
        )
        .background(ComposeColor(backgroundColor))
    ){
        // The Back indicator is drawn before the content, which therefore paints over it.
        if (selected && indicatorSetting.position == ScrollMenuData.Settings.IndicatorSetting.Position.Back)
            Indicator(
                setting = indicatorSetting,
                color = ComposeColor(item.colors.indicatorColor)
            )
        ScrollMenuIconText(
            modifier = Modifier.align(Alignment.Center),
            item = item,
            settings = menuSettings,
            height = 5.dp,
            selected = selected
        )

        // The Front indicator is drawn last, on top of the icon and title.
        if (selected && indicatorSetting.position == ScrollMenuData.Settings.IndicatorSetting.Position.Front){
            Indicator(
                setting = indicatorSetting,
                color = ComposeColor(item.colors.indicatorColor)
            )
        }
    }
}


/**
 * Uses only the normal tab's icon color: any nonzero alpha means the item shows an icon, in both
 * selected and unselected states.
 */
fun hasIcon(item: ScrollMenuData.Item): Boolean{
    return ComposeColor(item.colors.normalTab.iconColor).alpha != 0f
}

/**
 * Same alpha rule as hasIcon, applied to the normal tab's title color.
 */
fun hasTitle(item: ScrollMenuData.Item): Boolean{
    return ComposeColor(item.colors.normalTab.titleColor).alpha != 0f
}

/**
 * Sample rendering of a red indicator 100dp high with 10dp margins and a 12dp radius.
 */
@Composable
private fun TestIndicator(){
    Indicator(
        modifier = Modifier.height(100.dp),
        setting = ScrollMenuData.Settings.IndicatorSetting(
            12.dp,
            Rect(10, 10, 10, 10),
            ScrollMenuData.Settings.IndicatorSetting.Position.Front,
        ),
        color = ComposeColor.Red
    )
}

/**
 * Sample item with distinct normal and selected color sets. The ScrollMenuData built here supplies
 * only its menu settings to the unselected icon-and-title rendering.
 */
@Composable
private fun TestScrollMenuText(){
    val item = ScrollMenuData.Item(
        "id",
        "title",
        "https://assets.example/static/2x/icon/ico_home.png",
        YLContent.Filter.NONE,
        ScrollMenuData.Item.Colors(
            ScrollMenuData.Item.Colors.TabColors(
                Color.parseColor("#00FFFF"),
                Color.parseColor("#0000DD"),
                Color.parseColor("#0000EE"),
            ),
            ScrollMenuData.Item.Colors.TabColors(
                Color.parseColor("#BBBBAA"),
                Color.parseColor("#0000BB"),
                Color.parseColor("#FFFFFF"),
            ),
            Color.parseColor("#AAFFFF"),
        ),
        YLEntry(),
    )
    val data = ScrollMenuData(
        "id",
        "title",
        listOf(item, item),
        ScrollMenuData.Settings(
            ScrollMenuData.Settings.MenuSettings(
                36.dp,
                Rect(),
                8.sp,
                ScrollMenuData.Settings.MenuSettings.TextStyle.REGULAR,
            ),
            ScrollMenuData.Settings.IndicatorSetting(
                0.dp,
                Rect(),
                ScrollMenuData.Settings.IndicatorSetting.Position.Front,
            ),
            false,
            true,
        ),
    )
    ScrollMenuIconText(
        item = item,
        settings = data.settings.menu,
        height = 5.dp,
        selected = false
    )
}
