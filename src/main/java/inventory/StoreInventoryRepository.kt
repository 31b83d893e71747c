/*
 * Serves InventoryRepository from three sources. getInventory fetches store stock through
 * productStockSource.api and handleBffMaybeErrors, then passes it through FilterStoreInventory,
 * StoreInventoryPairMapper and StoreInventoryPairEmitter. getInventoryByProduct caches the mapped
 * stock in inventoryCache under "$productId-$storeIds", the key observeInventory reads, and writes
 * one EcInventory per result key to storeInventorySource. refreshInventory drops empty keys, maps
 * the response and pushes it to storeInventorySubject. Both subjects are PublishSubjects, so they
 * deliver only values emitted after a subscription.
 */
package inventory

import api.client.ExpiringWeakCache
import api.client.ModelConverter
import api.client.handleBffMaybeErrors
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.inventory.entity.EcInventory
import com.quamenix.data.inventory.entity.InventoryStockStatus
import com.quamenix.data.inventory.entity.StoreInventoryV2
import com.quamenix.data.product.entity.ProductStock
import com.quamenix.data.search.entity.StockStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.favorite.sync.ProductCacheDao
import app.favorite.sync.ProductRepository
import io.reactivex.rxjava3.subjects.PublishSubject

class StoreInventoryRepository<INVENTORY_TYPE, STORE_INVENTORY_TYPE>(
  val productStockSource: StoreStockRepository,
  val dataSource: ProductRepository,
  val storeInventorySource: ProductCacheDao,
  val storeInventoryMapper: ModelConverter<STORE_INVENTORY_TYPE, StoreInventoryV2>,
  val storeProductStockMapper: ModelConverter<STORE_INVENTORY_TYPE, SPAResponseT<Map<String, ProductStock>>>,
  val inventoryProductStockMapper: ModelConverter<INVENTORY_TYPE, SPAResponseT<Map<String, ProductStock>>>

) : InventoryRepository<INVENTORY_TYPE, STORE_INVENTORY_TYPE> {

  // product inventory cache. key is product id and store ids
  val inventoryCache: ExpiringWeakCache<INVENTORY_TYPE> = ExpiringWeakCache(0)

  // store inventories paired with sku id
  val storeInventoryCache = PublishSubject.create<Pair<String, STORE_INVENTORY_TYPE>>()

  // for product stock
  val storeInventorySubject = PublishSubject.create<STORE_INVENTORY_TYPE>()

  override fun getInventory(
    skuId: String,
    locale: String?,
    productId: String,
    priceGroup: String,
    skuFilters: List<String>,
    storeIds: String,
    retryOnUnauthorized: Boolean
  ): Completable {
    val config = productStockSource.config
    val storeStock = handleBffMaybeErrors(
      productStockSource.api.getStoreStock(config.region, config.locale, productId, priceGroup, storeIds, true),
      productStockSource.errorHandler
    )
    // Each helper gets this repository cast to StoreInventoryRepository<Any, Any>; because of
    // generic erasure, the cast is not checked at runtime.
    return storeStock.flatMapCompletable { storeInventoryV2 ->
      Single.just(storeInventoryV2).map(FilterStoreInventory(skuFilters)).map(StoreInventoryPairMapper(skuId, this as StoreInventoryRepository<Any, Any>)).doOnSuccess(StoreInventoryPairEmitter(this as StoreInventoryRepository<Any, Any>)).ignoreElement()
    }
  }

  /**
   * Fetches the stock of the product, stores it in [inventoryCache] and passes the converted stock to [storeInventorySource]
   */
  override fun getInventoryByProduct(
    skuId: String?,
    productId: String,
    storeIds: String?,
    retryOnUnauthorized: Boolean
  ): Completable {
    // A null storeIds skips the request and returns a Completable that fails with
    // IllegalArgumentException.
    storeIds?.let {
      return dataSource.getStock(productId, it, null).doOnSuccess { storeProductStockResponse ->
          val cacheKey = "$productId-$storeIds"
          // Example: productId "P1" with storeIds "5" gives key "P1-5"; the cache is written
          // before storeInventorySource.
          inventoryCache.putValue(inventoryProductStockMapper.mapItem(storeProductStockResponse),
              cacheKey)
          // A null result leaves stockCollection null, so nothing is written to
          // storeInventorySource.
          val stockCollection = storeProductStockResponse.result?.mapValues {
            EcInventory(it.value.quantity,
                when {
                  // The first three statuses need transitStatus "NO_TRANSIT". So IN_STOCK with
                  // "MAY_TRANSIT" becomes BACK_ORDER_MAY_TRANSIT, and any unmatched pair falls
                  // back to OUT_OF_STOCK.
                  it.value.stockStatus == StockStatus.IN_STOCK && it.value.transitStatus == "NO_TRANSIT" -> InventoryStockStatus.IN_STOCK
                  it.value.stockStatus == StockStatus.OUT_OF_STOCK && it.value.transitStatus == "NO_TRANSIT" -> InventoryStockStatus.OUT_OF_STOCK
                  it.value.stockStatus == StockStatus.LOW_STOCK && it.value.transitStatus == "NO_TRANSIT" -> InventoryStockStatus.LOW_STOCK
                  it.value.transitStatus == "MAY_TRANSIT" -> InventoryStockStatus.BACK_ORDER_MAY_TRANSIT
                  it.value.transitStatus == "WILL_TRANSIT" -> InventoryStockStatus.BACK_ORDER_WILL_TRANSIT
                  else -> InventoryStockStatus.OUT_OF_STOCK
                }, it.value.transitStatus, it.value.preOrderEffectiveTime,
                it.value.backInStock,

                it.value.preOrderEffectiveTime)
          }

          stockCollection?.run { storeInventorySource.putAll(this) }
          Unit
        }.ignoreElement()
    } ?: (return Completable.error(IllegalArgumentException("priceGroupSequenceList is null")))
  }

  override fun refreshInventory(
    productId: String?,
    storeIds: String?,
    locale: String?
  ): Completable {
    // Order: ProductStockMapper drops empty keys, ProductStockResponseMapper applies
    // storeProductStockMapper, and StoreInventoryEmitter pushes the result; null arguments go to
    // getStock unchanged.
    return dataSource.getStock(productId, storeIds, locale).flatMapCompletable { productStockResponse ->
      Single.just(productStockResponse).map(ProductStockMapper).map(ProductStockResponseMapper(this as StoreInventoryRepository<Any, Any>)).doOnSuccess(StoreInventoryEmitter(this as StoreInventoryRepository<Any, Any>)).ignoreElement()
    }
  }

  override fun observeInventory(productId: String?, storeIds: String?): Observable<*> {
    // String templates render null as "null", so a null productId with storeIds "5" reads the key
    // "null-5".
    return inventoryCache.getSubject("$productId-$storeIds").hide()
  }

  override fun observeStoreInventories(): Observable<*> =
    android.support.v4.media.a_2.w(storeInventoryCache, storeInventoryCache)

}
