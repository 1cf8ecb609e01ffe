/*
 * Renders a vertical list of route items, each row showing an optional icon and a one-line title,
 * and forwards row taps back to the view model. MoreScreen turns the view model's LiveData into
 * Compose state and passes the current list to MoreList. MoreList draws one MoreItem per entry,
 * each followed by a one-pixel divider. MoreItem builds each row from MoreItemIcon and
 * MoreItemTitle. Colors and text styles come from the Yappli theme locals, so the list must be
 * drawn inside YappliTheme. The preview functions render sample items with the same composables.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.asFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliTypography
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

@Composable
fun MoreScreen(
    viewModel: YLMoreViewModel
) {
    YappliTheme {
        // Converts the LiveData to a Flow and collects it as state, starting from an empty list,
        // so the screen shows no rows until the first value arrives and recomposes on each later
        // value.
        val items: List<YLRouteitem> by viewModel.items.asFlow().collectAsState(initial = emptyList())

        MoreList(modifier = Modifier.fillMaxSize(), items = items) {
            viewModel.onItemClick(it)
        }
    }
}

@Composable
internal fun MoreList(
    modifier: Modifier,
    items: List<YLRouteitem>,
    onItemClick: (YLRouteitem) -> Unit
) {
    val colors = LocalYappliColors.current
    // The caller's modifier is applied to every row rather than to the LazyColumn itself. Each
    // click lambda captures its own item, so a tap reports the row that was tapped.
    LazyColumn {
        items(items) { item ->
            MoreItem(
                modifier = modifier,
                item = item,
                onItemClick = { onItemClick(item) }
            )
            // Converting 1 pixel to dp keeps the divider one physical pixel tall on any screen; at
            // density 3.0 that is about 0.33dp.
            Divider(
                modifier = Modifier.height(with(LocalDensity.current) { 1.toDp() }),
                color = colors.listDividerColor
            )
        }
    }
}

@Composable
internal fun MoreItem(
    modifier: Modifier,
    item: YLRouteitem,
    onItemClick: () -> Unit
) {
    // Modifier order matters here: padding comes after background and clickable, so the background
    // color and the tap area include the 16dp and 14dp insets.
    Row(
        modifier = modifier
            .background(LocalYappliColors.current.listCellBackground)
            .clickable(onClick = onItemClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Zero is View.VISIBLE, the value the previews pass, so only items marked visible get an
        // icon and the 10dp gap; any other value leaves the title starting at the row's edge.
        if (item.iconVisibility == 0) {
            MoreItemIcon(item)
            Spacer(modifier = Modifier.width(10.dp))
        }
        // The weight lets the title take all remaining width, so long titles ellipsize instead of
        // pushing the row wider; a null title shows as an empty string.
        MoreItemTitle(modifier = Modifier.weight(1f), text = item.title.orEmpty())
    }
}


@Composable
fun MoreItemIcon(item: YLRouteitem) {
    val colors = LocalYappliColors.current
    // A non-empty iconUrl is loaded remotely through Coil at its original size and fitted into the
    // icon. A null or empty URL falls back to the bundled resource in item.icon.
    val painter =
        if (!item.iconUrl.isNullOrEmpty()) {
            rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.iconUrl)
                    .size(Size.ORIGINAL)
                    .build(),
                contentScale = ContentScale.Fit
            )
        } else {
            painterResource(item.icon)
        }
    // If entry or its content is null, the filter comparison is false and the icon gets the
    // theme's listCellIcon tint.
    Icon(
        painter = painter,
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        // Content without a filter keeps the icon's own colors
        tint = if (item.entry?.content?.filterType == YLContent.Filter.NONE) Color.Unspecified else colors.listCellIcon
    )
}

@Composable
fun MoreItemTitle(modifier: Modifier, text: String) {
    // Titles are cut to a single line with an ellipsis and use the theme's list cell title style.
    Text(
        modifier = modifier,
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalYappliTypography.current.listCellTitle
    )
}

@Preview
@Composable
fun PreviewMoreItemTitle() {
    YappliTheme {
        MoreItemTitle(
            modifier = Modifier,
            text = "タイトル",
        )
    }
}

/**
 * Two sample items with visible icons show the divider drawn between rows; neither item sets
 * iconUrl, so both icons come from item.icon.
 */
@Preview
@Composable
fun PreviewMoreList() {
    YappliTheme {
        MoreList(
            modifier = Modifier.fillMaxSize(),
            items = listOf(
                YLRouteitem(
                    title = "title",
                    entry = YLEntry(
                        content = YLContent(
                            filterType = YLContent.Filter.NONE
                        )
                    ),
                    cellType = 15,
                    iconVisibility = View.VISIBLE
                ),
                YLRouteitem(
                    title = "title",
                    entry = YLEntry(
                        content = YLContent(
                            filterType = YLContent.Filter.NONE
                        )
                    ),
                    cellType = 15,
                    iconVisibility = View.VISIBLE,
                    entryId = "entryId2"
                ),
            )
        ) { }
    }
}

@Preview
@Composable
fun PreviewMoreItemIcon() {
    YappliTheme {
        MoreItemIcon(
            item = YLRouteitem(
                title = "title",
                entry = YLEntry(
                    content = YLContent(
                        filterType = YLContent.Filter.NONE
                    )
                ),
                cellType = 15,
                iconVisibility = View.VISIBLE
            )
        )
    }
}

@Preview
@Composable
fun PreviewMoreItem() {
    YappliTheme {
        MoreItem(
            modifier = Modifier.fillMaxWidth(),
            item = YLRouteitem(
                title = "title",
                entry = YLEntry(
                    content = YLContent(
                        filterType = YLContent.Filter.NONE
                    )
                ),
                cellType = 15,
                iconVisibility = View.VISIBLE
            )
        ) { }
    }
}
