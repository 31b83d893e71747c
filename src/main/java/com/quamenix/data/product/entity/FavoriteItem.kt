/*
 * Extends RecommendResult with an l2s list: the thirteen inherited values pass straight to the
 * parent constructor, and only l2s is a property declared here, read by Gson from JSON key l2s.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

class FavoriteItem(
    salesPriceSummary: SalesPriceSummarySpa?,
    rating: ProductCommonRating?,
    representative: ProductRepresentative?,
    id: String?,
    name: String?,
    description: String?,
    tags: List<String>?,
    code: String?,
    url: String?,
    listImage: ProductListImageSpa?,
    colors: List<ProductColorSpa>?,
    sizes: List<ProductSizeSpa>?,
    plds: List<ProductPldSpa>?,

    @SerializedName("l2s")
    val l2s: List<ProductL2>?
) : RecommendResult(salesPriceSummary, rating, representative, id, name,
    description, tags, code, url, listImage, colors, sizes, plds)
