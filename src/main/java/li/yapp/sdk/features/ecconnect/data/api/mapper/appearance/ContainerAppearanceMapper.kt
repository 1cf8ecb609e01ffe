/*
 * Has no members; the search, list and price box mappers take it.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class ContainerAppearanceMapper
