/*
 * Item for type "horizontal_c"; it wraps the ItemContent that ItemMapper builds.
 */
package li.yapp.sdk.features.atom.domain.entity.item

data class HorizontalCItem(val content: ItemContent)
