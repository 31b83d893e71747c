package util.range

/**
 * A progression of values of type `Long`.
 *
 * @property start first element in the progression
 * @property endInclusive last element in the progression
 * @property step step of the progression
 */
open class LongProgression(
    val start: Long,
    endInclusive: Long
) : Iterable<Long> {

    // Aligns the end to the last value reachable from start with a step of 1
    val endInclusive: Long = if (start < endInclusive) {
        // Every value mod 1 is 0, so diff is 0 and the end is kept, e.g. 3..7 stays 3..7.
        val endMod = (endInclusive % 1L).let { if (it < 0L) it + 1L else it }
        val startMod = (start % 1L).let { if (it < 0L) it + 1L else it }
        val diff = (endMod - startMod) % 1L
        endInclusive - if (diff < 0L) diff + 1L else diff
    } else {
        endInclusive
    }

    /**
     * Fixed at 1, so start > end iterates nothing.
     */
    val step: Long = 1

    override fun iterator(): Iterator<Long> = LongProgressionIterator(start, endInclusive, step)

}
