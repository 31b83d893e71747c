/*
 * Predicate that is true only for a non-null value equal to expected.
 */
package app.collection2

class IntValueMatcher(private val expected: Int) : (Int?) -> Boolean {
    override fun invoke(value: Int?): Boolean {
        return value?.let { it == expected } == true
    }
}
