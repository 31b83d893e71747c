/*
 * Loads inventory through dataSource.api, converts it with the mappers and publishes it. Store
 * inventory goes under the key "$skuId-$storeIds" to storeInventoryCache and
 * storeInventorySubject. Product inventory goes under productId to inventoryCache, followed by a
 * true on inventoryLoadedSubject. Each request passes through handleMaybeErrors and then
 * retryOnUnauthorized, which is given a lambda that calls the same method again with the same
 * arguments. Callers get only completion or failure from these Completables and read data from the
 * hidden Observables.
 */
package inventory

import api.client.ExpiringWeakCache
import api.client.ModelConverter
import api.client.handleMaybeErrors
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import com.quamenix.data.inventory.entity.Inventory
import com.quamenix.data.inventory.entity.StoreInventory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DefaultInventoryRepository<INVENTORY_TYPE : Any, STORE_INVENTORY_TYPE : Any>(
  val dataSource: InventoryRepository2,
  val inventoryMapper: ModelConverter<INVENTORY_TYPE, Inventory>,
  val storeInventoryMapper: ModelConverter<STORE_INVENTORY_TYPE, StoreInventory>,
  val deviceAuthRepository: DeviceAuthRepository
) : InventoryRepository<INVENTORY_TYPE, STORE_INVENTORY_TYPE> {

  // product inventory cache. key is product id
  val inventoryCache: ExpiringWeakCache<INVENTORY_TYPE> = ExpiringWeakCache(0)

  // store inventories cache. key is sku id and store ids
  val storeInventoryCache: ExpiringWeakCache<Pair<String, STORE_INVENTORY_TYPE>> = ExpiringWeakCache(0)

  // for store stock. value is pair of sku id and store inventory
  val storeInventorySubject: BehaviorSubject<Pair<String, STORE_INVENTORY_TYPE>> = BehaviorSubject.create()


  /**
   * Receives true after each successful product inventory load; as a BehaviorSubject it replays
   * the latest value to new subscribers.
   */
  val inventoryLoadedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()


  override fun getInventory(
    skuId: String,
    locale: String?,
    productId: String,
    priceGroup: String,
    skuFilters: List<String>,
    storeIds: String,
    retryOnUnauthorized: Boolean
  ): Completable {
    // Example: skuId "A1" with storeIds "10,20" gives "A1-10,20".
    val cacheKey = "$skuId-$storeIds"
    // With a cached pair, it is re-emitted and Completable.complete() returned without any request.
    val cache = (storeInventoryCache.getSubject(cacheKey) as? BehaviorSubject<Pair<String, STORE_INVENTORY_TYPE>>)?.getValue()

    // A cached subject that is not a BehaviorSubject, or that has no value yet, counts as a miss
    // and leads to a request.
    return when {
        cache != null -> {
          storeInventorySubject.onNext(cache)
          Completable.complete()
        }

      else -> {
        val config = dataSource.config
        val storeInventory = handleMaybeErrors(
          dataSource.api.getStoreInventory(config.brand, config.region, skuId, storeIds),
          dataSource.errorHandler
        )

        // The cache is written before storeInventorySubject emits, so a subscriber reacting to the
        // emission finds the entry already stored; ignoreElement then drops the pair.
        val getInventoryCompletable: Completable =
          storeInventory.map { entity: StoreInventory ->
                Pair(skuId, storeInventoryMapper.mapItem(entity))
              }.doOnSuccess { pair ->
              storeInventoryCache.putValue(pair, cacheKey)
              storeInventorySubject.onNext(pair)
            }.ignoreElement()

        retryOnUnauthorized(
          getInventoryCompletable,
          deviceAuthRepository,
          retryOnUnauthorized
        ) {
          // The retry lambda re-runs the whole lookup, cache check included, with the same flag.
          getInventory(
            skuId,
            locale,
            productId,
            priceGroup,
            skuFilters,
            storeIds,
            retryOnUnauthorized
          )
        }
      }
    }
  }

  override fun getInventoryByProduct(
    skuId: String?,
    productId: String,
    storeIds: String?,
    retryOnUnauthorized: Boolean
  ): Completable {

    val config = dataSource.config
    // The mapped inventory is stored under productId before inventoryLoadedSubject gets true.
    val getInventory =
      handleMaybeErrors(
            dataSource.api.getInventory(config.brand, config.region, productId, config.locale, null),
            dataSource.errorHandler
          ).doOnSuccess { output: Inventory ->
          inventoryCache.putValue(inventoryMapper.mapItem(output), productId)
          inventoryLoadedSubject.onNext(true)
        }.ignoreElement()

    return retryOnUnauthorized(
       getInventory, deviceAuthRepository, retryOnUnauthorized
     ) {
      getInventoryByProduct(skuId, productId, storeIds, retryOnUnauthorized)
    }
  }

  override fun refreshInventory(
    productId: String?,
    storeIds: String?,
    locale: String?
  ): Completable {
    // Ignores all arguments and returns Completable.complete().
    return Completable.complete()
  }

  /**
   * Keyed by productId alone, as getInventoryByProduct writes it; a null productId becomes the
   * empty key.
   */
  override fun observeInventory(productId: String?, storeIds: String?): Observable<*> =
    inventoryCache.getSubject(productId.orEmpty()).hide()

  /**
   * hide() keeps subscribers from casting back to the subject and emitting into it.
   */
  override fun observeStoreInventories(): Observable<*> =
    storeInventorySubject.hide()


}
