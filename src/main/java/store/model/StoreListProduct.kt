package store.model

import app.product.ProductCode
import app.product.ProductColorSummary
import app.product.ProductSize2

/**
 * Holds one product for a store list: image maps keyed by string, optional IDs and gender name,
 * and nullable lists of SKUs, colors, sizes and codes.
 */
data class StoreListProduct(
    @JvmField
    val l1Id: String?,
    val mainImages: Map<String, String>,
    val chipImages: Map<String, String>,
    val genderName: String?,
    val productId: String?,
    val skus: List<StoreProductSku>?,
    val colors: List<ProductColorSummary>?,
    val sizes: List<ProductSize2>?,
    val plds: List<ProductCode>?
)
