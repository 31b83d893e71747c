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
import cp.b_2
import jp.j_2
import np.a0_2
import op.n_2
import app.favorite.sync.ProductCacheDao
import app.favorite.sync.ProductRepository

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
  val storeInventoryCache = zp.b_2<Pair<String, STORE_INVENTORY_TYPE>>()

  // for product stock
  val storeInventorySubject = zp.b_2<STORE_INVENTORY_TYPE>()

  override fun getInventory(
    skuId: String,
    locale: String?,
    productId: String,
    priceGroup: String,
    skuFilters: List<String>,
    storeIds: String,
    retryOnUnauthorized: Boolean
  ): b_2 {
    // skuFilters goes only to FilterStoreInventory and skuId only to StoreInventoryPairMapper;
    // neither is sent. locale and retryOnUnauthorized are unused here.
    val config = productStockSource.config
    val storeStock = handleBffMaybeErrors(
      productStockSource.api.getStoreStock(config.region, config.locale, productId, priceGroup, storeIds, true),
      productStockSource.errorHandler
    )
    // The response passes through FilterStoreInventory, StoreInventoryPairMapper, then
    // StoreInventoryPairEmitter; the casts to <Any, Any> let those classes take this repository
    // whatever its type parameters.
    return op.i_2(storeStock) { storeInventoryV2 ->
      j_2(
        op.f_2(
          n_2(
            n_2(cp.p_2.g(storeInventoryV2), FilterStoreInventory(skuFilters)),
            StoreInventoryPairMapper(skuId, this as StoreInventoryRepository<Any, Any>)
          ),
          StoreInventoryPairEmitter(this as StoreInventoryRepository<Any, Any>)
        )
      )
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
  ): b_2 {
    // Without storeIds no request is made; the returned b_2 carries an IllegalArgumentException
    // instead.
    storeIds?.let {
      return j_2(
        op.f_2(dataSource.getStock(productId, it, null)) { storeProductStockResponse ->
          val cacheKey = "$productId-$storeIds"
          // Example: productId "123" and storeIds "45" give "123-45", the key observeInventory
          // reads.
          inventoryCache.putValue(inventoryProductStockMapper.mapItem(storeProductStockResponse),
              cacheKey)
          // A null result skips putAll; the cache above is written either way.
          val stockCollection = storeProductStockResponse.result?.mapValues {
            // preOrderEffectiveTime fills both the fourth and the last argument.
            EcInventory(it.value.quantity,
                when {
                  // Stock statuses hold only with NO_TRANSIT; MAY_TRANSIT and WILL_TRANSIT become
                  // back orders whatever the stock status; anything else, null included, is
                  // OUT_OF_STOCK.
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

          // Keys stay as they came in the response result.
          stockCollection?.run { storeInventorySource.putAll(this) }
          Unit
        }
      )
    } ?: (return b_2.j(IllegalArgumentException("priceGroupSequenceList is null")))
  }

  override fun refreshInventory(
    productId: String?,
    storeIds: String?,
    locale: String?
  ): b_2 {
    // Arguments reach getStock as given, nulls included, and nothing is cached; results go through
    // ProductStockMapper, ProductStockResponseMapper, then StoreInventoryEmitter into
    // storeInventorySubject.
    return op.i_2(dataSource.getStock(productId, storeIds, locale)) { productStockResponse ->
      j_2(
        op.f_2(
          n_2(
            n_2(cp.p_2.g(productStockResponse), ProductStockMapper),
            ProductStockResponseMapper(this as StoreInventoryRepository<Any, Any>)
          ),
          StoreInventoryEmitter(this as StoreInventoryRepository<Any, Any>)
        )
      )
    }
  }

  override fun observeInventory(productId: String?, storeIds: String?): a0_2<*> {
    // A null productId or storeIds becomes the text "null" in the key.
    return a0_2(inventoryCache.getSubject("$productId-$storeIds"))
  }

  /**
   * Streams storeInventoryCache; values from refreshInventory go to storeInventorySubject instead.
   */
  override fun observeStoreInventories(): a0_2<*> =
    android.support.v4.media.a_2.w(storeInventoryCache, storeInventoryCache)

}
