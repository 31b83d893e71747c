/*
 * Converts product answers into cached products and back. toRecommendedProductCache and
 * toProductCache fill a fresh ProductCache field by field from a recommendation or a detail
 * answer, and the small public converters turn each size, pld, colour, price and rating into its
 * stored form. The private helpers build one colour cache per colour and one SKU cache per
 * variant, each with its position in the answer and whether it is the representative.
 * toProductResult goes the other way and rebuilds a product result from what the cache holds. Each
 * built cache is stamped with the time it was mapped.
 */
package mapper

import com.quamenix.data.product.entity.L2
import com.quamenix.data.product.entity.ProductAlteration
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductColorSpa
import com.quamenix.data.product.entity.ProductCommonRating
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductPldSpa
import com.quamenix.data.product.entity.ProductRating
import com.quamenix.data.product.entity.ProductResult
import com.quamenix.data.product.entity.ProductSalesPrice
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductSizeSpa
import com.quamenix.data.product.entity.ProductSku
import com.quamenix.data.product.entity.RecommendResult
import com.quamenix.data.product.entity.SalesPriceSummary
import com.quamenix.data.product.entity.SalesPriceSummarySpa
import com.quamenix.data.product.entity.SimilarProductsResult
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductColorCache
import com.quamenix.data.product.entity.local.ProductSkuCache

/**
 * Turns the v5 product answers (detail, recommendations, barcode results) into the cached product
 * and its parts, and a cached product back into a v1 product result.
 */
object ProductCacheMapper {

    /**
     * The fourth argument is the negation of display.showFlag, the same rule toProductColorCache
     * uses for hidden; a shown size (showFlag true) gets false.
     */
    fun toProductSize(size: ProductSizeSpa): ProductSize =
            ProductSize(size.code, size.displayCode, size.name, !size.display.showFlag, size.display)

    fun toProductPld(pld: ProductPldSpa): ProductPld =
            ProductPld(pld.code, pld.displayCode, pld.name, !pld.display.showFlag, pld.display)

    /**
     * Both callers here pass a null favourite and hidden false, so colours built this way are
     * never hidden.
     */
    fun toProductColor(color: ProductColorSpa, isFavorite: Boolean?, hidden: Boolean): ProductColor =
            ProductColor(color.code, color.displayCode, color.filterCode, color.name, hidden, isFavorite, color.display)

    /** The promotional price when there is one, else the base price. */
    fun toSalesPriceSummary(prices: SalesPriceSummarySpa): SalesPriceSummary {
        // Example: base 29.90 and promo 19.90 give value 19.9f, the promo flag true and 29.9f as
        // the last argument; with no promo the base price is used and the flag is false; with
        // neither, currency is null and value 0f.
        val price = prices.promo ?: prices.base
        return SalesPriceSummary(price?.currency?.code, price?.value?.toFloat() ?: 0f, prices.promo != null,
                0L, null, false, prices.base?.value?.toFloat())
    }

    /**
     * Only the average and count are carried over; the other two arguments are fixed at 0f and
     * null.
     */
    fun toProductRating(rating: ProductCommonRating): ProductRating =
            ProductRating(rating.average.toFloat(), rating.count, 0f, null)

    /** A recommended product, cached with the fields the list shows. */
    fun toRecommendedProductCache(item: RecommendResult): ProductCache = ProductCache().apply {
        productId = item.productId
        priceGroupSequence = item.priceGroup
        productType = item.productType
        l1Ids = item.l1Ids
        // Null both when l1Ids is null and when it is empty.
        l1Id = item.l1Ids?.firstOrNull()
        name = item.name
        genderName = item.genderName
        // A missing list stays null rather than becoming empty; the same holds for plds, prices
        // and rating.
        sizes = item.sizes?.map { toProductSize(it) }
        plds = item.plds?.map { toProductPld(it) }
        prices = item.prices?.let { toSalesPriceSummary(it) }
        rating = item.rating?.let { toProductRating(it) }
        repColorDisplayCode = item.representative?.color?.displayCode
        // A missing representative or a missing sales flag counts as not for sale.
        salesAvailable = item.representative?.sales ?: false
        displayAvailable = true
        // repColorDisplayCode must already be set here, because each colour is marked
        // representative by comparing its display code with it; its index becomes the sort index,
        // and its image and chip are looked up by display code. If the cache's colours list is
        // null, nothing is added.
        item.colors?.forEachIndexed { index, color ->
            colors?.add(toProductColorCache(color, index, color.displayCode == repColorDisplayCode,
                    item.images?.main?.get(color.displayCode)?.image, item.images?.chip?.get(color.displayCode)))
        }
        refreshTimeStamp = System.currentTimeMillis()
    }

