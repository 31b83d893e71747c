/*
 * Predicate that is true when the pair's first string is non-empty; the second value is ignored.
 */
package app.payment2

private object NonEmptyCheck : (Pair<String, *>) -> Boolean {
    override fun invoke(pair: Pair<String, *>): Boolean = pair.first.isNotEmpty()
}
