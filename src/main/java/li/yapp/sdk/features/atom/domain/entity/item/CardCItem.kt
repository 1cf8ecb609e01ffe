/*
 * Item for type "card_c"; it wraps the ItemContent that ItemMapper builds.
 */
package li.yapp.sdk.features.atom.domain.entity.item

data class CardCItem(val content: ItemContent)
