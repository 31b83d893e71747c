/*
 * Inverts a Boolean. observeTaxonomy uses it as a filter, so only false loading values pass.
 */
package filter.ui

class NegateBooleanForLoading : (Boolean) -> Boolean {

    override fun invoke(it: Boolean): Boolean {
        return !it
    }
}
