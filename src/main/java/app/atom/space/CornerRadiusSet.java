/*
 * Immutable value of four corner values kept as packed longs, with value-style equals, hashCode
 * and toString. Each corner comparison and each printed corner goes through the z1.a_2 helpers
 * rather than plain long operations.
 */
package app.atom.space;

import com.salesforce.marketingcloud.analytics.o_2;

public final class CornerRadiusSet {
    public final long bottomLeft;
    public final long bottomRight;
    public final long topLeft;
    public final long topRight;

    /**
     * Parameter order is topLeft, topRight, bottomLeft, bottomRight, which is not the field
     * declaration order, so positional callers must follow this list.
     */
    public CornerRadiusSet(long topLeft, long topRight, long bottomLeft, long bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadiusSet)) {
            return false;
        }
        CornerRadiusSet other = (CornerRadiusSet) obj;
        // Corners are checked in constructor order, and the first mismatch returns false.
        if (!z1.a_2.a(this.topLeft, other.topLeft)) {
            return false;
        }
        if (!z1.a_2.a(this.topRight, other.topRight)) {
            return false;
        }
        if (!z1.a_2.a(this.bottomLeft, other.bottomLeft)) {
            return false;
        }
        return z1.a_2.a(this.bottomRight, other.bottomRight);
    }

    @Override
    public final int hashCode() {
        int i = z1.a_2.b;
        // The hash folds in topLeft, then topRight, then bottomLeft through o_2.c with 31, and
        // adds bottomRight's Long.hashCode last.
        return Long.hashCode(this.bottomRight)
                + o_2.c(
                        this.bottomLeft, o_2.c(this.topRight, Long.hashCode(this.topLeft) * 31, 31),
                        31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CornerRadiusSet(topLeft=");
        sb.append((Object) z1.a_2.d(this.topLeft));
        sb.append(", topRight=");
        sb.append((Object) z1.a_2.d(this.topRight));
        sb.append(", bottomLeft=");
        sb.append((Object) z1.a_2.d(this.bottomLeft));
        sb.append(", bottomRight=");
        sb.append((Object) z1.a_2.d(this.bottomRight));
        sb.append(')');
        return sb.toString();
    }
}
