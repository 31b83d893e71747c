package app.collections

import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductColorCache

/**
 * Puts the fetched and the cached entries of one page of the first (per colour) collection in
 * order, position by position, as qd.FavoriteMerger does per sku for the favourites.
 */
object DrawableUtils {
    fun toArrayList(list: List<ProductCache>): ArrayList<ProductCache> = ArrayList(list)

    /** Adds the entry at this position: its colours take the position as sort order. */
    fun addProduct(item: ProductCache, list: MutableList<ProductCache>, index: Int) {
        item.colors?.forEach { it.sortIndex = index }
        list.add(item)
    }

    /**
     * A cached entry whose colour change is not synced yet keeps the position, and true asks for
     * the fetched entry to be placed at the next one; otherwise the fetched entry takes it.
     */
    fun addIfChanged(
        localColor: ProductColorCache?,
        list: MutableList<ProductCache>,
        localItem: ProductCache,
        remoteColor: ProductColorCache?,
        remoteItem: ProductCache,
        index: Int
    ): Boolean {
        return if (localColor?.isSynced == false) {
            addProduct(localItem, list, index)
            true
        } else {
            addProduct(remoteItem, list, index)
            false
        }
    }
}