    /** A product detail with its variants (l2s) and, when given, its similar products. */
    fun toProductCache(detail: ProductDetailResult, priceGroupSequence: String,
                       similarProducts: SimilarProductsResult?): ProductCache = ProductCache().apply {
        productId = detail.productId
        // The price group comes from the caller, not from the detail.
        this.priceGroupSequence = priceGroupSequence
        l1Ids = detail.l1Ids
        l1Id = detail.l1Ids?.firstOrNull()
        name = detail.name
        genderName = detail.genderName
        longDescription = detail.longDescription
        sizes = detail.sizes?.map { toProductSize(it) }
        plds = detail.plds?.map { toProductPld(it) }
        prices = detail.prices?.let { toSalesPriceSummary(it) }
        rating = detail.rating?.let { toProductRating(it) }
        nextModelProduct = detail.nextModelProducts
        // Each variant names its alteration group; the page looks a group up by its id.
        alterations = detail.l2s?.mapNotNull { it.alterations }?.associate {
            it.groupId.toString() to ProductAlteration(it.groupId.toString(), it.position, it.unit, it.required, it.methods)
        }
        this.similarProducts = similarProducts?.items
        val representative = detail.representative
        repColorDisplayCode = representative?.color?.displayCode
        l2Id = representative?.l2Id
        // The product page reads the representative colour and size through this SKU.
        repSku = representative?.let {
            // The colour is mapped with no favourite and as not hidden; the size and pld are null
            // when the representative has none.
            ProductBaseSku(it.l2Id, null, it.communicationCode, toProductColor(it.color, null, false),
                    it.size?.let { size -> toProductSize(size) }, it.pld?.let { pld -> toProductPld(pld) }, it.sales, true, false)
        }
        selectedSize = representative?.size?.let { toProductSize(it) }
        selectedPld = representative?.pld?.let { toProductPld(it) }
        // Example: variant sales [false, null, true] give true and an empty variant list gives
        // false; only a null variant list falls back to the representative's flag, then to false.
        salesAvailable = detail.l2s?.any { it.sales == true } ?: (representative?.sales ?: false)
        displayAvailable = true
        // As in the recommendation mapping, this loop reads repColorDisplayCode, which is set
        // above.
        detail.colors?.forEachIndexed { index, color ->
            colors?.add(toProductColorCache(color, index, color.displayCode == repColorDisplayCode,
                    detail.images?.main?.get(color.displayCode)?.image, detail.images?.chip?.get(color.displayCode)))
        }
        detail.l2s?.forEachIndexed { index, l2 ->
            skus?.add(toProductSkuCache(l2, index, l2.l2Id != null && l2.l2Id == representative?.l2Id))
        }
        refreshTimeStamp = System.currentTimeMillis()
    }

    /** The cached product as a v1 product result, its colours and SKUs included. */
    fun toProductResult(cache: ProductCache): ProductResult = ProductResult(
            cache.subImages, cache.catchCopy, cache.shortDescription, cache.longDescription,
            cache.customerServiceInformation, cache.rating, cache.sizeInformation, cache.sizeChartUrl,
            cache.promoId, cache.promoConditionText, cache.multiBuy, cache.kingPromotion,
            cache.flags?.toMutableList(), cache.material,
            cache.skus?.map { toProductSku(it) }?.toMutableList(), cache.alterations?.toMutableMap(),
            cache.l1Ids?.toMutableList(), cache.writeReviewAvailable, cache.productId, cache.priceGroupSequence,
            cache.l1Id, cache.name, cache.genderName, cache.topCategories, cache.repColorDisplayCode, cache.repSku,
            cache.listImages,
            cache.colors?.map {
                // Each colour keeps only its codes, name, hidden and favourite flags; its image
                // URLs, sort index and representative mark are left behind.
                ProductColor(it.code, it.displayCode, it.filterCode, it.name, it.hidden, it.isFavorite)
            },
            cache.salesAvailable, cache.displayAvailable, cache.sizes, cache.plds)

    private fun toProductColorCache(color: ProductColorSpa, index: Int, representative: Boolean,
                                    image: String?, chip: String?) = ProductColorCache().apply {
        code = color.code
        displayCode = color.displayCode
        filterCode = color.filterCode
        name = color.name
        hidden = !color.display.showFlag
        // The sort index is the colour's position in the answer.
        sortIndex = index
        isRepresentative = representative
        imageUrl = image
        thumbnailUrl = chip
    }

    private fun toProductSkuCache(l2: L2, index: Int, representative: Boolean) = ProductSkuCache().apply {
        l2Id = l2.l2Id
        skuCode = l2.communicationCode
        backInStockAvailable = l2.backInStockAvailable
        searchInOtherStoresAvailable = l2.searchInStoresAvailable
        // The promo price wins over the base; the fourth argument records whether a promo exists,
        // and a summary with neither price gives null.
        prices = l2.prices?.let { summary ->
            val price = summary.promo ?: summary.base
            price?.let { ProductSalesPrice(it.currency.code, it.value, false, summary.promo != null, null) }
        }
        color = l2.color?.let { toProductColor(it, null, false) }
        size = l2.size?.let { toProductSize(it) }
        pld = l2.pld?.let { toProductPld(it) }
        // Product flags come first and price flags after; null when the variant has no flags.
        flags = l2.flags?.let { it.productFlags + it.priceFlags }?.map { ProductFlag(it.id, it.code, it.name, it.type, it.flagColor, it.detail) }
        // Stored as a string so it matches the keys of the alterations map built in
        // toProductCache.
        alterationGroupId = l2.alterations?.groupId?.toString()
        salesAvailable = l2.sales ?: false
        displayAvailable = true
        sortIndex = index
        isRepresentative = representative
    }

    /**
     * Copies each SKU cache field straight into the product result's SKU.
     */
    private fun toProductSku(sku: ProductSkuCache) = ProductSku(sku.prices, sku.flags, sku.backInStockAvailable,
            sku.limitedPurchase, sku.searchInOtherStoresAvailable, sku.isRepresentative, sku.l2Id,
            sku.alterationGroupId, sku.skuCode, sku.color, sku.size, sku.pld, sku.salesAvailable,
            sku.displayAvailable, sku.isFavorite)
}
