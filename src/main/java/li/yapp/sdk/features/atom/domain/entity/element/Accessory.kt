package li.yapp.sdk.features.atom.domain.entity.element

import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance

/** A label put at a place around ([AccessoryAppearance.Position.Outer]) or over (Inner) an item's part. */
data class Accessory<out P : AccessoryAppearance.Position>(
    val appearance: AccessoryAppearance<P>,
    val id: String,
    val text: String = "",
)
