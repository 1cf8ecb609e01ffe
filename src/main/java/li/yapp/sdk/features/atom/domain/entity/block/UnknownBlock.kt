package li.yapp.sdk.features.atom.domain.entity.block

/** A block of a kind this app does not know. */
class UnknownBlock(val type: String) : Block
