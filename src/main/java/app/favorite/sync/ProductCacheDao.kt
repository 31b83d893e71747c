package app.favorite.sync

import app.collection2.ProductIds
import com.quamenix.data.inventory.entity.EcInventory
import com.quamenix.data.product.entity.local.ProductCache
import io.objectbox.Box
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Methods with plain or Unit returns finish their work before returning; results of the Rx-typed
 * methods arrive through the returned stream.
 */
interface ProductCacheDao {
    fun trimCache(): Completable

    fun clearCache()

    fun getAllCached(): List<ProductCache>

    fun observeAll(): Observable<List<ProductCache>>

    fun getCacheSize(): Int

    fun insert(product: ProductCache)

    fun insertAll(products: List<ProductCache>)

    fun getPage(first: Int, second: Int): Single<List<ProductCache>>

    fun getProduct(productId: String, designId: String?): Observable<ProductCache>

    fun exists(productId: String): Boolean

    fun removeByIds(keys: List<ProductIds>): Completable

    fun deleteByKeys(keys: List<ProductIds>): Completable

    fun deleteByIds(keys: List<ProductIds>): Completable

    /**
     * A LinkedHashMap keeps insertion order, so entries reach the store in the order they were
     * put.
     */
    fun saveAll(products: LinkedHashMap<String, EcInventory>)

    fun insertOrUpdate(products: List<ProductCache>, updated: ArrayList<ProductCache>): Completable

    /** The product box itself, for the search repository that empties it before each search. */
    fun getBox(): Box<ProductCache>

    // Other names the repositories call the same reads and writes by.
    fun getCache(productId: String, designId: String?): Observable<ProductCache> = getProduct(productId, designId)

    fun getProductCache(productId: String, designId: String?): Observable<ProductCache> = getProduct(productId, designId)

    fun contains(productId: String): Boolean = exists(productId)

    fun hasCache(productId: String): Boolean = exists(productId)

    fun save(product: ProductCache) = insert(product)

    fun saveCache(product: ProductCache) = insert(product)

    fun saveAll(products: List<ProductCache>) = insertAll(products)

    // The first collection repository's names: the favourite writes by colour and with stock, the
    // page reads, the count of unsynced changes as the page offset, and the page replacement.
    fun updateByColor(ids: List<ProductIds>): Completable = deleteByKeys(ids)

    fun updateWithStock(ids: List<ProductIds>): Completable = removeByIds(ids)

    fun loadProducts(limit: Int, offset: Int): Single<List<ProductCache>> = getPage(limit, offset)

    fun loadAllProducts(): Observable<List<ProductCache>> = observeAll()

    fun currentOffset(): Int = getCacheSize()

    fun replaceProducts(stored: List<ProductCache>, fetched: ArrayList<ProductCache>): Completable =
        insertOrUpdate(stored, fetched)
}
