/*
 * Domain entity for a VerticalB item, carrying only its item content.
 */
package li.yapp.sdk.features.atom.domain.entity.item

data class VerticalBItem(val content: ItemContent)
