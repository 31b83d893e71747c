/*
 * Keeps stores and search results as JSON rows in an ObjectBox box keyed by a numeric store id,
 * and serves a cached store as a live stream. putStore and cacheSearchItems turn the g1ImsStoreId6
 * string into a Long, falling back to 0, before writing. loadStore watches a query on that id and
 * decodes each row with the store converter.
 */
package app.store4

import android.util.Log
import com.quamenix.data.search.entity.SearchStoreItem
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.local.StoreCache
import com.quamenix.data.store.entity.local.StoreCacheEntityInfo
import api.client.GsonConverter
import io.reactivex.rxjava3.core.Observable
import io.objectbox.rx3.RxQuery
import io.objectbox.Box
import app.rxutil.NonEmptyListPredicate
import app.rxutil.ToListFunction

class ObjectBoxStoreCache constructor(
    private val box: Box<StoreCache>,
    private val storeConverter: GsonConverter<Store>,
    private val searchItemConverter: GsonConverter<SearchStoreItem>
) : StoreLocalCache {

    override fun clear() {
        box.removeAll()
    }

    override fun loadStore(storeId: Long): Observable<Store> {
        val query = box.query()
            .apply { equal(StoreCacheEntityInfo.idProperty, storeId) }
            .build()
        // The query stream emits again after every change to the box; empty results are dropped,
        // so nothing arrives until a row for storeId exists, and an entry equal to the previous
        // one is not emitted again.
        val cacheEntry = RxQuery.observable(query).filter(NonEmptyListPredicate()).map(ToListFunction<StoreCache>()).distinctUntilChanged()
        return cacheEntry.map {
            Log.d("StoreLocalBox", "getStore : $storeId : ${it.storeId}")
            storeConverter.fromJson(it.json)
        }
    }

    override fun cacheSearchItems(items: List<SearchStoreItem>) {
        items.forEach {
            if (!it.g1ImsStoreId6.isNullOrEmpty()) {
                // An id that does not parse, such as "12A", is stored under 0.
                val storeId = it.g1ImsStoreId6.runCatching { toLong() }.getOrElse { 0 }
                val storeCache = StoreCache(storeId, searchItemConverter.toJson(it))
                box.put(storeCache)
            }
        }
    }

    override fun putStore(store: Store): Long {
        if (store.g1ImsStoreId6.isNullOrEmpty()) {
            return 0
        }
        val storeId = store.g1ImsStoreId6.runCatching { toLong() }.getOrElse { 0 }
        val storeCache = StoreCache(storeId, storeConverter.toJson(store))
        return box.put(storeCache).also {
            Log.d("StoreLocalBox",
                StringBuilder().append("putStore ${store.storeId}: ").apply {
                    // The debug log reads every row in the box on each put.
                    val items = box.query().build().find()
                    append(items.map {
                        it.json
                    })
                }.toString())
        }
    }
}
