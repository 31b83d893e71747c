package util.range

/**
 * A range of values of type `Long`.
 */
class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive) {

    override fun equals(other: Any?): Boolean {
        if (other !is LongRange) return false

        // Any two empty ranges are equal regardless of bounds.
        return (start > endInclusive && other.start > other.endInclusive) ||
                (start == other.start && endInclusive == other.endInclusive)
    }

    override fun hashCode(): Int {
        // Folds each bound's high 32 bits into its low bits. Every empty range hashes to -1.
        return if (start > endInclusive) -1
        else ((start xor (start ushr 32)) * 31 + (endInclusive xor (endInclusive ushr 32))).toInt()
    }

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        /** An empty range of values of type Long. */
        val EMPTY: LongRange = LongRange(1, 0)
    }
}
