package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName
import com.quamenix.data.product.entity.ProductBase
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductRating
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.SalesPriceSummary

/**
 * The result of the v1 product search: the total match count, one page of products and the
 * aggregation the filter screen offers.
 */
data class SearchProductResult(
        @field:SerializedName("total") val total: Int?,
        @field:SerializedName("items") val items: List<SearchProductItem>?,
        @field:SerializedName("aggregation") val aggregation: SearchProductAggregation?
)

/**
 * One product of the search page: the common product fields with its price summary, flags and
 * rating.
 */
class SearchProductItem(
        @SerializedName("prices") val prices: SalesPriceSummary?,
        @SerializedName("flags") val flags: List<ProductFlag>?,
        @SerializedName("rating") val rating: ProductRating?,
        productId: String?,
        priceGroupSequence: String?,
        l1Id: String?,
        name: String?,
        genderName: String?,
        topCategories: List<String>?,
        repColorDisplayCode: String?,
        repSku: ProductBaseSku?,
        listImages: ProductListImage?,
        colors: List<ProductColor>?,
        salesAvailable: Boolean,
        displayAvailable: Boolean,
        sizes: List<ProductSize>?,
        plds: List<ProductPld>?
) : ProductBase(productId, priceGroupSequence, l1Id, name, genderName, topCategories, repColorDisplayCode,
        repSku, listImages, colors, salesAvailable, displayAvailable, sizes, plds)

/**
 * The facets of a search: sizes, colours, flags, price ranges (an upper bound of 0 is open-ended)
 * and the gender, class and category tree.
 */
data class SearchProductAggregation(
        @field:SerializedName("sizes") val sizes: List<ProductSize>?,
        @field:SerializedName("colors") val colors: List<Color>?,
        @field:SerializedName("flags") val flags: List<ProductFlag>?,
        @field:SerializedName("priceRange") val priceRange: List<PriceRange>?,
        @field:SerializedName("tree") val tree: SearchProductTree?
) {
    data class Color(
            @field:SerializedName("code") val code: String?,
            @field:SerializedName("filterCode") val filterCode: String?,
            @field:SerializedName("name") val name: String?,
            @field:SerializedName("hexTextColor") val hexTextColor: String?,
            @field:SerializedName("hexBackgroundColor") val hexBackgroundColor: String?
    )

    data class PriceRange(
            @field:SerializedName("from") val from: Float,
            @field:SerializedName("to") val to: Float
    )
}
