/*
 * Wraps a dp length in an inline value class, so layout code can add, subtract, scale and compare
 * plain floats. It converts to a Compose Dp, or to pixels at a given density, only where that is
 * needed. Extension properties build it from Int, Float and Double.
 */
package li.yapp.sdk.core.domain.util

import androidx.compose.ui.unit.Density

/**
 * A length in density-independent pixels as the app's layouts give it; [composeDp] is the same
 * length for Compose.
 */
@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    val composeDp: androidx.compose.ui.unit.Dp
        get() = androidx.compose.ui.unit.Dp(value)

    operator fun plus(other: Dp): Dp = Dp(value + other.value)
    operator fun minus(other: Dp): Dp = Dp(value - other.value)
    operator fun times(factor: Float): Dp = Dp(value * factor)
    operator fun div(factor: Float): Dp = Dp(value / factor)
    /**
     * Ordering follows the raw float values, so 8.dp is less than 12.dp.
     */
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    /** The length in pixels at [density]. */
    fun toPx(density: Density): Float = with(density) { composeDp.toPx() }

    companion object {
        val Zero = Dp(0f)
        val Unspecified = Dp(Float.NaN)

        /** [Dp.composeDp] of [value] dp, under the JVM name that the compiled Java calls. */
        @JvmStatic
        @JvmName("getComposeDp_D9Ej5fM")
        fun composeDpOf(value: Float): androidx.compose.ui.unit.Dp = Dp(value).composeDp
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
/**
 * The Double is narrowed to Float, so precision beyond Float is lost.
 */
val Double.dp: Dp get() = Dp(toFloat())
