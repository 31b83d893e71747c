package util.range

/** An iterator over a progression of values of type `Long`.
 * @property step the number by which the value is incremented on each step.
 */
class LongProgressionIterator(first: Long, last: Long, val step: Long): LongIterator() {
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val finalElement: Long = last
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // Ends only on hitting last exactly. With empty input, next already equals last and the
        // call throws.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
