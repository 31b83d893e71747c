/*
 * Holds helpful and abuse-report tallies as plain non-null integers.
 */
package review

data class ReviewCounts(
        val helpfulCount: Int,
        val reportAbuseCount: Int)
