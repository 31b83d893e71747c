package app.product

import app.catalogue.model2.ProductSort
import app.catalogue.model2.StockState

/**
 * storeId, title, subTitle and icon have no defaults. The rest default to null or UNKNOWN.
 */
data class StoreInventoryItem(
  val storeId: String,
  val title: String,
  val subTitle: Int?,
  val icon: Int?,
  val distanceToStore: String? = null,
  val stockStatus: StockState? = null,
  val storeInvPurchaseAvailable: Boolean? = null,
  val g1ImsStoreId6: String? = null,
  val displayedStoreType: ProductSort = ProductSort.UNKNOWN
) {
  /** Whether the store sells the item for pickup; the product detail view model's name. */
  val isPurchasable get() = storeInvPurchaseAvailable
}
