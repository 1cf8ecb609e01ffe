package li.yapp.sdk.core.domain.util

/** A font size in scale-independent pixels; [composeSp] is the same size for Compose. */
@JvmInline
value class Sp(val value: Float) {
    val composeSp: androidx.compose.ui.unit.TextUnit
        get() = androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
}

val Int.sp: Sp get() = Sp(toFloat())
val Float.sp: Sp get() = Sp(this)
val Double.sp: Sp get() = Sp(toFloat())
