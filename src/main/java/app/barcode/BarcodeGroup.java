/*
 * Holds a detected group as an index, a count array and two points on one row; equality and
 * hashing use only the index, so two groups with the same index count as equal.
 */
package app.barcode;

import com.google.zxing.ResultPoint;

public final class BarcodeGroup {
    public final int index;
    public final int[] counts;
    public final ResultPoint[] points;

    public BarcodeGroup(int i, int i2, int i3, int i4, int[] iArr) {
        this.index = i;
        this.counts = iArr;
        float f = (float) i4;
        // Both points share y = i4: for i2 = 3, i3 = 9, i4 = 5 they are (3, 5) and (9, 5).
        this.points = new ResultPoint[]{new ResultPoint((float) i2, f), new ResultPoint((float) i3, f)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BarcodeGroup)) {
            return false;
        }
        return this.index == ((BarcodeGroup) obj).index;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }
}
