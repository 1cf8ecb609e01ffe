/*
 * Domain entity for a TextA item, carrying only its item content.
 */
package li.yapp.sdk.features.atom.domain.entity.item

data class TextAItem(val content: ItemContent)
