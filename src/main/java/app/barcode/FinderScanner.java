/*
 * Base for one-dimensional readers built on ZXing's OneDReader that keeps scratch arrays for run
 * counts and static helpers to adjust and test them. decrementMinimum and incrementMaximum move by
 * one the count whose paired float is smallest or largest. isFinderRatio accepts or rejects four
 * counts by their proportions. The arrays are allocated once per instance.
 */
package app.barcode;

import com.google.zxing.oned.OneDReader;

public abstract class FinderScanner extends OneDReader {
    public final int[] stateCounts = new int[4];
    /**
     * Twice the length of stateCounts, so eight entries.
     */
    public final int[] crossCheckCounts = new int[2 * this.stateCounts.length];
    public final float[] moduleSizes;
    public final float[] centerSums;
    public final int[] edgeCounts;
    public final int[] edgeSums;

    public FinderScanner() {
        this.moduleSizes = new float[4];
        this.centerSums = new float[4];
        // Half of crossCheckCounts, so four entries, the same as stateCounts.
        this.edgeCounts = new int[this.crossCheckCounts.length / 2];
        this.edgeSums = new int[this.crossCheckCounts.length / 2];
    }

    /**
     * Scans only the first iArr.length floats, so fArr must be at least that long; ties keep the
     * earlier index, so {2, 1, 1} lowers the count at index 1.
     */
    public static void decrementMinimum(float[] fArr, int[] iArr) {
        int i = 0;
        float fMin = fArr[0];
        for (int i2 = 1; i2 < iArr.length; i2++) {
            float f = fArr[i2];
            if (f < fMin) {
                i = i2;
                fMin = f;
            }
        }

        iArr[i] = iArr[i] - 1;
    }

    /**
     * Same scan as decrementMinimum but for the largest float, raising its count by one; ties
     * again keep the earliest index.
     */
    public static void incrementMaximum(float[] fArr, int[] iArr) {
        int i = 0;
        float fMax = fArr[0];
        for (int i2 = 1; i2 < iArr.length; i2++) {
            float f = fArr[i2];
            if (f > fMax) {
                i = i2;
                fMax = f;
            }
        }

        iArr[i] = iArr[i] + 1;
    }

    // The first two counts must make up the expected share of the total, and no count may be ten times another.
    public static boolean isFinderRatio(int[] iArr) {
        // Needs at least four counts; only the first four enter the ratio, though the min and max
        // loop reads every entry.
        int i = iArr[0] + iArr[1];
        float f3 = ((float) i) / ((float) (iArr[2] + i + iArr[3]));
        // {10, 10, 2, 2} gives 20 / 24 ≈ 0.833, inside the range; {3, 3, 1, 1} gives 6 / 8 = 0.75,
        // below it, so the method returns false.
        if (f3 >= 0.7916667f && f3 <= 0.89285713f) {
            int i2 = Integer.MAX_VALUE;
            int i3 = Integer.MIN_VALUE;
            int length = iArr.length;
            for (int i4 = 0; i4 < length; i4++) {
                int i5 = iArr[i4];
                if (i5 > i3) {
                    i3 = i5;
                }
                if (i5 < i2) {
                    i2 = i5;
                }
            }
            // For {10, 10, 2, 2} the max 10 is below 2 × 10 = 20, so it passes; a zero count sets
            // the bound to 0 and fails whenever the max is non-negative.
            if (i3 < i2 * 10) {
                return true;
            }
        }

        return false;
    }
}
