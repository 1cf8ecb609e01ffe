package li.yapp.sdk.features.atom.domain.entity.appearance.item

/** The look of a point card's code. */
class PointCardItemAppearance {
    /** How large the code is drawn. */
    enum class Size { Small, Medium, Large }
}
