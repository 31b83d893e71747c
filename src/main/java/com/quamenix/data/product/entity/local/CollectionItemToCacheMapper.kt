/*
 * Converts a collection item's product into a ProductCache entity. It copies the product fields,
 * adds the selected SKU and colour as child cache entries, and records the refresh time. The
 * mapper is an object that works as a function, so it can be passed wherever a
 * (ProductCollectionItem) -> ProductCache is expected.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.collection.entity.ProductCollectionItem
import com.quamenix.data.product.entity.SalesPriceSummary

import v4.CatalogueUtils

internal object CollectionItemToCacheMapper : (ProductCollectionItem) -> ProductCache {
    override fun invoke(item: ProductCollectionItem): ProductCache {
        // Throws NullPointerException when the item has no product, so callers must pass items
        // with a product set.
        val p = item.product!!
        return ProductCache().apply {
            productId = p.productId
            priceGroupSequence = p.priceGroupSequence
            l1Id = p.l1Id
            name = p.name
            genderName = p.genderName
            topCategories = p.topCategories
            repColorDisplayCode = p.repColorDisplayCode
            repSku = p.repSku
            listImages = p.listImages
            // Only the selected SKU is added. Its representative flag defaults to false when null.
            // Stock status and arrival text come from the item's ec inventory and stay null if
            // that inventory is absent. The add is skipped when skus is null.
            p.selectedSku?.let { s ->
                skus?.add(CatalogueUtils.toProductSkuCache(s, this, true).apply {
                    isRepresentative = p.isRepresentative ?: false
                    onlineStockStatus = item.inventories?.ec?.stockStatus
                    arrivalDescription = item.inventories?.ec?.arrivalDescription
                })
            }
            p.selectedColor?.let { sc ->
                colors?.add(CatalogueUtils.toProductColorCache(sc, this, true))
            }
            salesAvailable = p.salesAvailable
            displayAvailable = p.displayAvailable
            sizes = p.sizes
            plds = p.plds
            flags = p.flags
            // Fall back to the selected SKU's price when no price summary is given
            val summary = p.prices
            // If the summary is null and the selected SKU has no prices either, prices keeps the
            // initial value ProductCache gives it.
            if (summary != null) {
                prices = summary
            } else {
                p.selectedSku?.prices?.let { skuPrices ->
                    prices = SalesPriceSummary(
                        skuPrices.currency,
                        skuPrices.price.toFloat(),
                        skuPrices.discountFlag,
                        0L,
                        skuPrices.dualDisplayOriginalPrice,
                        false,
                        null
                    )
                }
            }
            selectedPld = p.selectedPld
            selectedSize = p.selectedSize
            // Epoch milliseconds taken at mapping time, so each call stamps a fresh value.
            refreshTimeStamp = System.currentTimeMillis()
        }
    }
}
