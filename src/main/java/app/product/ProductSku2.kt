/*
 * Models one sku: its price, stock, flags and availability, plus values derived from those
 * constructor fields. The limited purchase label, the limited-offer check and the purchase and
 * search flags are computed once, when the object is built. maxOrderQuantity and the order checks
 * are recomputed on each call. A typealias also makes the class available as ProductSku.
 */
package app.product

import app.catalogue.model2.StockStatus2
import app.productdetail.ProductBadgeType
import kotlin.math.min

data class ProductSku2(
    val currency: String,
    val color: ProductColorSummary?,
    val l2Id: String?,
    val alterationGroupId: String?,
    val skuCode: String?,
    val priceBase: Double,
    val pricePromo: Double?,
    val size: ProductSize2?,
    val flags: List<ProductFlag2>,
    val pld: ProductCode?,
    val stockQuantity: Int,
    val salesAvailable: Boolean,
    val displayAvailable: Boolean,
    val isFavorite: Boolean,
    val backInStockAvailable: Boolean = false,
    val limitedPurchase: LimitedPurchase2? = null,
    val searchInOtherStoresAvailable: Boolean = true,
    val stockStatus: StockStatus2 = StockStatus2.OUT_OF_STOCK,
    val discount: Boolean?,
    val isRepresentative: Boolean = false,
    val dualPrice: Float?,
    val dualPriceCurrency: String?,
    val arrivalDescription: String? = null,
    val sortOrder: Int? = null
) {
    /**
     * Empty rather than null when there is no limited purchase.
     */
    val limitedPurchaseLabel = limitedPurchase?.description ?: ""

    /**
     * True if any flag code matches the LIMITED_OFFER or ONLINE_LIMITED badge value; an empty flag
     * list gives false.
     */
    val isLimitedOffer = flags.any {
        it.code == ProductBadgeType.LIMITED_OFFER.value || it.code == ProductBadgeType.ONLINE_LIMITED.value
    }

    /**
     * Needs an sku code and all three availability flags, so setting searchInOtherStoresAvailable
     * to false also blocks online purchase.
     */
    val isPurchasableOnline = skuCode != null && displayAvailable && salesAvailable && searchInOtherStoresAvailable

    val isSearchable = skuCode != null && searchInOtherStoresAvailable

    /**
     * Caps the quantity at the stock and at 10, and a positive limited-purchase quantity lowers
     * the cap further. For example, stock 7 with a limit of 3 gives 3, stock 7 with no limit gives
     * 7, and stock 0 gives 0.
     */
    fun getMaxOrderQuantity(): Int = if ((limitedPurchase?.quantity ?: 0) > 0) {
        min(stockQuantity, min(10, limitedPurchase?.quantity ?: 0))
    } else {
        min(stockQuantity, 10)
    }

    /**
     * The JvmName keeps this getter from clashing on the JVM with getMaxOrderQuantity.
     */
    @get:JvmName("maxOrderQuantityValue")
    val maxOrderQuantity get() = getMaxOrderQuantity()

    // The product detail view model's names: the sku code, and out of stock as the status says.
    val code get() = skuCode
    /**
     * Reads only the status; stockQuantity is not checked.
     */
    val isOutOfStock get() = stockStatus == StockStatus2.OUT_OF_STOCK

    /**
     * Needs stock above 0, no COMING_SOON flag and one of five statuses, so even a PRE_ORDER sku
     * with zero stock fails.
     */
    fun isAvailableForOrder(): Boolean = stockQuantity > 0 && !hasComingSoonFlag() &&
            (stockStatus == StockStatus2.IN_STOCK || stockStatus == StockStatus2.LOW_STOCK
                    || stockStatus == StockStatus2.BACK_ORDER_MAY_TRANSIT || stockStatus == StockStatus2.BACK_ORDER_WILL_TRANSIT
                    || stockStatus == StockStatus2.PRE_ORDER)

    fun hasComingSoonFlag(): Boolean = flags.any { it.code == ProductBadgeType.COMING_SOON.value }

    override fun toString(): String =
        "ProductSku(currency=$currency, color=$color, l2Id=$l2Id, alterationGroupId=$alterationGroupId" +
                ", skuCode=$skuCode, priceBase=$priceBase, pricePromo=$pricePromo, size=$size, flags=$flags" +
                ", pld=$pld, stockQuantity=$stockQuantity, salesAvailable=$salesAvailable" +
                ", displayAvailable=$displayAvailable, isFavorite=$isFavorite" +
                ", backInStockAvailable=$backInStockAvailable, limitedPurchase=$limitedPurchase" +
                ", searchInOtherStoresAvailable=$searchInOtherStoresAvailable, stockStatus=$stockStatus" +
                ", discount=$discount, isRepresentative=$isRepresentative, dualPrice=$dualPrice" +
                ", dualPriceCurrency=$dualPriceCurrency, arrivalDescription=$arrivalDescription" +
                ", sortOrder=$sortOrder)"
}

/** The sku as the product detail screen names it. */
typealias ProductSku = ProductSku2
