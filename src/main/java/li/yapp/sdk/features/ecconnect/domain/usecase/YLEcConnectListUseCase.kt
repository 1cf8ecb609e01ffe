/*
 * Filters the shop's products by a SearchParam and lists the conditions the shop offers. Both work
 * from the list that YLEcConnectRepository fetches anew on each call.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository
import li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.YLEcConnectProduct
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

class YLEcConnectListUseCase(
    private val ylEcConnectRepository: YLEcConnectRepository,
) {
    /**
     * The products of the shop at [url] that match [searchParam]: whose name holds its free word, that
     * are in its category (the root category is every product) and that have one of the values chosen
     * in each of its selections.
     */
    suspend fun getProducts(url: String, searchParam: SearchParam?): List<YLEcConnectProduct> =
        ylEcConnectRepository.getList(url).products.filter { product ->
            val freeWord = searchParam?.freeWord
            // A breadcrumb of size 1 is the root, so choosing it filters nothing; e.g. category a
            // with breadcrumb [r, a] keeps products whose categories hold a. A null search or free
            // word skips its test, an empty chosen list passes every product, and the name match
            // is case-sensitive.
            val category = searchParam?.category?.takeIf { it.idBreadCrumb.size > 1 }
            (freeWord == null || product.name.contains(freeWord)) &&
                (category == null || category.id in product.categories) &&
                searchParam?.selections.orEmpty().all { it.selected.isEmpty() || product.valuesOf(it.key).any(it.selected::contains) }
        }

    /** The search conditions that the shop at [url] offers. */
    suspend fun getQueryParams(url: String): List<QueryParamInfo.BaseParam> =
        ChildQueryParamsMapper().map(ylEcConnectRepository.getList(url))
}
