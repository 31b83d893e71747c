/*
 * Stores the nested values of the product caches in ObjectBox as JSON text and reads them back.
 * Each subclass only passes the Type to use. JsonPropertyConverter does both directions with one
 * Gson shared by all converters, and null stays null either way. Generic lists and maps pass a
 * TypeToken type, so Gson knows their element types; other values pass their class.
 */
package com.quamenix.data.product.entity.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quamenix.data.product.entity.Breadcrumbs
import com.quamenix.data.product.entity.LimitedPurchase
import com.quamenix.data.product.entity.NextModelProduct
import com.quamenix.data.product.entity.ProductAlteration
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductKingPromotion
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductMaterial
import com.quamenix.data.product.entity.ProductMultiBuy
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductRating
import com.quamenix.data.product.entity.ProductSalesPrice
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductSubImage
import com.quamenix.data.product.entity.SalesPriceSummary
import io.objectbox.converter.PropertyConverter
import java.lang.reflect.Type

/**
 * The ObjectBox converters of the product caches' nested values: each value is stored as its JSON
 * text and read back into its type.
 */
abstract class JsonPropertyConverter<T>(private val type: Type) : PropertyConverter<T?, String?> {
    /**
     * A null column gives a null value. Otherwise the text is parsed as type; for example, a
     * stored JSON array of sizes comes back as a List<ProductSize>.
     */
    override fun convertToEntityProperty(databaseValue: String?): T? = databaseValue?.let { gson.fromJson<T>(it, type) }

    /**
     * Writing goes by the given type rather than the runtime class, so a subclass instance is
     * written with the fields of the declared type only.
     */
    override fun convertToDatabaseValue(entityProperty: T?): String? = entityProperty?.let { gson.toJson(it, type) }

    private companion object {
        /**
         * Gson keeps no per-call state, so one instance serves all converters and threads.
         */
        val gson = Gson()
    }
}

/**
 * The anonymous TypeToken subclass keeps the full generic type, which a Class object cannot carry
 * after erasure.
 */
class ProductSubImagesConverter : JsonPropertyConverter<MutableList<ProductSubImage>>(object : TypeToken<MutableList<ProductSubImage>>() {}.type)
class ProductRatingConverter : JsonPropertyConverter<ProductRating>(ProductRating::class.java)
class ProductMultiBuyConverter : JsonPropertyConverter<ProductMultiBuy>(ProductMultiBuy::class.java)
class ProductKingPromotionConverter : JsonPropertyConverter<ProductKingPromotion>(ProductKingPromotion::class.java)
/**
 * On reading, ProductFlag's no-argument constructor gives representative true to entries whose
 * JSON lacks it.
 */
class ProductFragListConverter : JsonPropertyConverter<List<ProductFlag>>(object : TypeToken<List<ProductFlag>>() {}.type)
class ProductMaterialConverter : JsonPropertyConverter<ProductMaterial>(ProductMaterial::class.java)
class ProductAlterationConverter : JsonPropertyConverter<Map<String, ProductAlteration>>(object : TypeToken<Map<String, ProductAlteration>>() {}.type)
class SalesPriceSummaryConverter : JsonPropertyConverter<SalesPriceSummary>(SalesPriceSummary::class.java)
class ProductSizeConverter : JsonPropertyConverter<ProductSize>(ProductSize::class.java)
class ProductPldConverter : JsonPropertyConverter<ProductPld>(ProductPld::class.java)
/**
 * ProductBaseSku is the declared type, so repSku is read back as a ProductBaseSku.
 */
class ProductSkuConverter : JsonPropertyConverter<ProductBaseSku>(ProductBaseSku::class.java)
class ProductListImageConverter : JsonPropertyConverter<ProductListImage>(ProductListImage::class.java)
class ProductSizeListConverter : JsonPropertyConverter<List<ProductSize>>(object : TypeToken<List<ProductSize>>() {}.type)
class ProductPldListConverter : JsonPropertyConverter<List<ProductPld>>(object : TypeToken<List<ProductPld>>() {}.type)
/**
 * The same type as CollectionModelProductConverter; the cursor uses each for its own property.
 */
class NextModelProductConverter : JsonPropertyConverter<List<NextModelProduct>>(object : TypeToken<List<NextModelProduct>>() {}.type)
class CollectionModelProductConverter : JsonPropertyConverter<List<NextModelProduct>>(object : TypeToken<List<NextModelProduct>>() {}.type)
class ViewingProductTagConverter : JsonPropertyConverter<List<ProductTagCache>>(object : TypeToken<List<ProductTagCache>>() {}.type)
class SimilarProductItemConverter : JsonPropertyConverter<List<SimilarProductItemCache>>(object : TypeToken<List<SimilarProductItemCache>>() {}.type)
class BreadCrumbsConverter : JsonPropertyConverter<Breadcrumbs>(Breadcrumbs::class.java)
class ProductSalesPriceConverter : JsonPropertyConverter<ProductSalesPrice>(ProductSalesPrice::class.java)
class ProductColorConverter : JsonPropertyConverter<ProductColor>(ProductColor::class.java)
class LimitedPurchaseConverter : JsonPropertyConverter<LimitedPurchase>(LimitedPurchase::class.java)
