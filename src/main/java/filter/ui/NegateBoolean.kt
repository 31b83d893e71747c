/*
 * Inverts a Boolean. searchKeyword uses it as a filter, so only false loading values pass.
 */
package filter.ui

class NegateBoolean : (Boolean) -> Boolean {

    override fun invoke(it: Boolean): Boolean {
        return !it
    }
}
