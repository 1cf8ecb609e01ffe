/*
 * Domain entity for a VerticalA item, carrying only its item content.
 */
package li.yapp.sdk.features.atom.domain.entity.item

data class VerticalAItem(val content: ItemContent)
