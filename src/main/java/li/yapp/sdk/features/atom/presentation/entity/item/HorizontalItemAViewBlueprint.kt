/*
 * Wraps an item's content unchanged as the blueprint for HorizontalItemA's view.
 */
package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.features.atom.domain.entity.item.ItemContent

class HorizontalItemAViewBlueprint(val content: ItemContent) : ItemViewBlueprint
