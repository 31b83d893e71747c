/*
 * Holds a rating summary: average, fit score, total count and per-star counts.
 */
package app.product

data class ProductRating2(val average: Float, val totalCount: Int, val fit: Float,
                          val starOneCount: Int, val starTwoCount: Int,
                          val starThreeCount: Int, val starFourCount: Int,
                          val starFiveCount: Int)
{
    /**
     * For example, 1000 gives "999+" and 999 gives "999".
     */
    val totalCountLabel: String = if (totalCount > 999) "999+" else totalCount.toString()
}
