/*
 * Returns the logical negation of its input, for use as a mapping function.
 */
package app.product2

object InvertBooleanMapper : Function1<Boolean, Boolean> {
    override fun invoke(p1: Boolean): Boolean {
        return p1.not()
    }
}
