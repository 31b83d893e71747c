/*
 * Combines an average score, a review count, a fit score and the per-star ReviewRateCount2 into
 * one value, with hand-written equality over all four fields.
 */
package review

class ReviewRating2(
    val average: Float?,
    val count: Int?,
    val fit: Float?,
    val rateCount: ReviewRateCount2?
) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ReviewRating2)
            return false
        if (average != other.average) return false
        if (count != other.count) return false
        if (fit != other.fit) return false
        // Delegates to ReviewRateCount2.equals, so nested counts are compared by value, and two
        // null breakdowns count as equal.
        if (rateCount != other.rateCount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = average?.hashCode() ?: 0
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (fit?.hashCode() ?: 0)
        result = 31 * result + (rateCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReviewRating(average=$average, count=$count, fit=$fit, rateCount=$rateCount)"
    }
}
