/*
 * Holds CatalogRepository as a private property for catalog features; it has no other members.
 */
package li.yapp.sdk.features.catalog.domain.usecase

import li.yapp.sdk.features.catalog.data.CatalogRepository

class CatalogUseCase(
    private val catalogRepository: CatalogRepository,
)
