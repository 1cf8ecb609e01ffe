/*
 * Reads the shop's list through YLEcConnectRemoteDataSource, either whole or as its products
 * alone.
 */
package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper
import li.yapp.sdk.features.ecconnect.domain.entity.YLEcConnectProduct

class YLEcConnectRepository(
    private val ylEcConnectRemoteDataSource: YLEcConnectRemoteDataSource,
    private val appearanceMapper: AppearanceMapper,
) {
    /**
     * Each call fetches the list again from the remote data source; nothing is kept between calls.
     */
    suspend fun getProducts(url: String): List<YLEcConnectProduct> =
        ylEcConnectRemoteDataSource.getList(url).products

    suspend fun getList(url: String) = ylEcConnectRemoteDataSource.getList(url)
}
