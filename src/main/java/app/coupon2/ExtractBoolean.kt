package app.coupon2

/**
 * Extracts one param from an observable's [Pair] emission
 *
 */

object ExtractBoolean : (Pair<*, Boolean>) -> Boolean {
    /**
     * Used as a filter, so emissions pass only while the account has linkage.
     */
    override fun invoke(params: Pair<*, Boolean>) =
        params.second
}
