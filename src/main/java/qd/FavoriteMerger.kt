package qd

import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductSkuCache

/**
 * Puts the fetched and the cached favourites of one page in order, position by position.
 */
object FavoriteMerger {
    fun copyList(list: List<ProductCache>): ArrayList<ProductCache> = ArrayList(list)

    /** Adds the entry at this position of the favourites: its skus take the position as sort order. */
    fun addAt(item: ProductCache, list: MutableList<ProductCache>, index: Int) {
        item.skus?.forEach { it.sortIndex = index }
        list.add(item)
    }

    /**
     * A cached entry whose favourite change is not synced yet keeps the position, and true asks
     * for the fetched entry to be placed at the next one; otherwise the fetched entry takes it.
     */
    fun mergeAt(
        localSku: ProductSkuCache?,
        list: MutableList<ProductCache>,
        localItem: ProductCache,
        remoteSku: ProductSkuCache?,
        remoteItem: ProductCache,
        index: Int
    ): Boolean {
        return if (localSku?.isSynced == false) {
            addAt(localItem, list, index)
            true
        } else {
            addAt(remoteItem, list, index)
            false
        }
    }
}
