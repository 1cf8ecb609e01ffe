package li.yapp.sdk.features.atom.presentation.entity.item

/** An item that only shows [message] (an item this app can't show). */
class EmptyItemViewBlueprint(val message: String) : ItemViewBlueprint
