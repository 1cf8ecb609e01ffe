/*
 * Item for type "card_b"; it wraps the ItemContent that ItemMapper builds.
 */
package li.yapp.sdk.features.atom.domain.entity.item

data class CardBItem(val content: ItemContent)
