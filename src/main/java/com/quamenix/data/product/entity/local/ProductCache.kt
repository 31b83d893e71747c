package com.quamenix.data.product.entity.local

import com.quamenix.data.product.entity.Breadcrumbs
import com.quamenix.data.product.entity.NextModelProduct
import com.quamenix.data.product.entity.ProductAlteration
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductKingPromotion
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductMaterial
import com.quamenix.data.product.entity.ProductMultiBuy
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductRating
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductSubImage
import com.quamenix.data.product.entity.SalesPriceSummary
import io.objectbox.BoxStore
import io.objectbox.relation.ToMany

/**
 * A product kept in ObjectBox (ProductCacheEntityInfo describes it). Field names are the stored
 * property names, which ObjectBox fills in directly, so they stay as they are.
 */
class ProductCache {
    var id: Long = 0
    var subImages: MutableList<ProductSubImage>? = null
    var catchCopy: String? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    var customerServiceInformation: String? = null
    var rating: ProductRating? = null
    var sizeInformation: String? = null
    var sizeChartUrl: String? = null
    var multiBuy: ProductMultiBuy? = null
    var kingPromotion: ProductKingPromotion? = null
    var flags: List<ProductFlag>? = null
    var material: ProductMaterial? = null
    var alterations: Map<String, ProductAlteration>? = null
    var l1Ids: List<String>? = null
    var writeReviewAvailable: Boolean = false
    var promoConditionText: String? = null
    var prices: SalesPriceSummary? = null
    var selectedSize: ProductSize? = null
    var selectedPld: ProductPld? = null
    var l2Id: String? = null
    var isValid: Boolean = true
    var refreshTimeStamp: Long = 0
    var productId: String? = null
    var productType: String? = null
    var priceGroupSequence: String? = null
    var l1Id: String? = null
    var name: String? = null
    var genderName: String? = null
    var topCategories: List<String>? = null
    var repColorDisplayCode: String? = null
    var repSku: ProductBaseSku? = null
    var listImages: ProductListImage? = null
    var salesAvailable: Boolean = false
    var displayAvailable: Boolean = false
    var sizes: List<ProductSize>? = null
    var plds: List<ProductPld>? = null
    var nextModelProduct: List<NextModelProduct>? = null
    var collectionModelProduct: List<NextModelProduct>? = null
    var viewingProductTags: List<ProductTagCache>? = null
    var similarProducts: List<SimilarProductItemCache>? = null
    var breadcrumbs: Breadcrumbs? = null
    var promoId: String? = null

    /** The product's colours, each pointing back here through its product relation. */
    var colors: ToMany<ProductColorCache>? = ToMany(this, ProductCacheEntityInfo.colorCacheRelation)

    /** The product's SKUs, each pointing back here through its product relation. */
    var skus: ToMany<ProductSkuCache>? = ToMany(this, ProductCacheEntityInfo.skuCacheRelation)

    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    /**
     * Takes over the stored row of the same product and those of its colours, so that putting this one replaces
     * them (its colours were added again beside the stored ones).
     */
    fun updateFrom(old: ProductCache) {
        id = old.id
        colors?.forEach { color -> old.colors?.firstOrNull { it.code == color.code }?.let { color.id = it.id } }
    }

    /** Not stored: flags the favourites page shows, when the product data carries them. */
    var isGlobalEntryProduct: Boolean? = null
    var isNewProduct: Boolean? = null
}
