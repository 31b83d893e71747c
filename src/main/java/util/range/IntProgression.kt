package util.range

/**
 * A progression of values of type `Int`.
 *
 * @property first first element in the progression
 * @property last last element in the progression
 * @property step step of the progression
 */
open class IntProgression(
    val first: Int,
    val last: Int,
    val step: Int
) : Iterable<Int> {

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)
}
