/*
 * Contract shared by DefaultInventoryRepository and StoreInventoryRepository. Methods returning a
 * Completable start a fetch and report only completion or failure, while results reach callers
 * through the Observables from observeInventory and observeStoreInventories.
 */
package inventory

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface InventoryRepository<INVENTORY, STORE_INVENTORY> {
  fun getInventory(
    skuId: String,
    locale: String?,
    productId: String,
    priceGroup: String,
    skuFilters: List<String>,
    storeIds: String,
    retryOnUnauthorized: Boolean
  ): Completable

  fun getInventoryByProduct(
    skuId: String?,
    productId: String,
    storeIds: String?,
    retryOnUnauthorized: Boolean
  ): Completable

  fun refreshInventory(
    productId: String?,
    storeIds: String?,
    locale: String?
  ): Completable

  fun observeInventory(
    productId: String?,
    storeIds: String?
  ): Observable<*>

  fun observeStoreInventories(): Observable<*>
}
