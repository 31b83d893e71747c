package com.quamenix.data.product.entity.local

import com.quamenix.data.inventory.entity.InventoryStockStatus
import com.quamenix.data.product.entity.LimitedPurchase
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSalesPrice
import com.quamenix.data.product.entity.ProductSize
import io.objectbox.BoxStore
import io.objectbox.relation.ToOne

/**
 * One SKU (colour, size and PLD) of a cached product with its price, stock and favourite state.
 */
class ProductSkuCache {
    var id: Long = 0
    var l2Id: String? = null
    var alterationGroupId: String? = null
    var skuCode: String? = null
    var backInStockAvailable: Boolean? = null
    var searchInOtherStoresAvailable: Boolean? = null
    var prices: ProductSalesPrice? = null
    var color: ProductColor? = null
    var size: ProductSize? = null
    var pld: ProductPld? = null
    var flags: List<ProductFlag>? = null
    var salesAvailable: Boolean = false
    var displayAvailable: Boolean = false
    var isFavorite: Boolean = false
    var isSynced: Boolean? = null
    var unsyncedCount: Int? = null
    var sortIndex: Int? = null
    var limitedPurchase: LimitedPurchase? = null
    var isRepresentative: Boolean = false
    var onlineStockStatus: InventoryStockStatus? = null
    var arrivalDescription: String? = null
    var earliestArrivalDate: Long? = null
    var quantity: Int? = null
    var isPreOrder: Boolean? = null

    @JvmField
    var product: ToOne<ProductCache> = ToOne(this, ProductSkuCacheEntityInfo.productRelation)

    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    constructor()

    /** A product's representative SKU as a search answer gives it. */
    constructor(
        isFavorite: Boolean,
        l2Id: String?,
        alterationGroupId: String?,
        skuCode: String?,
        salesAvailable: Boolean,
        color: ProductColor?,
        size: ProductSize?,
        pld: ProductPld?,
        displayAvailable: Boolean
    ) {
        this.isFavorite = isFavorite
        this.l2Id = l2Id
        this.alterationGroupId = alterationGroupId
        this.skuCode = skuCode
        this.salesAvailable = salesAvailable
        this.color = color
        this.size = size
        this.pld = pld
        this.displayAvailable = displayAvailable
    }

    /**
     * Counts a local favourite change not yet sent: adding counts +1, removing -1, so a change
     * undone before it is synced counts 0.
     */
    fun markFavorited() {
        unsyncedCount = (unsyncedCount ?: 0) + 1
    }

    fun markUnfavorited() {
        unsyncedCount = (unsyncedCount ?: 0) - 1
    }

    /** Unlinks the SKU from its product. */
    fun detachProduct() {
        product.target = null
    }

    /** Not stored: the SKU's flags and name as the favourites page shows them, when known. */
    var isNew: Boolean? = null
    var displayName: String? = null
    var isStorePickup: Boolean? = null
    var unionStock: Boolean? = null
}
