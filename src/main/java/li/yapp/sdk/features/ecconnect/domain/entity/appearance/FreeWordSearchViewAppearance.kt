/*
 * Gives the free-word search screen its colours as strings, with a white background and black
 * history text by default.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.appearance

/** The look of the free-word search screen: its background and its history rows. */
data class FreeWordSearchViewAppearance(
    val background: Background = Background(),
    val history: History = History(),
) {
    data class Background(val color: String = "#FFFFFF")

    data class History(val textColor: String = "#000000")
}
