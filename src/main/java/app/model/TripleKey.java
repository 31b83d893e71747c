/*
 * Composite key of two Point2 values and a BarcodeGroup, usable in hash-based maps. equals and
 * hashCode both cover all three fields, and any of them may be null.
 */
package app.model;

import app.barcode.BarcodeGroup;
import app.barcode.Point2;

import java.util.Objects;

public final class TripleKey {

    public final Point2 first;
    public final Point2 second;
    public final BarcodeGroup third;

    public TripleKey(Point2 x, Point2 y, BarcodeGroup z) {
        this.first = x;
        this.second = y;
        this.third = z;
    }

    @Override public boolean equals(Object obj) {
        if (!(obj instanceof TripleKey)) return false;
        TripleKey other = (TripleKey) obj;
        return Objects.equals(this.first, other.first)
                && Objects.equals(this.second, other.second)
                && Objects.equals(this.third, other.third)
                ;
    }

    @Override public int hashCode() {
        return Objects.hashCode(first)
                ^ Objects.hashCode(second)
                ^ Objects.hashCode(third)
                ;
    }

    @Override public String toString() {
        // Prints the group's index rather than the group itself, for example "[ a , b : 3 ]" where
        // a and b are the points' own text, and prints "null" when the group is missing.
        return "[ " + first + " , " + second + " : "
                + (third == null ? "null" : third.index) + " ]";
    }
}
