package li.yapp.sdk.features.atom.domain.entity.appearance.item

/** Whether a horizontal item's image is before (start) or after (end) its texts. */
enum class HorizontalItemImagePosition { START, END }
