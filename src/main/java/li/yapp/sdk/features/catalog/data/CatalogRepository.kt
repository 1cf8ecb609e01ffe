/*
 * Holds the catalog remote source and the catalog mapper as private properties; it has no methods
 * of its own.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogMapper

class CatalogRepository(
    private val catalogRemoteDataSource: CatalogRemoteDataSource,
    private val catalogMapper: CatalogMapper,
)
