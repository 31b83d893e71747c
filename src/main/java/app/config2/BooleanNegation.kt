/*
 * Negates its argument, which must be a Boolean or the cast throws.
 */
package app.config2

class BooleanNegation : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        return !(p1 as Boolean)
    }

    companion object {
        @JvmField
        val NEGATE = BooleanNegation()
    }
}
