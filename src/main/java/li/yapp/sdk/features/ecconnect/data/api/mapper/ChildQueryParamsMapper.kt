/*
 * Builds the conditions the list screen offers: one single-selection tree from the category root,
 * followed by one multiple-selection condition per selection, each with nothing chosen yet.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper

import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/** The list JSON's search conditions as query params: the category tree first, then the selections. */
class ChildQueryParamsMapper {
    /**
     * A missing category tree yields only the selections.
     */
    fun map(json: YLEcConnectListJSON): List<QueryParamInfo.BaseParam> =
        listOfNotNull(json.category?.let { category(it, emptyList()) }) +
            json.selections.map { QueryParamInfo.MultipleSelectionParam(it.key, it.name, it.items, emptyList()) }

    /** Each category with the ids of the categories above it and its own. */
    private fun category(json: YLEcConnectListJSON.CategoryJSON, above: List<String>): QueryParamInfo.SingleSelectionParam {
        // Each level appends its own id to its parent's breadcrumb, e.g. root r, child a and
        // grandchild b get [r], [r, a] and [r, a, b]; the recursion goes as deep as the tree.
        val breadCrumb = above + json.id
        return QueryParamInfo.SingleSelectionParam(json.id, json.name, breadCrumb, json.children.orEmpty().map { category(it, breadCrumb) })
    }
}
