package app.favorite.sync

import coupon2.CouponWriteTask
import app.model.ItemId
import app.product.ProductCleanupTask
import com.quamenix.data.inventory.entity.EcInventory
import com.quamenix.data.product.entity.Product
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCache_
import com.quamenix.data.product.entity.local.ProductColorCache
import com.quamenix.data.product.entity.local.ProductSkuCache
import com.quamenix.data.product.entity.local.ProductSkuCache_
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.objectbox.Box
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder.StringOrder
import io.objectbox.rx.RxQuery
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

class FavoriteProductRepository(
  val productBox: Box<ProductCache>,
  val productSkuBox: Box<ProductSkuCache>,
  val productColorBox: Box<ProductColorCache>
) : ProductCacheDao {

  /**
   * Values pushed here are merged into observeFavorites together with the live query results.
   */
  val productsSubject = BehaviorSubject.create<List<ProductCache>>()

  @Synchronized
  override fun saveProducts(list: List<ProductCache>) {
    // The list is copied under the lock, so later changes to the caller's list do not affect this
    // save.
    ArrayList(list).also {
      productBox.query {
        `in`(ProductCache_.productId, it.mapNotNull { it.productId }.toTypedArray(), StringOrder.CASE_INSENSITIVE)
        `in`(ProductCache_.priceGroupSequence, it.mapNotNull { it.priceGroupSequence }.toTypedArray(), StringOrder.CASE_INSENSITIVE)
      }.find().run {
        it.forEach {
          productBox.put(it)
          // This searches the stored rows fetched before the loop, so the put above does not
          // affect which row matches.
          val matchingProduct = this.find { cache ->
            it.productId == cache.productId && cache.priceGroupSequence == it.priceGroupSequence
          }
          // Stored state is layered onto the fetched entry: first the general fields, then skus,
          // then colors.
          matchingProduct?.run {
            it.copyFrom(this)
            it.copySkuState(this)
            it.copyColorState(this)
          }
          // expireCache measures the one-hour expiry from this timestamp.
          it.refreshTimeStamp = System.currentTimeMillis()
        }
      }
    }.also {
      // A single batch put writes every merged entry with its new timestamp.
      productBox.put(it)
    }
  }

  /**
   * Single saves go through the same locked merge as batch saves.
   */
  override fun saveProduct(cache: ProductCache) {
    saveProducts(listOf(cache))
  }

  /**
   * A null priceGroupSequence is matched as an empty string, compared case-insensitively.
   */
  override fun observeProduct(productId: String, priceGroupSequence: String?): Observable<ProductCache> {
    // The query re-emits whenever the box changes; empty results are dropped, so nothing is
    // emitted until a matching entry exists.
    return RxQuery.observable(productBox.query {
      equal(ProductCache_.productId, productId, StringOrder.CASE_INSENSITIVE)
      equal(ProductCache_.priceGroupSequence, priceGroupSequence ?: "", StringOrder.CASE_INSENSITIVE)
    })
        .filter { it.isNotEmpty() && it[0] != null }
        .map { results -> results.first().apply { expireCache() } }
  }

  /**
   * Any priceGroupSequence counts; only productId is compared, ignoring case.
   */
  override fun hasProduct(productId: String): Boolean {
    return productBox.query {
      equal(ProductCache_.productId, productId, StringOrder.CASE_INSENSITIVE)
    }.count() > 0
  }

  override fun syncFavoriteStates(ids: List<ItemId>): Completable {
    return Completable.fromCallable(CouponWriteTask(this, 6, ids))
  }

  /**
   * doOnError only logs the ids and the error, and the error still reaches the subscriber.
   */
  override fun removeFromFavorites(ids: List<ItemId>): Completable {
    return Completable.fromCallable(FavoriteSyncTask(ids, this, false, false, 1)).doOnError { error ->
      FirebaseCrashlytics.getInstance().log("removeFromFavorites(): changeFavoriteStates() is failed. ids ${ids.toString()}")
      FirebaseCrashlytics.getInstance().recordException(error)
    }
  }

  /**
   * Returns products with at least one sku whose isSynced is false.
   */
  override fun getUnsyncedProducts(): List<ProductCache> {
    return productBox.query {
      link(ProductCache_.skuCacheRelation)
          .equal(ProductSkuCache_.isSynced, false)
    }.find()
  }

  override fun clearNonFavorites(): Completable {
    return Completable.fromAction {
      productBox.query {
        link(ProductCache_.skuCacheRelation)
            .equal(ProductSkuCache_.isSynced, false)
      }
    }
  }

  override fun deleteProducts(deletedL8id: List<ItemId>, recalledL3ids: ArrayList<Product>): Completable {
    return Completable.fromCallable(ProductCleanupTask(1, deletedL8id, this, recalledL3ids))
  }

  override fun getFavorites(limit: Int, offset: Int): Single<List<ProductCache>> {
    // A non-positive limit or a negative offset gives an empty list without reading the store.
    return if (limit > 0 && offset >= 0) Single.fromCallable { getFavoritePage(offset, limit) }
    else Single.just(emptyList())
  }

  /**
   * Skus with a null unsyncedCount are excluded, and the rest are summed, e.g. counts 2 and 3 give
   * 5.
   */
  override fun getUnsyncedCount(): Int {
    return productSkuBox.query {
      notNull(ProductSkuCache_.unsyncedCount)
    }.find().map {
      it.unsyncedCount ?: 0
    }.sum()
  }

  override fun addToFavorites(ids: List<ItemId>): Completable {
    return Completable.fromCallable(FavoriteSyncTask(ids, this, true, false, 1)).doOnError { error ->
      FirebaseCrashlytics.getInstance().log("addToFavorites(): changeFavoriteStates() is failed. ids ${ids.toString()}")
      FirebaseCrashlytics.getInstance().recordException(error)
    }
  }

  /**
   * Products with a sku that is a favorite or not yet synced, with expiry applied to every
   * emission.
   */
  override fun observeFavorites(): Observable<List<ProductCache>> {
    return Observable.merge(productsSubject, RxQuery.observable(productBox
        .query {
          link(ProductCache_.skuCacheRelation).run {
            equal(ProductSkuCache_.isFavorite, true)
            or()
            equal(ProductSkuCache_.isSynced, false)
          }
        }))
        .map { products -> ArrayList(products.map { it.apply { expireCache() } }) }
  }

  /**
   * Loads every matching product, then slices in memory. With 25 rows, offset 20 and limit 10 give
   * rows 20 to 24, and offset 25 gives an empty list.
   */
  fun getFavoritePage(offset: Int, limit: Int): List<ProductCache> {
    val list = ArrayList(productBox.query {
      link(ProductCache_.skuCacheRelation)
          .run {
            equal(ProductSkuCache_.isFavorite, true)
            or()
            notNull(ProductSkuCache_.unsyncedCount)
          }
    }.find()
    )

    if (list.size <= offset) return emptyList()

    val endIndex = if (list.size > offset + limit) offset + limit else list.size
    return list.subList(offset, endIndex)
  }

  override fun clearCache() {
    // Only productBox is cleared; this call leaves productSkuBox and productColorBox alone.
    productBox.store.runInTx {
      productBox.removeAll()
    }
  }

  override fun updateInventories(guids: LinkedHashMap<String, EcInventory>) {
    val productSkus = ArrayList(productSkuBox.query {
      `in`(ProductSkuCache_.l2Id, guids.keys.toTypedArray(), StringOrder.CASE_INSENSITIVE)
    }.find())

    // All three fields are overwritten, with null when the map has no entry for the sku id.
    productSkus.forEach { sku ->
      val ecInventory = guids[sku.id]
      sku.stockStatus = ecInventory?.stockStatus
      sku.arrivalDescription = ecInventory?.arrivalDescription
      sku.backInStockAvailable = ecInventory?.backInStockAvailable
    }

    productSkuBox.put(productSkus)
  }

  // Drops stale stock data once the cache entry is an hour old.
  private fun ProductCache.expireCache() {
    // 60 * 60 * 1000 = 3,600,000 ms.
    if ((System.currentTimeMillis() - this.refreshTimeStamp) >= 60 * 60 * 1000) {
      skus = null
      skus?.forEach { sku ->
        sku.clearStock()
        sku.stockStatus = null
        sku.arrivalDescription = null
      }
      colors = emptyList()
    }
  }

  /**
   * Carries state of the matching stored skus over to the fetched ones
   */
  private fun ProductCache.copySkuState(storedProduct: ProductCache) {
    skus?.forEach { sku ->
      val matchingSku = storedProduct.skus?.find { sku.id == it.id }
      // A fetched sku with no stored sku of the same id keeps its fetched values.
      if (matchingSku != null) {
        // The stored name and stock count are always taken over.
        sku.name = matchingSku.name
        matchingSku.stockCount?.let { sku.stockCount = it }

        /*
          A stored favorite state that is not synced yet wins over the fetched one.
          Otherwise a stored favorite keeps its favorite state.
        */
        if (matchingSku.isSynced == false) {
          sku.isSynced = matchingSku.isSynced
          sku.unsyncedCount = matchingSku.unsyncedCount
          sku.isFavorite = matchingSku.isFavorite
          sku.favoriteFlag = matchingSku.favoriteFlag
        } else if (matchingSku.isFavorite) {
          sku.isFavorite = matchingSku.isFavorite
          sku.favoriteFlag = matchingSku.favoriteFlag
        }

        // fill in data the fetched sku is missing from the stored one
        if (sku.price == null) {
          sku.price = matchingSku.price
        }
        if (sku.stockStatus == null) {
          sku.stockStatus = matchingSku.stockStatus
        }
        if (sku.arrivalDescription == null) {
          sku.arrivalDescription = matchingSku.arrivalDescription
        }
        if (sku.length == null) {
          sku.length = matchingSku.length
        }
        if (sku.color == null) {
          sku.color = matchingSku.color
        }
        if (sku.size == null) {
          sku.size = matchingSku.size
        }
      }
    }
  }

  /**
   * Colors are matched by colorCode; unmatched fetched colors are left as fetched.
   */
  private fun ProductCache.copyColorState(storedProduct: ProductCache) {
    colors?.forEach { color ->
      val matchingColor = storedProduct.colors?.find { color.colorCode == it.colorCode }
      matchingColor?.run {
        /*
          The stored color name is always taken over
        */
        color.colorName = this.colorName
        // sortIndex is taken over only when the stored value is non-null.
        this.sortIndex?.let { color.sortIndex = it }

        /*
          Images are only taken over when the stored color is marked as not representative.
      */
        if (this.isRepresentative == false) {
          color.imageUrl = this.imageUrl
          color.isRepresentative = this.isRepresentative
          color.thumbnailUrl = this.thumbnailUrl
        }
      }
    }
  }
}
