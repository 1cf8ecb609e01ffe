/*
 * Domain entity for a VerticalC item, carrying only its item content.
 */
package li.yapp.sdk.features.atom.domain.entity.item

data class VerticalCItem(val content: ItemContent)
