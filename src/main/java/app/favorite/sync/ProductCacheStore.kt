package app.favorite.sync

import app.catalog.ProductKey
import app.collections.copyToArrayList
import app.collections.toArrayList
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCache_
import com.quamenix.data.product.entity.local.ProductColorCache
import com.quamenix.data.product.entity.local.ProductColorCache_
import com.quamenix.data.product.entity.local.ProductSkuCache
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

class ProductCacheStore(
    private val productBox: Box<ProductCache>,
    private val colorBox: Box<ProductColorCache>,
) : ProductCacheDao {

    private val favoritesSubject = PublishSubject.create<List<ProductCache>>()

    override fun upsertProduct(product: ProductCache) =
        upsertProducts(listOf(product))

    override fun upsertProducts(products: List<ProductCache>) {
        val kotlinListProducts = products.toArrayList()

        val matches = productBox.query().h(
            ProductCache_.productId,
            kotlinListProducts.map { it.productId }.filterNotNull().toTypedArray(),
            QueryBuilder.StringOrder.CASE_INSENSITIVE
        ).build().find()

        kotlinListProducts.forEach { new ->
            productBox.a(new)

            val old = matches.firstOrNull { it.productId == new.productId }
            if (old != null) {
                new.updateFrom(old)
                new.colors?.forEach { newColor ->
                    old.colors?.firstOrNull { newColor.code == it.code }?.let { oldColor ->
                        newColor.name = oldColor.name
                        // Name and favorite are always copied from the old color, but sequence
                        // only when the old color has one.
                        oldColor.sequence?.let { newColor.sequence = it }
                        newColor.favorite = oldColor.favorite
                        // Unsynced state is carried over only when the old color was unsynced, so
                        // a refresh never drops a pending local change.
                        if (oldColor.synced == false) {
                            newColor.synced = oldColor.synced
                            newColor.unsyncedCount = oldColor.unsyncedCount
                        }
                    }
                }

                copySkuIds(new, old)
            }
            // Resets the clock that evictIfStale measures from.
            new.refreshTimeStamp = System.currentTimeMillis()
        }
        productBox.h(kotlinListProducts)
    }

    /** Reuses the stored ids of SKUs that match by color, size and PLD code. */
    fun copySkuIds(product: ProductCache, cached: ProductCache) {
        product.skus?.forEach { newSku ->
            cached.skus?.firstOrNull {
                // A null code on both sides counts as a match. The first cached SKU that matches
                // wins.
                newSku.color?.code == it.color?.code &&
                    newSku.size?.code == it.size?.code &&
                    newSku.pld?.code == it.pld?.code
            }
                ?.let { oldSku ->
                    newSku.id = oldSku.id
                }
        }
    }

    override fun saveLegacy(products: LinkedHashMap<*, *>) {
        throw UnsupportedOperationException("V1 doesn't support this function.")
    }

    override fun observeProduct(productId: String, unusedKey: String?): Observable<ProductCache> {
        val builder = productBox.query()
        builder.e(ProductCache_.productId, productId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        // Empty results and a null first element are dropped, so first() below never sees an empty
        // list.
        val filtered = fo.c_2.a(builder.build()).filter { it.isNotEmpty() && it[0] != null }
        return filtered.map { list -> list.first().apply(::evictIfStale) }
    }

    /** Drops colors and SKUs of a product refreshed more than an hour ago. */
    private fun evictIfStale(cache: ProductCache) {
        val age = System.currentTimeMillis() - cache.refreshTimeStamp
        // Exactly one hour counts as stale. For example, a product refreshed 3,600,000 ms ago
        // loses its colors and SKUs.
        if (age >= TimeUnit.HOURS.toMillis(1L)) {
            cache.setColors(null)
            cache.skus?.forEach(ProductSkuCache::detachProduct)
            cache.setSkus(emptyList())
        }
    }

    override fun observeFavorites(): Observable<List<ProductCache>> {
        val builder = productBox.query()
        builder.j(ProductCache_.colors).apply {
            // Favorite OR unsynced, so colors unfavorited locally but not yet synced stay listed.
            f(ProductColorCache_.favorite, true)
            c(QueryBuilder.a_2.OR)
            f(ProductColorCache_.synced, false)
        }
        val merged = Observable.merge(favoritesSubject, fo.c_2.a(builder.build()))
        return merged.map { it.onEach(::evictIfStale).copyToArrayList() }
    }

    fun getFavoritesSlice(offset: Int, limit: Int): List<ProductCache> {
        val builder = productBox.query()
        builder.j(ProductCache_.colors).apply {
            f(ProductColorCache_.favorite, true)
            c(QueryBuilder.a_2.OR)
            f(ProductColorCache_.synced, false)
        }
        return builder.build().find().copyToArrayList().run {
            when {
                // With 25 rows, offset 20 and limit 10, this yields subList(20, 25). An offset at
                // or past the end yields an empty list.
                size <= offset -> emptyList()
                size > offset + limit -> subList(offset, offset + limit)
                else -> subList(offset, size)
            }
        }
    }

    override fun unfavoriteAll(): Completable = Completable.fromAction {
        productBox.a.x {
            colorBox.run {
                h((getAll() ?: emptyList()).onEach {
                    // Every color also becomes unsynced, so getAllCached and getCacheSize count
                    // them afterwards.
                    it.favorite = false
                    it.synced = false
                })
            }
        }
    }

    override fun syncFavorites(ids: List<ProductKey>): Completable = buildSyncCompletable(
        ids,
        markAsFavorites = true
    )

    override fun fetchByIds(ids: List<ProductKey>): Completable = buildSyncCompletable(ids)

    private fun buildSyncCompletable(
        ids: List<ProductKey>,
        markAsFavorites: Boolean = false
    ): Completable = Completable.fromAction(FavoriteSyncTask(ids, this, markAsFavorites, false, 0))

    override fun getAllCached(): List<ProductCache> {
        val builder = productBox.query()
        builder.j(ProductCache_.colors).f(ProductColorCache_.synced, false)
        return builder.build().find()
    }

    override fun getCacheSize(): Int {
        val builder = colorBox.query()
        builder.l(ProductColorCache_.unsyncedCount)
        // A null unsyncedCount adds zero.
        return builder.build()
            .find()
            .map { it.unsyncedCount ?: 0 }
            .sum()
    }

    override fun clearCache() {
        productBox.a.x {
            productBox.removeAll()
            colorBox.removeAll()
        }
    }

    override fun hasProduct(productId: String): Boolean =
        productBox.query().e(
            ProductCache_.productId,
            productId,
            QueryBuilder.StringOrder.CASE_INSENSITIVE
        ).build()
            .count() > 0L

    override fun refreshList(favorites: List<ProductKey>): Completable = Completable.fromAction {
        // An empty list clears all favorites rather than syncing nothing.
        if (favorites.isEmpty()) {
            unfavoriteAll().blockingAwait()
        } else {
            syncFavorites(favorites).blockingAwait()
        }
    }

    override fun removeProducts(
        favoritesToRemove: List<String>,
        productsToAdd: ArrayList<ProductCache>,
    ): Completable = Completable.fromAction(RemoveProductsSync(favoritesToRemove, this, productsToAdd))

    override fun getFavoritesPage(limit: Int, offset: Int): Single<List<ProductCache>> =
        if (limit <= 0 || offset < 0) {
            Single.just(emptyList())
        } else {
            Single.defer { getFavoritesSlice(offset, limit) }
        }
}
