/*
 * Maps an inventory with the repository's storeInventoryMapper and pairs the result with the given
 * key.
 */
package inventory

import com.quamenix.data.inventory.entity.StoreInventoryV2

class PairWithKey(val key: String, val source: StoreInventoryRepository<Any, Any>) : (StoreInventoryV2) -> Pair<String, Any> {
    override fun invoke(inventory: StoreInventoryV2): Pair<String, Any> {
        return key to source.storeInventoryMapper.mapItem(inventory)
    }
}
