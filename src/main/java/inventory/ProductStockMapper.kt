/*
 * Rebuilds a stock response, keeping its status and copying each result entry with a non-empty key
 * into a new insertion-ordered map.
 */
package inventory

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductStock

object ProductStockMapper : (SPAResponseT<Map<String, ProductStock>>) -> SPAResponseT<Map<String, ProductStock>> {
  override fun invoke(response: SPAResponseT<Map<String, ProductStock>>): SPAResponseT<Map<String, ProductStock>> {

    // entries with an empty key are dropped
    val result = LinkedHashMap<String, ProductStock>()
    // A null result yields an empty map, not null.
    response.result?.filter { it.key.isNotEmpty() }?.map { result.put(it.key, it.value) }

    return SPAResponseT(response.status, result)
  }
}
