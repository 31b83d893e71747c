package v4

import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductColorSpa
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductFlags
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductPldSpa
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductSizeSpa
import com.quamenix.data.product.entity.ProductSku
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductColorCache
import com.quamenix.data.product.entity.local.ProductSkuCache

/**
 * Maps the v5 (SPA) product parts to the cached ones.
 */
object MapperUtils {
    /** Product flags, then price flags, as cached flags; a text replaces the price flags' names. */
    fun mapFlags(flags: ProductFlags, representative: Boolean, text: String?): List<ProductFlag> =
        (flags.productFlags + flags.priceFlags).map {
            val name = if (text != null && it.type == "price_flag") text else it.name
            ProductFlag(it.id, it.code, name, it.type, it.flagColor, it.detail, representative, it.nameWording)
        }

    /**
     * The colour as cached, favourite or not; given a cache, the colour is also added to the
     * cache's colours (once), with the same favourite state, as the server holds it.
     */
    fun mapComposite(color: ProductColorSpa, cache: ProductCache?, favorite: Boolean): ProductColor {
        if (cache != null && cache.colors?.none { it.code == color.code } == true) {
            cache.colors?.add(ProductColorCache().apply {
                code = color.code
                displayCode = color.displayCode
                filterCode = color.filterCode
                name = color.name
                hidden = !color.display.showFlag
                isFavorite = favorite
                isSynced = true
            })
        }
        return ProductColor(color.code, color.displayCode, color.filterCode, color.name, !color.display.showFlag, favorite, color.display)
    }

    fun mapProductSize(size: ProductSizeSpa): ProductSize =
        ProductSize(size.code, size.displayCode, size.name, !size.display.showFlag, size.display)

    fun mapPldProduct(pld: ProductPldSpa): ProductPld =
        ProductPld(pld.code, pld.displayCode, pld.name, !pld.display.showFlag, pld.display)

    /** The SKU as cached under its product; synced tells whether the server holds its favourite state. */
    fun toSkuCache(sku: ProductSku, cache: ProductCache, synced: Boolean): ProductSkuCache =
        ProductSkuCache().apply {
            l2Id = sku.l2Id
            alterationGroupId = sku.alterationGroupId
            skuCode = sku.skuCode
            backInStockAvailable = sku.backInStockAvailable
            searchInOtherStoresAvailable = sku.searchInOtherStoresAvailable
            prices = sku.prices
            color = sku.color
            size = sku.size
            pld = sku.pld
            flags = sku.flags
            salesAvailable = sku.salesAvailable
            displayAvailable = sku.displayAvailable
            isFavorite = sku.isFavorite
            limitedPurchase = sku.limitedPurchase
            isRepresentative = sku.isRepresentative ?: false
            isSynced = synced
            product.target = cache
        }

    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
