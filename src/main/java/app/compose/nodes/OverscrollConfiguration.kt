/*
 * Holds an overscroll glow color and a draw padding, with equality, hash and string forms built
 * from both, in the way a data class would generate them.
 */
package app.compose.nodes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class OverscrollConfiguration {

    val glowColor = Color(4284900966L)
    val drawPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        // Comparing runtime classes makes null and every other type unequal before the cast below.
        if(OverscrollConfiguration::class.java != other?.javaClass) return false

        other as OverscrollConfiguration

        if(glowColor != other.glowColor) return false
        if(drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        // Mixes the two hashes with the multiplier 31, so instances that are equal under equals
        // get equal hashes.
        return (result * 31) + drawPadding.hashCode()
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=${glowColor}, drawPadding=${drawPadding})"
    }
}
