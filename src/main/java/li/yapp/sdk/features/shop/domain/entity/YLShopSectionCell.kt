/*
 * Holds a section title of the shop list with its colours as LiveData. Each starts with no value
 * until one is set.
 */
package li.yapp.sdk.features.shop.domain.entity

import androidx.lifecycle.MutableLiveData

/** A section title of the shop list (favourites, nearest, a prefecture). */
class YLShopSectionCell(val title: String, val designConfig: DesignConfig) {
    data class DesignConfig(
        val sectionBackgroundColor: MutableLiveData<Int> = MutableLiveData(),
        val sectionTextColor: MutableLiveData<Int> = MutableLiveData(),
    )
}
