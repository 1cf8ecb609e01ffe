package li.yapp.sdk.features.atom.domain.entity.block

/** A block of a group. */
interface Block
