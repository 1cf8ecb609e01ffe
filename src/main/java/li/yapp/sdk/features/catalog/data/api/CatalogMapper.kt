/*
 * A class with no state and no methods, which CatalogRepository takes as its mapper.
 */
package li.yapp.sdk.features.catalog.data.api

class CatalogMapper
