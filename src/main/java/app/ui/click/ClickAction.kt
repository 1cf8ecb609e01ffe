/*
 * A click listener whose type picks the action. Type 0 sends a shop entry's URL link to the detail
 * card's row-click callback. Any other type redirects the stamp card fragment to the first link's
 * href.
 */
package app.ui.click

import android.view.View
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.presentation.view.YLShopDetailCard
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import li.yapp.sdk.model.gson.YLLink

class ClickAction(
    val type : Int,
    val param1: Any,
    val param2: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type){
            0 -> {
                val data = param1 as YLShopJSON.Entry
                val shopDetailCard = param2 as YLShopDetailCard
                // A null or empty link, or a null callback, makes the click do nothing.
                data.urlLink.takeIf { !it.isNullOrEmpty() }?.let {
                    shopDetailCard.callBack?.onRowClick(it)
                }
            }
            else -> {
                // Only the Collection type is checked at runtime, not the element type.
                val links = param1 as Collection<YLLink>
                val fragment = param2 as YLStampcardFragment
                // first() throws NoSuchElementException when links is empty.
                YLRouter.redirectToUrl(fragment, links.first().href)
            }
        }
    }
}
