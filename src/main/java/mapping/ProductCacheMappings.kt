/*
 * Turns a product result into a cached product by copying its fields one by one, then adds a
 * colour cache per colour and a SKU cache per SKU through CatalogueUtils. The other two extensions
 * hand recommendations and cached products to ProductCacheMapper.
 */
package mapping

import com.quamenix.data.product.entity.ProductResult
import com.quamenix.data.product.entity.RecommendResult
import com.quamenix.data.product.entity.local.ProductCache
import mapper.ProductCacheMapper
import v4.CatalogueUtils

/** A v1 product result as the cached product, with its colours and SKUs. */
fun ProductResult.toCache(): ProductCache = ProductCache().also { cache ->
    cache.subImages = subImages
    cache.catchCopy = catchCopy
    cache.shortDescription = shortDescription
    cache.longDescription = longDescription
    cache.customerServiceInformation = customerServiceInformation
    cache.rating = rating
    cache.sizeInformation = sizeInformation
    cache.sizeChartUrl = sizeChartUrl
    cache.promoId = promoId
    cache.promoConditionText = promoConditionText
    cache.multiBuy = multiBuy
    cache.kingPromotion = kingPromotion
    cache.flags = flags
    cache.material = material
    cache.alterations = alterations
    cache.l1Ids = l1Ids
    cache.writeReviewAvailable = writeReviewAvailable
    cache.productId = productId
    cache.priceGroupSequence = priceGroupSequence
    cache.l1Id = l1Id
    cache.name = name
    cache.genderName = genderName
    cache.topCategories = topCategories
    cache.repColorDisplayCode = repColorDisplayCode
    cache.repSku = repSku
    cache.listImages = listImages
    cache.salesAvailable = salesAvailable
    cache.displayAvailable = displayAvailable
    cache.sizes = sizes
    cache.plds = plds
    // The cached variant id is the representative SKU's, or null without one.
    cache.l2Id = repSku?.l2Id
    // Only an isFavorite of exactly true is passed on as favourite; null counts as false.
    colors?.forEach { cache.colors?.add(CatalogueUtils.toColorCache(it, cache, it.isFavorite == true)) }
    skus?.forEach { sku ->
        cache.skus?.add(CatalogueUtils.toProductSkuCache(sku, cache, sku.isFavorite).apply {
            prices = sku.prices
            flags = sku.flags
            backInStockAvailable = sku.backInStockAvailable
            limitedPurchase = sku.limitedPurchase
            searchInOtherStoresAvailable = sku.searchInOtherStoresAvailable
            // A missing representative flag is stored as false.
            isRepresentative = sku.isRepresentative ?: false
        })
    }
    cache.refreshTimeStamp = System.currentTimeMillis()
}

/** A recommended product as the cached product. */
fun RecommendResult.toCacheFromItem(): ProductCache = ProductCacheMapper.toRecommendedProductCache(this)

/** The cached product as a v1 product result. */
fun ProductCache.toProductResult(): ProductResult = ProductCacheMapper.toProductResult(this)
