/*
 * Returns the configured default when given -1; any other value, null included, passes through
 * unchanged.
 */
package app.product2

class DefaultValueReplacer(private val defaultValue: Int) : Function1<Int?, Int?> {

    override fun invoke(input: Int?): Int? {
        return if (input == -1) defaultValue else input
    }
}
