/*
 * Item for type "card_a"; it wraps the ItemContent that ItemMapper builds.
 */
package li.yapp.sdk.features.atom.domain.entity.item

data class CardAItem(val content: ItemContent)
