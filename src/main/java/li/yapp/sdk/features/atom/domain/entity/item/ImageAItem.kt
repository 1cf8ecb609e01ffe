/*
 * Item for type "image_a"; it wraps the ItemContent that ItemMapper builds.
 */
package li.yapp.sdk.features.atom.domain.entity.item

data class ImageAItem(val content: ItemContent)
