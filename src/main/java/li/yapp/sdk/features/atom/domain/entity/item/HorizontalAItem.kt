/*
 * Item for type "horizontal_a"; it wraps the ItemContent that ItemMapper builds.
 */
package li.yapp.sdk.features.atom.domain.entity.item

data class HorizontalAItem(val content: ItemContent)
