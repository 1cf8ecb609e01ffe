package li.yapp.sdk.features.barcode.domain.entity

/** The light button's look: its icon colour, and its back colour with that colour's alpha. */
data class LightButtonInfo(
    val buttonIconColor: Int,
    val buttonIconBackColor: Int,
    val buttonIconBackColorAlpha: Float,
)
