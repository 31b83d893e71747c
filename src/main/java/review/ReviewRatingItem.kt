/*
 * Holds average, count and fit without a per-star breakdown, and is equal to another instance only
 * when all three values match.
 */
package review

class ReviewRatingItem(
    val average: Float?,
    val count: Int?,
    val fit: Float?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewRatingItem) return false

        if (average != other.average) return false
        if (count != other.count) return false
        if (fit != other.fit) return false

        return true
    }

    /**
     * Uses the same 31-based fold as the other rating classes, so all-null fields give 0.
     */
    override fun hashCode(): Int {
        var result = average?.hashCode() ?: 0
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (fit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReviewRatingItem(average=$average, count=$count, fit=$fit)"
    }
}
