/*
 * Keeps, in each inner map of the inventory result, only entries whose key is in keys, and drops
 * outer entries left empty: {A:{s1,s2}, B:{s3}} with keys [s1] becomes {A:{s1}}; a null result
 * gives an empty map.
 */
package inventory

import com.quamenix.data.inventory.entity.StoreInventoryStockStatusV2
import com.quamenix.data.inventory.entity.StoreInventoryV2

class FilterStoreInventory(val keys: List<String>) : (StoreInventoryV2) -> StoreInventoryV2 {
    override fun invoke(inventory: StoreInventoryV2): StoreInventoryV2 {
        val maps: MutableMap<String, Map<String, StoreInventoryStockStatusV2>> = mutableMapOf()
        inventory.result?.map { map ->
            map.value.filterKeys {
                 keys.contains(it)
            }.takeIf { it.isNotEmpty() }?.let {
                maps.put(map.key, it)
            }
        }
        return StoreInventoryV2(inventory.status,maps)
    }


}
