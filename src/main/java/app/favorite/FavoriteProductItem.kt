/*
 * Holds one favourited product variant and derives its UI states from the stored flags: whether a
 * size can be picked, whether it can be bought, whether a size must still be chosen, and whether
 * the back-in-stock notify control shows. All derived values are getters and are recomputed on
 * every read.
 */
package app.favorite

import app.productdetail.ProductBadgeType
import app.product.ProductFlag
import app.catalogue.model2.ProductType
import app.catalogue.model2.StockStatus2 as StockStatus

data class FavoriteProductItem(
    val id: String,
    val productType: ProductType,
    val l1Id: String,
    val repL2Id: String,
    val l2id: String,
    val imageUrl: String,
    val name: String?,
    val currency: String,
    val price: Float,
    val onlineStockStatus: StockStatus,
    val color: String,
    val colorCode: String,
    val colorDisplayCode: String,
    val size: String?,
    val sizeCode: String,
    val sizeDisplayCode: String,
    val sizeHidden: Boolean,
    val pld: String,
    val pldCode: String,
    val pldDisplayCode: String,
    val pldHidden: Boolean,
    val chips: Map<String, String>,
    val flags: List<ProductFlag>,
    val displayAvailable: Boolean,
    val salesAvailable: Boolean,
    val isPinned: Boolean,
    val discount: Boolean,
    val isRepresentative: Boolean,
    val alterationGroupId: String?,
    val backInStockAvailable: Boolean?,
    val priceGroupSequence: String?,
    val genderName: String?,
    val dualPrice: Float?,
    val dualPriceCurrency: String?,
    val arrivalDescription: String?
) {
    /**
     * False whenever sizeCode is empty; for example, isRepresentative false with sizeCode "" gives
     * false.
     */
    val sizeSelectable: Boolean
        get() = (isRepresentative == false && sizeCode.length > 0)

    private val comingSoon: Boolean
        get() = (flags.isNotEmpty() && flags.any { it.code == ProductBadgeType.COMING_SOON.value })

    val purchasable: Boolean
        get() = (displayAvailable && sizeSelectable && !comingSoon )

    val flowerProduct: Boolean
        get() = (productType == ProductType.FLOWER)

    /**
     * True only for a representative item that has a size code, is display-available and has a
     * visible size, because any non-representative item with a size code is already
     * sizeSelectable.
     */
    val sizeRequired: Boolean
        get() = (displayAvailable && sizeCode.length > 0 && !sizeSelectable && !sizeHidden)

    val alterationGroupExists: Boolean
        get() = (displayAvailable && alterationGroupId != null)

    /**
     * False only when backInStockAvailable is exactly true, online stock is unavailable, and the
     * item is not coming soon. A null value counts the same as false.
     */
    private val backInStockPossible
        get() = (backInStockAvailable != true ||
                onlineStockStatus.isAvailable ||
                comingSoon)

    val isNotifyVisible: Boolean
        get() = (displayAvailable && sizeSelectable && backInStockPossible)

    val isLowStockAvailable: Boolean
        get() = (salesAvailable && onlineStockStatus.isAvailable)

    /**
     * Exactly one of isNotifyVisible and this is true when displayAvailable and sizeSelectable
     * both hold; otherwise both are false.
     */
    val isNotifyHidden: Boolean
        get() = (displayAvailable && sizeSelectable && !backInStockPossible)

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString and copy.
     * A copied item starts as true again.
     */
    var isEnabled = true
}
