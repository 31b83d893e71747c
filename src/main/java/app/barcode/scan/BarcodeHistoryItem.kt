package app.barcode.scan

import app.product.ProductCode
import app.product.ProductColorSummary
import app.product.ProductSize2

/**
 * One scanned product of the scan history. The row shows the representative colour (the first
 * colour when none matches) and the first size.
 */
data class BarcodeHistoryItem(
    @JvmField val productId: String,
    @JvmField val l1Id: String,
    @JvmField val l2Id: String?,
    @JvmField val repL2Id: String?,
    @JvmField val name: String,
    @JvmField val repColorDisplayCode: String,
    @JvmField val imageUrl: String,
    @JvmField val isFavorite: Boolean,
    @JvmField val colors: List<ProductColorSummary>,
    @JvmField val sizes: List<ProductSize2>,
    @JvmField val plds: List<ProductCode>,
    @JvmField val priceGroupSequence: String?,
    @JvmField val price: Double?
) {
    @JvmField
    val colorLabel = (colors.firstOrNull { it.displayCode == repColorDisplayCode } ?: colors.firstOrNull())
        .let { c -> "${c?.displayCode ?: ""} ${c?.name ?: ""}" }

    @JvmField
    val defaultSizeName = sizes.firstOrNull()?.name ?: ""
}
