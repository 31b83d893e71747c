package com.quamenix.data.product.entity.local

import com.quamenix.data.collection.entity.ProductCollectionItem

/**
 * Keeps only the collection items that carry a product, the ones CollectionItemToCacheMapper can map.
 */
internal object ProductItemToCacheMapper : (ProductCollectionItem) -> Boolean {
    override fun invoke(item: ProductCollectionItem): Boolean = item.product != null
}
