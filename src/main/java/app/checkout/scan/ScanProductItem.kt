/*
 * Holds one scanned product for display and builds two label strings once, at construction, from
 * the first colour and the first size.
 */
package app.checkout.scan

import app.product.ProductColorSummary
import app.product.ProductSize2

data class ScanProductItem(
    val productId: String,
    @JvmField
    val l2Id: String?,
    @JvmField
    val name: String,
    val genderName: String?,
    val imageUrl: String,
    val colors: List<ProductColorSummary>,
    val sizes: List<ProductSize2>,
    @JvmField
    val price: Double?,
    @JvmField
    val amount: Int,
) {
    /**
     * With no colours both parts are empty, so the label is a single space; displayCode "09" and
     * name "Black" give "09 Black".
     */
    val colorLabel = colors.firstOrNull()
        .let { c ->
            "${c?.displayCode ?: ""} ${c?.name ?: ""}"
        }

    // A missing gender is left out instead of printed as "null"
    val genderAndSize = arrayOf(genderName, sizes.firstOrNull()?.name ?: "").filterNotNull().joinToString(" ")
}
