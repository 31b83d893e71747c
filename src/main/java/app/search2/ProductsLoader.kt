/*
 * Repeats getStoreStock with the page number, key, store id and cache flag captured at
 * construction, and returns that call's Completable when invoked.
 */
package app.search2

import io.reactivex.rxjava3.core.Completable

class ProductsLoader(
    private val repository: SearchRepository<Any, Any, Any, Any>,
    private val key: String,
    private val pageNumber: Int,
    private val storeId: String?,
    private val useCache: Boolean
) : () -> Completable {
    override fun invoke(): Completable = repository.getStoreStock(pageNumber, key, storeId, useCache)
}
