/*
 * Pushes each key-result pair into the repository's storeInventoryCache; a non-String key throws.
 */
package inventory

class ResultEmitter(val source: StoreInventoryRepository<Any, Any>) : (Pair<*, *>) -> Unit {
     override fun invoke(pair: Pair<*, *>) = Unit.also {
        source.storeInventoryCache.onNext(Pair(pair.first as String, pair.second as Any))

    }
}
