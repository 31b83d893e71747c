package com.quamenix.data.product.entity

import jg.b_2

/**
 * Every constructor value except l2s is passed unchanged to RecommendResult; l2s is the only field
 * added here and may be null.
 */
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

    @b_2("l2s")
    val l2s: List<ProductL2>?
) : RecommendResult(salesPriceSummary, rating, representative, id, name,
    description, tags, code, url, listImage, colors, sizes, plds)
