/*
 * Wraps an item's content unchanged as the blueprint for VerticalItemC's view.
 */
package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.features.atom.domain.entity.item.ItemContent

class VerticalItemCViewBlueprint(val content: ItemContent) : ItemViewBlueprint
