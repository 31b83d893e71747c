/*
 * Gathers the data for one viewed product: its ids, images, colour chips, representative colour
 * code, gender, price summary, sizes, name, flags and tags.
 */
package app.product

import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductTag
import com.quamenix.data.product.entity.SalesPriceSummary

/**
 * Every field except isFavorite is nullable and cannot be reassigned. isFavorite defaults to false
 * and can be changed in place. Because it is a constructor property, it takes part in equals,
 * hashCode and copy.
 */
data class ViewingProductBusinessModel(val productId: String?, val l2Id: String?, val l1Id: String?,
                                       val productImage: String?, val images: ProductListImage?,
                                       val colorChip: List<ProductColor>?, val repColorCode: String?,
                                       val gender: String?, val price: SalesPriceSummary?, val sizes: List<ProductSize>?,
                                       val productName: String?, val flags: List<ProductFlag2>?, val tags: List<ProductTag>?,
                                       var isFavorite: Boolean = false)
