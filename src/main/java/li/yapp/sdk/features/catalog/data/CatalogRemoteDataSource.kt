/*
 * Holds the YLService API client for catalog data; it has no members besides that private
 * property.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.model.api.YLService

class CatalogRemoteDataSource(
    private val ylService: YLService,
)
