package app.compose.nodes

class OverscrollConfiguration {

    /**
     * Both fields are fixed constants, so any two instances compare equal.
     */
    val glowColor = a2.t0_2.c(4284900966L)
    val drawPadding: w0.v0_2 = w0.w0_2(0f, 0f, 0f, 0f)

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        // The exact class must match, so subclasses are never equal.
        if(OverscrollConfiguration::class.java != other?.javaClass) return false

        other as OverscrollConfiguration

        if(!a2.r0_2.c(glowColor, other.glowColor)) return false
        if(drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, keeping equal objects' hashes equal.
        var result = glowColor.hashCode()
        return (result * 31) + drawPadding.hashCode()
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=${a2.r0_2.i(glowColor)}, drawPadding=${drawPadding})"
    }
}
