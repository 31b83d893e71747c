/*
 * Turns a cached product page into a ProductPage with one ProductItem per SKU of each cached
 * product. It drops SKUs explicitly marked not favorite and those lacking productId,
 * globalProductId or skuCode. Each item combines product-level fields with the SKU's color, flags,
 * stock status and favorite, new and limited state, and with a localized pre-order date phrase
 * built through the StringProvider. convert does all the work, the ModelConverter overrides only
 * wrap it, and an unrecognized stock status string throws and aborts the whole page.
 */
package app.product.mapper

import cache.CacheEntity
import app.catalogue.model2.ProductType
import app.catalogue.model2.StockStatus2
import app.catalogue.model2.StringProvider
import com.quamenix.data.product.entity.local.ProductCacheEntity
import com.dorritor.sg.catalogue.R
import app.config2.AppConfigBase
import api.client.ModelConverter
import favorite.ProductItem
import favorite.ProductPage
import app.catalogue.model.FlagType
import app.product.ProductFlag2
import java.util.Calendar

/**
 * resources formats the pre-order date phrases, and currencySource supplies the fallback currency.
 */
class SkuCacheMapper(private val currencySource: AppConfigBase,
                     private val resources: StringProvider) : ModelConverter<ProductPage, ProductCacheEntity> {

    override fun mapSource(source: ProductCacheEntity) = listOf(convert(source))

    override fun mapItems(entities: List<ProductCacheEntity>) = entities.map { convert(it) }

    override fun mapItem(entity: ProductCacheEntity) = convert(entity)

    override fun convert(entity: ProductCacheEntity): ProductPage {
        val products = mutableListOf<ProductItem>()
        for (productCache in entity.caches) {
            // A null skus list skips the whole product, since this continue applies to the outer
            // loop.
            for (sku in productCache.skus ?: continue) {
                // Only an explicit false skips the SKU; a null isFavorite is kept, unlike the
                // color filter in ProductCacheMapper, and is passed into the item as it stands.
                if (sku.isFavorite == false) continue

                // A null productId, globalProductId or skuCode turns the SKU into null, which the
                // let below drops.
                val product =
                        if (productCache.productId == null) null
                        else if (productCache.globalProductId == null) null
                        else if (sku.skuCode == null) null
                        else {
                            val preOrderDate = sku.preOrderAvailableDate
                            // Early / mid / late part of the month in which the pre-order becomes available
                            val preOrderDateText = if (preOrderDate != null && preOrderDate > 0L) {
                                // The calendar uses the device's default time zone, so a timestamp
                                // near midnight can fall on a different day, or even month,
                                // depending on where the code runs.
                                val preOrder = Calendar.getInstance().apply { timeInMillis = preOrderDate }
                                // Calendar.MONTH is zero-based, so January's 0 becomes the string
                                // 1.
                                val month = (preOrder.get(Calendar.MONTH) + 1).toString()
                                val day = preOrder.get(Calendar.DAY_OF_MONTH)
                                // Days 1 to 9 pick the early string, 10 to 19 the mid one and 20
                                // onward the late one; the 15th of March gives the mid string
                                // formatted with 3.
                                when (day) {
                                    in 1..9 -> resources.format(R.string.text_pre_order_available_date_early, month)
                                    in 10..19 -> resources.format(R.string.text_pre_order_available_date_mid, month)
                                    else -> resources.format(R.string.text_pre_order_available_date_late, month)
                                }
                            } else null
                            // A pre-order SKU counts as PRE_ORDER only when preOrderStock is
                            // positive; a null stock counts as zero and falls through to the raw
                            // status.
                            val stockStatus = if (sku.isPreOrder == true && (sku.preOrderStock ?: 0) > 0) {
                                StockStatus2.PRE_ORDER
                            } else {
                                val status = sku.stockStatus?.rawValue
                                when (status) {
                                    // A missing raw value gives UNKNOWN, while a value matching
                                    // none of the six listed statuses throws
                                    // IllegalArgumentException out of convert, losing the whole
                                    // page.
                                    null -> StockStatus2.UNKNOWN
                                    else -> listOf(StockStatus2.OUT_OF_STOCK,
                                            StockStatus2.LOW_STOCK,
                                            StockStatus2.IN_STOCK,
                                            StockStatus2.BACK_ORDER_MAY_TRANSIT,
                                            StockStatus2.BACK_ORDER_WILL_TRANSIT,
                                            StockStatus2.PRE_ORDER
                                    ).firstOrNull { it.rawValue == status } ?: throw IllegalArgumentException("Unknown value: $status.")
                                }
                            }

                            // Arguments are positional. The main image is the first one matching
                            // the SKU color's display code, and the chip map covers all colors,
                            // with later duplicates winning. Flags come from the SKU whenever its
                            // list is non-null, even if empty, and otherwise from the product. The
                            // true before the display price sits where ProductCacheMapper passes
                            // false.
                            ProductItem(productCache.productId!!,
                                    ProductType.fromCode(productCache.type),
                                    productCache.globalProductId!!,
                                    productCache.baseSku?.l2Id ?: "",
                                    sku.skuCode ?: "",
                                    productCache.images?.main
                                        ?.find { it.colorDisplayCode == sku.color?.displayCode }
                                        ?.url ?: "",
                                    productCache.name,
                                    productCache.salesPriceSummary?.currency ?: currencySource.defaultCurrency(),
                                    productCache.salesPriceSummary?.price ?: 0f,
                                    stockStatus,
                                    sku.color?.code ?: "",
                                    sku.color?.displayCode ?: "",
                                    sku.color?.name ?: "",
                                    productCache.size?.displayCode ?: "",
                                    productCache.size?.code ?: "",
                                    productCache.size?.name ?: "",
                                    productCache.size?.hidden ?: false,
                                    productCache.pld?.displayCode ?: "",
                                    productCache.pld?.code ?: "",
                                    productCache.pld?.name ?: "",
                                    productCache.pld?.hidden ?: false,

                                    productCache.images?.chip
                                        ?.map { it.colorDisplayCode to it.url }?.toMap()
                                        ?: emptyMap(),
                                    (sku.flags ?: productCache.flags)?.map { flag ->
                                        ProductFlag2(flag.id,
                                                flag.code,
                                                flag.name,
                                                flag.type,
                                                FlagType.getColorResForKey(flag.flagColor),
                                                flag.description,
                                                flag.representative
                                        )
                                    } ?: emptyList(),
                                    productCache.isGlobalEntryProduct,
                                    sku.isNew,
                                    sku.isFavorite,
                                    productCache.salesPriceSummary?.discountFlag ?: false,
                                    sku.isLimited,
                                    sku.displayName,
                                    sku.isStorePickup,
                                    productCache.categoryName ?: "",
                                    productCache.categoryCode,
                                    sku.unionStock,
                                    true,
                                    productCache.salesPriceSummary?.dualDisplayOriginPrice?.displayedPrice() ?: 0f,
                                    productCache.salesPriceSummary?.dualDisplayOriginPrice?.displayedCurrency() ?: currencySource.defaultCurrency(),
                                    preOrderDateText)
                        }
                product?.let { products.add(it) }
            }
        }
        // page and total are copied unchanged, whatever number of SKUs survived the filters.
        return ProductPage(entity.page,
                entity.total,
                products)
    }

}
