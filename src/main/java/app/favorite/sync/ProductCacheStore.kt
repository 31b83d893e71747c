/*
 * Stores product caches and their colour caches in two ObjectBox boxes for favourites sync. Every
 * write of products goes through insertAll, which merges each incoming product with the stored one
 * of the same productId so that stored row ids, favourite flags and pending local changes survive
 * a refresh. Reads through getProduct and observeAll pass each result through evictIfStale, which
 * clears colours and SKUs on objects refreshed over an hour ago. A product counts as a favourite
 * when any linked colour is favourite or not synced, and observeAll, getFavoritesSlice and getPage
 * all use that filter.
 */
package app.favorite.sync

import app.collection2.ProductIds
import com.quamenix.data.inventory.entity.EcInventory
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCacheEntityInfo
import com.quamenix.data.product.entity.local.ProductColorCache
import com.quamenix.data.product.entity.local.ProductColorCacheEntityInfo
import com.quamenix.data.product.entity.local.ProductSkuCache
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import io.objectbox.rx3.RxQuery
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

class ProductCacheStore(
    val productBox: Box<ProductCache>,
    val colorBox: Box<ProductColorCache>,
) : ProductCacheDao {

    /**
     * Whatever is emitted here reaches observeAll subscribers merged with the live query results.
     */
    private val favoritesSubject = PublishSubject.create<List<ProductCache>>()

    override fun getBox(): Box<ProductCache> = productBox

    override fun insert(product: ProductCache) =
        insertAll(listOf(product))

    override fun insertAll(products: List<ProductCache>) {
        val kotlinListProducts = ArrayList(products)

        // One query loads every stored product whose id matches any incoming id, ignoring case,
        // and null ids are dropped so they never match.
        val matches = productBox.query().`in`(
            ProductCacheEntityInfo.productId,
            kotlinListProducts.map { it.productId }.filterNotNull().toTypedArray(),
            QueryBuilder.StringOrder.CASE_INSENSITIVE
        ).build().find()

        kotlinListProducts.forEach { new ->
            productBox.attach(new)

            val old = matches.firstOrNull { it.productId == new.productId }
            if (old != null) {
                new.updateFrom(old)
                new.colors?.forEach { newColor ->
                    old.colors?.firstOrNull { newColor.code == it.code }?.let { oldColor ->
                        // The color keeps its stored row, as the SKUs do in copySkuIds.
                        newColor.id = oldColor.id
                        newColor.name = oldColor.name
                        // The stored sort index wins only when it is non-null, otherwise the
                        // fetched one stays.
                        oldColor.sortIndex?.let { newColor.sortIndex = it }
                        newColor.isFavorite = oldColor.isFavorite
                        // A colour with a pending local change keeps its unsynced state and count,
                        // so a refresh cannot hide an unsent edit; otherwise the fetched sync
                        // state stands.
                        if (oldColor.isSynced == false) {
                            newColor.isSynced = oldColor.isSynced
                            newColor.unsyncedCount = oldColor.unsyncedCount
                        }
                    }
                }

                copySkuIds(new, old)
            }
            // This stamp is what evictIfStale measures age from.
            new.refreshTimeStamp = System.currentTimeMillis()
        }
        // Because matched products, colours and SKUs reuse stored ids, this put overwrites those
        // rows instead of adding duplicates.
        productBox.put(kotlinListProducts)
    }

    /** Reuses the stored ids of SKUs that match by color, size and PLD code. */
    fun copySkuIds(product: ProductCache, cached: ProductCache) {
        // A SKU with no match keeps its own id. Null codes compare equal, so two SKUs with no
        // colour, size or PLD code do match.
        product.skus?.forEach { newSku ->
            cached.skus?.firstOrNull {
                newSku.color?.code == it.color?.code &&
                    newSku.size?.code == it.size?.code &&
                    newSku.pld?.code == it.pld?.code
            }
                ?.let { oldSku ->
                    newSku.id = oldSku.id
                }
        }
    }

    override fun saveAll(products: LinkedHashMap<String, EcInventory>) {
        throw UnsupportedOperationException("V1 doesn't support this function.")
    }

    override fun getProduct(productId: String, unusedKey: String?): Observable<ProductCache> {
        val builder = productBox.query()
        builder.equal(ProductCacheEntityInfo.productId, productId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        // The observable re-emits on box changes, and empty results are filtered out, so nothing
        // is emitted until the product is stored.
        val filtered = RxQuery.observable(builder.build()).filter { it.isNotEmpty() && it[0] != null }
        // Eviction changes the returned object itself, not the stored row.
        return filtered.map { list -> list.first().apply(::evictIfStale) }
    }

    /** Drops colors and SKUs of a product refreshed more than an hour ago. */
    private fun evictIfStale(cache: ProductCache) {
        val age = System.currentTimeMillis() - cache.refreshTimeStamp
        // With one hour as 3,600,000 ms, an age of 3,600,000 evicts and 3,599,999 does not.
        if (age >= TimeUnit.HOURS.toMillis(1L)) {
            cache.colors = null
            cache.skus?.forEach(ProductSkuCache::detachProduct)
            cache.skus = null
        }
    }

    override fun observeAll(): Observable<List<ProductCache>> {
        val builder = productBox.query()
        // The link keeps products having at least one colour that is favourite or still unsynced.
        builder.link(ProductCacheEntityInfo.colorCacheRelation).apply {
            equal(ProductColorCacheEntityInfo.favorite, true)
            or()
            equal(ProductColorCacheEntityInfo.synced, false)
        }
        val merged = Observable.merge(favoritesSubject, RxQuery.observable(builder.build()))
        // Each emission is evicted and then handed out as a new list.
        return merged.map { ArrayList(it.onEach(::evictIfStale)) }
    }

    fun getFavoritesSlice(offset: Int, limit: Int): List<ProductCache> {
        val builder = productBox.query()
        builder.link(ProductCacheEntityInfo.colorCacheRelation).apply {
            equal(ProductColorCacheEntityInfo.favorite, true)
            or()
            equal(ProductColorCacheEntityInfo.synced, false)
        }
        return ArrayList(builder.build().use { it.find() }).run {
            when {
                // With 25 favourites, offset 20 and limit 10 give items 20 to 24, offset 30 gives
                // an empty list, and offset 0 with limit 10 gives items 0 to 9.
                size <= offset -> emptyList()
                size > offset + limit -> subList(offset, offset + limit)
                else -> subList(offset, size)
            }
        }
    }

    override fun trimCache(): Completable = Completable.fromAction {
        // All colours are reset in one transaction, clearing every favourite flag and marking each
        // colour unsynced.
        productBox.store.runInTx {
            colorBox.run {
                put((all ?: emptyList()).onEach {
                    it.isFavorite = false
                    it.isSynced = false
                })
            }
        }
    }

    /**
     * The two removals differ only in markAsFavorites, true here and false for deleteByKeys.
     */
    override fun removeByIds(ids: List<ProductIds>): Completable = buildSyncCompletable(
        ids,
        markAsFavorites = true
    )

    override fun deleteByKeys(ids: List<ProductIds>): Completable = buildSyncCompletable(ids)

    private fun buildSyncCompletable(
        ids: List<ProductIds>,
        markAsFavorites: Boolean = false
    ): Completable = Completable.fromAction(FavoriteSyncTask(ids, this, markAsFavorites, false, 0))

    override fun getAllCached(): List<ProductCache> {
        val builder = productBox.query()
        // Only products with at least one unsynced colour are returned.
        builder.link(ProductCacheEntityInfo.colorCacheRelation).equal(ProductColorCacheEntityInfo.synced, false)
        return builder.build().use { it.find() }
    }

    override fun getCacheSize(): Int {
        val builder = colorBox.query()
        // Colours with a null count are skipped, and an empty result sums to 0.
        builder.notNull(ProductColorCacheEntityInfo.unsyncedCount)
        return builder.build()
            .use { it.find() }
            .map { it.unsyncedCount ?: 0 }
            .sum()
    }

    override fun clearCache() {
        // Both boxes are emptied in one transaction, so products and colours are never left
        // half-cleared.
        productBox.store.runInTx {
            productBox.removeAll()
            colorBox.removeAll()
        }
    }

    /**
     * The match ignores case, as in insertAll.
     */
    override fun exists(productId: String): Boolean =
        productBox.query().equal(
            ProductCacheEntityInfo.productId,
            productId,
            QueryBuilder.StringOrder.CASE_INSENSITIVE
        ).build()
            .count() > 0L

    override fun deleteByIds(favorites: List<ProductIds>): Completable = Completable.fromAction {
        // An empty list resets every colour through trimCache, and otherwise the given ids go to
        // removeByIds. Both run to completion inside this action.
        if (favorites.isEmpty()) {
            trimCache().blockingAwait()
        } else {
            removeByIds(favorites).blockingAwait()
        }
    }

    /**
     * Replaces a page of the cache: stored entries the fetched page no longer holds go with their
     * colours, and the fetched entries are saved over the stored ones of the same product.
     */
    override fun insertOrUpdate(
        favoritesToRemove: List<ProductCache>,
        productsToAdd: ArrayList<ProductCache>,
    ): Completable = Completable.fromAction {
        val fetchedIds = productsToAdd.mapNotNull { it.productId }
        // With [A, B] to remove and [B, C] fetched, only A and its colours are deleted, and B is
        // left for insertAll to overwrite.
        favoritesToRemove.filter { it.productId !in fetchedIds }.forEach { stale ->
            stale.colors?.let { colorBox.remove(it) }
            productBox.remove(stale)
        }
        // The fetched favourites stay favourites: the merge takes the stored colour's flag (none
        // for a product cached from a ranking or a search), so it is set again, in the same
        // transaction, unless a local change waits.
        val fetchedFavorites = productsToAdd.flatMap { it.colors.orEmpty() }.filter { it.isFavorite == true }
        productBox.store.runInTx {
            insertAll(productsToAdd)
            colorBox.put(fetchedFavorites.filter { it.isSynced != false }.onEach { it.isFavorite = true })
        }
    }

    override fun getPage(limit: Int, offset: Int): Single<List<ProductCache>> =
        if (limit <= 0 || offset < 0) {
            Single.just(emptyList())
        } else {
            Single.fromCallable { getFavoritesSlice(offset, limit) }
        }
}
