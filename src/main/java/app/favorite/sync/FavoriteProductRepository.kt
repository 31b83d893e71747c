/*
 * Keeps favourite products in a local ObjectBox store and merges freshly fetched product data with
 * stored rows, so that local favourite state not yet sent to the server survives a refresh. Writes
 * end in insertAll: it looks up stored rows by product id and price group, carries sku and color
 * state over to the fetched items, stamps the refresh time and puts the list. Reads are live
 * RxQuery streams or paged lists of products linked to favourite or unsynced skus, and getProduct
 * and observeAll clear stock data older than an hour on what they emit. Sync state lives on sku
 * rows: deleteByIds marks skus synced, deleteByKeys and removeByIds run FavoriteSyncTask, and
 * saveAll writes stock data by l2 id.
 */
package app.favorite.sync

import app.collection2.ProductIds
import com.quamenix.data.inventory.entity.EcInventory
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCacheEntityInfo
import com.quamenix.data.product.entity.local.ProductColorCache
import com.quamenix.data.product.entity.local.ProductSkuCache
import com.quamenix.data.product.entity.local.ProductSkuCacheEntityInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.objectbox.Box
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder.StringOrder
import io.objectbox.rx3.RxQuery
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
   * Whatever list is pushed here is merged into observeAll's stream, and as a BehaviorSubject it
   * replays the latest list to each new subscriber.
   */
  val productsSubject = BehaviorSubject.create<List<ProductCache>>()

  override fun getBox(): Box<ProductCache> = productBox

  /**
   * Synchronized so that one call's lookup, merge and put finish before another call on this
   * repository starts; insertOrUpdate relies on this as well.
   */
  @Synchronized
  override fun insertAll(list: List<ProductCache>) {
    ArrayList(list).also {
      // Both in-conditions apply together, so a stored row is fetched when its id is among the ids
      // and its price group is among the groups, even if these come from different incoming items;
      // the exact pair is checked below. Items with a null id or null price group add nothing to
      // these arrays and never find a stored match. The pair check below uses plain ==, so a
      // stored row that differs only in letter case is fetched but not merged.
      productBox.query {
        `in`(ProductCacheEntityInfo.productId, it.mapNotNull { it.productId }.toTypedArray(), StringOrder.CASE_INSENSITIVE)
        `in`(ProductCacheEntityInfo.priceGroupSequence, it.mapNotNull { it.priceGroupSequence }.toTypedArray(), StringOrder.CASE_INSENSITIVE)
      }.find().run {
        it.forEach {
          // Attached to the box so the item's relations work before the item has been put.
          productBox.attach(it)
          // This searches the stored rows fetched before the loop.
          val matchingProduct = this.find { cache ->
            it.productId == cache.productId && cache.priceGroupSequence == it.priceGroupSequence
          }
          // An item without a stored counterpart keeps only its fetched data.
          matchingProduct?.run {
            it.updateFrom(this)
            it.copySkuState(this)
            it.copyColorState(this)
          }
          // Every incoming item gets the current time, whether it matched or not; expireCache
          // measures its hour from this stamp.
          it.refreshTimeStamp = System.currentTimeMillis()
        }
      }
    }.also {
      productBox.put(it)
    }
  }

  override fun insert(cache: ProductCache) {
    // Goes through the same lookup and merge as a batch of one.
    insertAll(listOf(cache))
  }

  override fun getProduct(productId: String, priceGroupSequence: String?): Observable<ProductCache> {
    // RxQuery.observable emits the current result on subscription and again on each change to the
    // product box, so this stream stays open. A null price group is queried as the empty string
    // and finds only rows whose group is empty. Empty results are dropped instead of emitted, and
    // stale stock data is cleared on the emitted object only, with nothing put back.
    return RxQuery.observable(productBox.query {
      equal(ProductCacheEntityInfo.productId, productId, StringOrder.CASE_INSENSITIVE)
      equal(ProductCacheEntityInfo.priceGroupSequence, priceGroupSequence ?: "", StringOrder.CASE_INSENSITIVE)
    })
        .filter { it.isNotEmpty() && it[0] != null }
        .map { results -> results.first().apply { expireCache() } }
  }

  /**
   * Matches the id in any letter case and under any price group.
   */
  override fun exists(productId: String): Boolean {
    return productBox.query {
      equal(ProductCacheEntityInfo.productId, productId, StringOrder.CASE_INSENSITIVE)
    }.count() > 0
  }

  /**
   * Marks the skus of these l2 ids synced and clears their unsynced count, once the server holds
   * their favourite state.
   */
  override fun deleteByIds(ids: List<ProductIds>): Completable {
    // Nothing runs until subscription; ids whose l2Id is null are skipped.
    return Completable.fromAction {
      val l2Ids = ids.mapNotNull { it.l2Id }
      val skus = productSkuBox.query {
        `in`(ProductSkuCacheEntityInfo.l2IdProperty, l2Ids.toTypedArray(), StringOrder.CASE_INSENSITIVE)
      }.find()
      skus.forEach {
        it.isSynced = true
        it.unsyncedCount = null
      }
      productSkuBox.put(skus)
    }
  }

  override fun deleteByKeys(ids: List<ProductIds>): Completable {
    // fromAction runs the task on each subscription; doOnError logs the ids and records the
    // exception with Crashlytics, and the error still reaches the subscriber.
    return Completable.fromAction(FavoriteSyncTask(ids, this, false, false, 1)).doOnError { error ->
      FirebaseCrashlytics.getInstance().log("removeFromFavorites(): changeFavoriteStates() is failed. ids ${ids.toString()}")
      FirebaseCrashlytics.getInstance().recordException(error)
    }
  }

  /**
   * Returns each product linked to at least one sku whose isSynced is false, including products
   * that also have synced skus.
   */
  override fun getAllCached(): List<ProductCache> {
    return productBox.query {
      link(ProductCacheEntityInfo.skuCacheRelation)
          .equal(ProductSkuCacheEntityInfo.isSyncedProperty, false)
    }.find()
  }

  override fun trimCache(): Completable {
    return Completable.fromAction {
      productBox.query {
        link(ProductCacheEntityInfo.skuCacheRelation)
            .equal(ProductSkuCacheEntityInfo.isSyncedProperty, false)
      }
    }
  }

  /**
   * Replaces a page of the cache: stored entries the fetched page no longer holds go with their
   * skus, and the fetched entries are saved over the stored ones of the same product.
   */
  override fun insertOrUpdate(deletedL8id: List<ProductCache>, recalledL3ids: ArrayList<ProductCache>): Completable {
    return Completable.fromAction {
      val fetchedIds = recalledL3ids.mapNotNull { it.productId }
      // A stored entry whose product id appears in the fetched list stays and is merged by
      // insertAll, while the others go. Example: stored A and B, fetched B and C gives A removed
      // along with its skus, B merged and C added. A stored entry with a null product id is never
      // in fetchedIds and is always removed.
      deletedL8id.filter { it.productId !in fetchedIds }.forEach { stale ->
        stale.skus?.let { productSkuBox.remove(it) }
        productBox.remove(stale)
      }
      // Runs only after the removals, through the synchronized merge.
      insertAll(recalledL3ids)
    }
  }

  override fun getPage(limit: Int, offset: Int): Single<List<ProductCache>> {
    // A non-positive limit or a negative offset gives an empty list without touching the store;
    // otherwise the query runs on subscription.
    return if (limit > 0 && offset >= 0) Single.fromCallable { getFavoritePage(offset, limit) }
    else Single.just(emptyList())
  }

  override fun getCacheSize(): Int {
    // Sums the unsynced counts of all skus that have one; the query already excludes null counts,
    // so the fallback to 0 never applies. Counts of 2, 1 and null give 3.
    return productSkuBox.query {
      notNull(ProductSkuCacheEntityInfo.unsyncedCountProperty)
    }.find().map {
      it.unsyncedCount ?: 0
    }.sum()
  }

  override fun removeByIds(ids: List<ProductIds>): Completable {
    // Works like deleteByKeys, but with true as the third task argument and its own log message.
    return Completable.fromAction(FavoriteSyncTask(ids, this, true, false, 1)).doOnError { error ->
      FirebaseCrashlytics.getInstance().log("addToFavorites(): changeFavoriteStates() is failed. ids ${ids.toString()}")
      FirebaseCrashlytics.getInstance().recordException(error)
    }
  }

  override fun observeAll(): Observable<List<ProductCache>> {
    // Each emission is either a list pushed to productsSubject or the live query result, which
    // comes again on each product box change. A product is included when any of its linked skus is
    // a favourite or not synced, and each product in the list has expireCache applied.
    return Observable.merge(productsSubject, RxQuery.observable(productBox
        .query {
          link(ProductCacheEntityInfo.skuCacheRelation).run {
            equal(ProductSkuCacheEntityInfo.isFavoriteProperty, true)
            or()
            equal(ProductSkuCacheEntityInfo.isSyncedProperty, false)
          }
        }))
        .map { products -> ArrayList(products.map { it.apply { expireCache() } }) }
  }

  /**
   * Paging happens in memory: all matching products are loaded and then cut. The filter differs
   * from observeAll: here an sku counts when it is a favourite or has a non-null unsynced count.
   */
  fun getFavoritePage(offset: Int, limit: Int): List<ProductCache> {
    val list = ArrayList(productBox.query {
      link(ProductCacheEntityInfo.skuCacheRelation)
          .run {
            equal(ProductSkuCacheEntityInfo.isFavoriteProperty, true)
            or()
            notNull(ProductSkuCacheEntityInfo.unsyncedCountProperty)
          }
    }.find()
    )

    // With 25 matches, offset 20 and limit 10 give endIndex 25 and return 5 items, while offset 25
    // returns an empty list.
    if (list.size <= offset) return emptyList()

    val endIndex = if (list.size > offset + limit) offset + limit else list.size
    return list.subList(offset, endIndex)
  }

  override fun clearCache() {
    // Only the product box is emptied; sku and color rows stay in their own boxes.
    productBox.store.runInTx {
      productBox.removeAll()
    }
  }

  override fun saveAll(guids: LinkedHashMap<String, EcInventory>) {
    // Keys of guids are l2 ids. The lookup is case-insensitive, but guids[sku.l2Id] below matches
    // the key exactly, so a sku found only through a case difference gets null for all three
    // fields. Every found sku has the three fields overwritten, including with null values from
    // the inventory.
    val productSkus = ArrayList(productSkuBox.query {
      `in`(ProductSkuCacheEntityInfo.l2IdProperty, guids.keys.toTypedArray(), StringOrder.CASE_INSENSITIVE)
    }.find())

    productSkus.forEach { sku ->
      val ecInventory = guids[sku.l2Id]
      sku.onlineStockStatus = ecInventory?.stockStatus
      sku.arrivalDescription = ecInventory?.arrivalDescription
      sku.backInStockAvailable = ecInventory?.backInStockAvailable
    }

    productSkuBox.put(productSkus)
  }

  // Drops stale stock data once the cache entry is an hour old.
  private fun ProductCache.expireCache() {
    // 60 * 60 * 1000 is 3,600,000 ms. An entry stamped 59 minutes ago keeps its data; one stamped
    // 60 minutes ago loses sku quantity, stock status, arrival text and all colors. Only the
    // in-memory object changes.
    if ((System.currentTimeMillis() - this.refreshTimeStamp) >= 60 * 60 * 1000) {
      skus?.forEach { sku ->
        sku.quantity = null
        sku.onlineStockStatus = null
        sku.arrivalDescription = null
      }
      colors = null
    }
  }

  /**
   * Carries state of the matching stored skus over to the fetched ones
   */
  private fun ProductCache.copySkuState(storedProduct: ProductCache) {
    // Skus are matched by exact l2Id, and taking the stored id ties the fetched sku to that stored
    // row. Example: a stored sku that is unsynced, has count 2 and is not a favourite, but is
    // fetched as a favourite, stays unsynced with count 2 and not a favourite.
    skus?.forEach { sku ->
      val matchingSku = storedProduct.skus?.find { sku.l2Id == it.l2Id }
      // A fetched sku with no stored sku of the same l2 id keeps its fetched values.
      if (matchingSku != null) {
        // The stored row and stock count are always taken over.
        sku.id = matchingSku.id
        // A null stored quantity leaves the fetched one in place.
        matchingSku.quantity?.let { sku.quantity = it }

        /*
          A stored favorite state that is not synced yet wins over the fetched one.
          Otherwise a stored favorite keeps its favorite state.
        */
        if (matchingSku.isSynced == false) {
          sku.isSynced = matchingSku.isSynced
          sku.unsyncedCount = matchingSku.unsyncedCount
          sku.isFavorite = matchingSku.isFavorite
          sku.sortIndex = matchingSku.sortIndex
        } else if (matchingSku.isFavorite) {
          sku.isFavorite = matchingSku.isFavorite
          sku.sortIndex = matchingSku.sortIndex
        }

        // fill in data the fetched sku is missing from the stored one
        if (sku.prices == null) {
          sku.prices = matchingSku.prices
        }
        if (sku.onlineStockStatus == null) {
          sku.onlineStockStatus = matchingSku.onlineStockStatus
        }
        if (sku.arrivalDescription == null) {
          sku.arrivalDescription = matchingSku.arrivalDescription
        }
        if (sku.pld == null) {
          sku.pld = matchingSku.pld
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

  private fun ProductCache.copyColorState(storedProduct: ProductCache) {
    // Colors are matched by exact code, and reusing the stored id ties the fetched color to the
    // stored row; fetched colors without a match keep their own values.
    colors?.forEach { color ->
      val matchingColor = storedProduct.colors?.find { color.code == it.code }
      matchingColor?.run {
        /*
          The stored color row and name are always taken over
        */
        color.id = this.id
        color.name = this.name
        // A null stored sort index leaves the fetched one in place.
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
