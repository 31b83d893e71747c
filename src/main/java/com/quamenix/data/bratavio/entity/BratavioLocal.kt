package com.quamenix.data.bratavio.entity

import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache

/**
 * The local store of the fit finder's recommended sizes, one per product.
 */
interface BratavioLocal {
    fun getRecommendedSize(productId: String): BrataVioRecommendedSizeCache?
    fun saveRecommendedSize(cache: BrataVioRecommendedSizeCache)
    fun clearRecommendedSizes()
}
