/*
 * Adapts repository.storeProductStockMapper.mapItem into a function that refreshInventory can pass
 * to Single.map.
 */
package inventory

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductStock

class ProductStockResponseMapper(val repository: StoreInventoryRepository<Any, Any>) :
    (SPAResponseT<Map<String, ProductStock>>) -> Any {
  override fun invoke(response: SPAResponseT<Map<String, ProductStock>>): Any {
    return repository.storeProductStockMapper.mapItem(response)
  }
}
