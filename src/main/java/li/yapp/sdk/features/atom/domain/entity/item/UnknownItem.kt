package li.yapp.sdk.features.atom.domain.entity.item

/** An item of a kind this app does not know. */
class UnknownItem(val type: String)
