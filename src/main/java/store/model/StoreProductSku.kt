package store.model

import app.catalogue.model2.StockState
import app.product.ProductCode
import app.product.ProductColorSummary
import app.product.ProductFlag2
import app.product.ProductSize2
import com.quamenix.data.product.entity.LimitedPurchase

/**
 * Describes one sellable variant: its currency, base price and an optional promotional price,
 * optional color, size and code, stock count and state, flags, and an optional purchase limit.
 */
data class StoreProductSku(
    val currency: String,
    val color: ProductColorSummary?,
    val l2Id: String?,
    val skuCode: String?,
    val priceBase: Double,
    val pricePromo: Double?,
    val size: ProductSize2?,
    val stockQuantity: Int,
    val stockStatus: StockState,
    val flags: List<ProductFlag2>,
    val pld: ProductCode?,
    val limitedPurchase: LimitedPurchase?
)
