/*
 * Wraps a font size in sp as an inline value class and converts it to a Compose TextUnit of type
 * Sp. Extension properties build it from Int, Float and Double.
 */
package li.yapp.sdk.core.domain.util

/** A font size in scale-independent pixels; [composeSp] is the same size for Compose. */
@JvmInline
value class Sp(val value: Float) {
    val composeSp: androidx.compose.ui.unit.TextUnit
        get() = androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)

    companion object {
        /** [Sp.composeSp] of [value] sp, under the JVM name that the compiled Java calls. */
        @JvmStatic
        @JvmName("getComposeSp_XSAIIZE")
        fun composeSpOf(value: Float): androidx.compose.ui.unit.TextUnit = Sp(value).composeSp
    }
}

val Int.sp: Sp get() = Sp(toFloat())
val Float.sp: Sp get() = Sp(this)
val Double.sp: Sp get() = Sp(toFloat())
