/*
 * Immutable product record for the barcode reader: its ids, a representative size, code and color,
 * name and image, the full color, size and code lists, and price.
 */
package barcodereader.model

import app.product.ProductCode
import app.product.ProductColorSummary
import app.product.ProductSize2

/**
 * Only productId and l1Id are required; every other field may be null.
 */
data class BarcodeReaderBusinessModel(
    val productId: String,
    val l1Id: String,
    val l2Id: String?,
    val repL2Id: String?,
    val repSize: ProductSize2?,
    val repPld: ProductCode?,
    val repColor: ProductColorSummary?,
    val name: String?,
    val repColorDisplayCode: String?,
    val imageUrl: String?,
    val colors: List<ProductColorSummary>?,
    val sizes: List<ProductSize2>?,
    val plds: List<ProductCode>?,
    val priceGroupSequence: String?,
    val price: Double?
)
