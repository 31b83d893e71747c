/*
 * Tests whether a list of any element type has no entries.
 */
package app.checkout.scan

internal object EmptyListPredicate : (List<*>) -> Boolean {
    override fun invoke(productItems: List<*>): Boolean = productItems.isEmpty()
}
