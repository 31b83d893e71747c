package inventory

import cp.b_2
import np.a0_2

/**
 * Implementations read different arguments, so every argument must be passed even when the chosen
 * one ignores it.
 */
interface InventoryRepository<INVENTORY, STORE_INVENTORY> {
  fun getInventory(
    skuId: String,
    locale: String?,
    productId: String,
    priceGroup: String,
    skuFilters: List<String>,
    storeIds: String,
    retryOnUnauthorized: Boolean
  ): b_2

  fun getInventoryByProduct(
    skuId: String?,
    productId: String,
    storeIds: String?,
    retryOnUnauthorized: Boolean
  ): b_2

  fun refreshInventory(
    productId: String?,
    storeIds: String?,
    locale: String?
  ): b_2

  fun observeInventory(
    productId: String?,
    storeIds: String?
  ): a0_2<*>

  fun observeStoreInventories(): a0_2<*>
}
