package li.yapp.sdk.features.atom.domain.entity.appearance.item

/** Whether a vertical item's image is above or below its texts. */
enum class VerticalItemImagePosition { TOP, BOTTOM }
