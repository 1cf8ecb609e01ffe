/*
 * Domain entity for a VerticalD item, carrying only its item content.
 */
package li.yapp.sdk.features.atom.domain.entity.item

data class VerticalDItem(val content: ItemContent)
