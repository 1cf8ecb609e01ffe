/*
 * Holds YLService together with the search item and child query param mappers as private
 * properties, and declares no other members.
 */
package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper
import li.yapp.sdk.model.api.YLService

class YLEcConnectSearchRepository(
    private val ylService: YLService,
    private val searchItemMapper: SearchItemMapper,
    private val childQueryParamsMapper: ChildQueryParamsMapper,
)
