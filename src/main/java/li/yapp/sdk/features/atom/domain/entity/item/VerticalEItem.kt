/*
 * Domain entity for a VerticalE item, carrying only its item content.
 */
package li.yapp.sdk.features.atom.domain.entity.item

data class VerticalEItem(val content: ItemContent)
