package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A product's detail page: the product, its variants (l2s) with their prices and stock flags, and
 * the next models and banners shown with it.
 */
data class ProductDetailResult(
    @SerializedName("productId") val productId: String?,
    @SerializedName("priceGroup") val priceGroup: String?,
    @SerializedName("l1Ids") val l1Ids: List<String>?,
    @SerializedName("name") val name: String?,
    @SerializedName("genderName") val genderName: String?,
    @SerializedName("longDescription") val longDescription: String?,
    @SerializedName("colors") val colors: List<ProductColorSpa>?,
    @SerializedName("sizes") val sizes: List<ProductSizeSpa>?,
    @SerializedName("plds") val plds: List<ProductPldSpa>?,
    @SerializedName("images") val images: ProductImagesSpa?,
    @SerializedName("prices") val prices: SalesPriceSummarySpa?,
    @SerializedName("rating") val rating: ProductCommonRating?,
    @SerializedName("representative") val representative: ProductRepresentative?,
    @SerializedName("l2s") val l2s: List<L2>?,
    @SerializedName("nextModelProducts") val nextModelProducts: List<NextModelProduct>?,
    @SerializedName("productSync") val productSync: ProductSync?,
    @SerializedName("isFlowerProduct") val isFlowerProduct: Boolean = false
)
