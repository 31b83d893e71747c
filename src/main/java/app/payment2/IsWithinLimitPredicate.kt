/*
 * True for values up to 40 inclusive: 40 passes, 41 fails.
 */
package app.payment2

object IsWithinLimitPredicate : (Long) -> Boolean {
    override fun invoke(t: Long): Boolean {
        return t <= 40L
    }
}
