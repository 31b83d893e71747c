package app.store4

import com.quamenix.data.search.entity.SearchStoreItem
import com.quamenix.data.store.entity.Store
import cp.j_2

interface StoreLocalCache{
    fun loadStore(storeId: Long): j_2<Store>
    fun cacheSearchItems(items: List<SearchStoreItem>)
    fun clear()
    /**
     * This returns the key written. ObjectBoxStoreCache returns 0 without writing when the store
     * has no id.
     */
    fun putStore(store: Store): Long
}
