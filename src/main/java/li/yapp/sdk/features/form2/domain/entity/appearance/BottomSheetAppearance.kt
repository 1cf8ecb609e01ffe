package li.yapp.sdk.features.form2.domain.entity.appearance

/**
 * How the bottom sheet of a selection looks: its title and colours.
 */
data class BottomSheetAppearance(
    val title: String,
    val backgroundColor: Int,
    val textColor: Int,
)
