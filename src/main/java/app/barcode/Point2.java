/*
 * Immutable integer point compared by both coordinates.
 */
package app.barcode;

public class Point2 {
    public final int x;
    public final int y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Point2)) {
            return false;
        }
        Point2 lineLocation = (Point2) o;
        return ((this.x == lineLocation.x) && (this.y == lineLocation.y));
    }

    @Override
    public final int hashCode() {
        // XOR keeps equal points at equal hashes, but swapped points such as (2, 5) and (5, 2)
        // also collide.
        return this.x ^ this.y;
    }

    @Override
    public final String toString() {
        // Writes x, then y in parentheses, so (3, 7) prints as 3(7).
        return new StringBuilder().append(this.x).append("(").append(this.y).append(')').toString();
    }
}
