/*
 * Item for type "horizontal_b"; it wraps the ItemContent that ItemMapper builds.
 */
package li.yapp.sdk.features.atom.domain.entity.item

data class HorizontalBItem(val content: ItemContent)
