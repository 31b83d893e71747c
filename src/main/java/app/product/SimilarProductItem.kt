/*
 * Holds one similar product's listing data: ids, images, colour chips, price, sizes, name,
 * promotion text, flags and tags.
 */
package app.product

import app.product.ProductColor
import com.quamenix.data.product.entity.ProductListImageSpa
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.SalesPriceSummary
import com.quamenix.data.product.entity.SimilarProductTag

/**
 * Every field except isFavorite is nullable; isFavorite is a var that starts false, so the
 * favourite state can change after the item is built.
 */
data class SimilarProductItem(
    val productId: String?,
    val priceGroup: String?,
    val l1Id: String?,
    val l2Id: String?,
    val productImage: String?,
    val images: ProductListImageSpa?,
    val colorChip: List<ProductColor>?,
    val repColorCode: String?,
    val gender: String?,
    val price: SalesPriceSummary?,
    val sizes: List<ProductSize>?,
    val productName: String?,
    val promotionText: String?,
    val flags: List<ProductFlag2>?,
    val tags: List<SimilarProductTag>?,
    var isFavorite: Boolean = false
)
