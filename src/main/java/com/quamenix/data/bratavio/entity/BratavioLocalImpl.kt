/*
 * Backs BratavioLocal with one ObjectBox box; clearRecommendedSizes empties it.
 */
package com.quamenix.data.bratavio.entity

import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache
import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache_
import io.objectbox.Box

/**
 * Keeps the recommended sizes in their ObjectBox box; saving a product's size replaces the one
 * stored before.
 */
class BratavioLocalImpl(private val box: Box<BrataVioRecommendedSizeCache>) : BratavioLocal {

    /**
     * Returns the first row matching productId, or null; use closes the query afterwards.
     */
    override fun getRecommendedSize(productId: String): BrataVioRecommendedSizeCache? =
        box.query(BrataVioRecommendedSizeCache_.productId.equal(productId)).build().use { it.findFirst() }

    override fun saveRecommendedSize(cache: BrataVioRecommendedSizeCache) {
        val productId = cache.productId
        if (productId != null) {
            // Copying the stored row's id makes put overwrite that row; with no stored row or a
            // null productId, put keeps the cache's own id.
            getRecommendedSize(productId)?.let { cache.id = it.id }
        }
        box.put(cache)
    }

    override fun clearRecommendedSizes() = box.removeAll()
}
