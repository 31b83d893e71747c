package app.store.selection

/**
 * Returns the first value of a pair
 **/
object StoreItemValueGetter : (Pair2) -> Any? {
    /**
     * Lets a single instance serve wherever a (Pair2) -> Any? function is expected.
     */
    override fun invoke(pair2: Pair2): Any? = pair2.first
}
