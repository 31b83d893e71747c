/*
 * Declares local store caching: a live store stream by id, bulk search-item writes, single store
 * writes returning a Long, and clearing.
 */
package app.store4

import com.quamenix.data.search.entity.SearchStoreItem
import com.quamenix.data.store.entity.Store
import io.reactivex.rxjava3.core.Observable

interface StoreLocalCache{
    fun loadStore(storeId: Long): Observable<Store>
    fun cacheSearchItems(items: List<SearchStoreItem>)
    fun clear()
    fun putStore(store: Store): Long
}
