package app.store.selection

// The pair is a store click as the store lists emit it: (position, store).
typealias Pair2 = Pair<*, *>

/**
 * Returns the first value of a pair
 **/
object StoreItemValueGetter : (Pair2) -> Any? {
    /**
     * Lets a single instance serve wherever a (Pair2) -> Any? function is expected.
     */
    override fun invoke(pair2: Pair2): Any? = pair2.first
}
