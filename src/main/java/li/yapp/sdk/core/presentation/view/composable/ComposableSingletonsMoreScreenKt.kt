/*
 * Holds composable lambdas that build placeholder YLRouteitem entries and render them with the
 * More screen's list, row, icon and title composables. Every entry sets iconVisibility to 0, a
 * drawable resource and the same placeholder title. Click callbacks are empty lambdas. Each lambda
 * is a var, so it can be reassigned.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import li.yapp.sdk.R
import li.yapp.sdk.model.YLRouteitem

object ComposableSingletonsMoreScreenKt {
    /**
     * Three entries with different icons in one list filling the available size.
     */
    internal var lambda_1: @Composable () -> Unit = {
        // MoreListのPreview用のダミーデータ。3つだけ
        val routeitem = YLRouteitem()
        routeitem.iconVisibility = 0
        routeitem.icon = R.drawable.ico_80_shopping_cart
        routeitem.title = "タイトル"
        val routeitem1 = YLRouteitem()
        routeitem1.iconVisibility = 0
        routeitem1.icon = R.drawable.ico_71_compass
        routeitem1.title = "タイトル"
        val routeitem2 = YLRouteitem()
        routeitem2.iconVisibility = 0
        routeitem2.icon = R.drawable.icon_library
        routeitem2.title = "タイトル"
        MoreList(Modifier.fillMaxSize(), listOf(routeitem, routeitem1, routeitem2), {})
    }

    /**
     * A single row stretched to full width.
     */
    internal var lambda_2: @Composable () -> Unit = {
        val modifier = Modifier.fillMaxWidth()
        val routeitem = YLRouteitem()
        routeitem.iconVisibility = 0
        routeitem.icon = R.drawable.ico_80_shopping_cart
        routeitem.title = "タイトル"
        MoreItem(
            modifier,
            routeitem,
            {}
        )
    }

    /**
     * Renders the icon part of one entry on its own.
     */
    internal var lambda_3: @Composable () -> Unit = {
        val routeitem = YLRouteitem()
        routeitem.iconVisibility = 0
        routeitem.icon = R.drawable.ico_80_shopping_cart
        routeitem.title = "タイトル"
        MoreItemIcon(routeitem)
    }

    /**
     * Renders only the title text, with a plain Modifier.
     */
    internal var lambda_4: @Composable () -> Unit = {
        MoreItemTitle(Modifier, "タイトル")
    }
}
