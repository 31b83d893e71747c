/*
 * Turns a cached product page into a ProductPage with one ProductItem for each favorite color of
 * each cached product. convert does all the work, and the three ModelConverter overrides only wrap
 * its result. Missing values become empty strings, zero or false, and missing currencies become
 * the configured default currency. Stock is never read from the cache, so every item's status is
 * UNKNOWN.
 */
package app.product.mapper

import cache.CacheEntity
import app.catalogue.model2.ProductType
import app.catalogue.model2.StockStatus2
import com.quamenix.data.product.entity.local.ProductCacheEntity
import app.config2.AppConfigBase
import api.client.ModelConverter
import favorite.ProductItem
import favorite.ProductPage
import app.catalogue.model.FlagType
import app.product.ProductFlag2

/**
 * currencySource supplies the fallback currency whenever the cached price summary or its dual
 * display price is missing.
 */
class ProductCacheMapper(private val currencySource: AppConfigBase) : ModelConverter<ProductPage, ProductCacheEntity> {

    override fun mapSource(source: ProductCacheEntity) = listOf(convert(source))

    override fun mapItems(entities: List<ProductCacheEntity>) = entities.map { convert(it) }

    override fun mapItem(entity: ProductCacheEntity) = convert(entity)

    /**
     * A page that holds no favorite colors still yields a ProductPage, with an empty item list.
     */
    override fun convert(entity: ProductCacheEntity): ProductPage {
        val products = mutableListOf<ProductItem>()
        for (productCache in entity.caches) {

            // A null colors list makes this continue act on the outer loop, so the whole product
            // is skipped, and a color whose isFavorite is null is skipped just like false.
            for (color in productCache.colors ?: continue) {

                // Only colors flagged as favorite are turned into items
                if (color == null || color.isFavorite != true) continue
                // A product missing productId or globalProductId yields null for every color and
                // adds nothing, even if several of its colors are favorites.
                val product =

                        if (productCache.productId == null) null
                        else if (productCache.globalProductId == null) null
                        else {
                            val productId = productCache.productId!!
                            val type = ProductType.fromCode(productCache.type)
                            val globalProductId = productCache.globalProductId!!

                            val baseSkuId = productCache.baseSku?.l2Id ?: ""
                            // Takes the first main image whose colorDisplayCode equals this
                            // color's; a null displayCode only matches images whose code is also
                            // null, and no match gives an empty URL.
                            val imageUrl = productCache.images?.main
                                ?.find { image -> image.colorDisplayCode == color.displayCode }
                                ?.url ?: ""

                            val productName = productCache.name
                            val currency = productCache.salesPriceSummary?.currency ?: currencySource.defaultCurrency()

                            // A missing price summary gives 0f, the same value a real zero price
                            // would carry.
                            val priceNumber = productCache.salesPriceSummary?.price ?: 0f
                            val stockStatus = StockStatus2.UNKNOWN
                            val colorCode = color.code ?: ""
                            val colorDisplayCode = color.displayCode ?: ""
                            val colorName = color.name ?: ""

                            val sizeDisplayCode = productCache.size?.displayCode ?: ""
                            val sizeCode = productCache.size?.code ?: ""
                            val sizeName = productCache.size?.name ?: ""
                            val isSizeHidden = productCache.size?.hidden ?: false

                            val pldDisplayCode = productCache.pld?.displayCode ?: ""

                            val pldCode = productCache.pld?.code ?: ""
                            val pldName = productCache.pld?.name ?: ""
                            val isPldHidden = productCache.pld?.hidden ?: false

                            // Maps colorDisplayCode to url over all chip images, not just this
                            // color's; toMap keeps the last url when two chips share a display
                            // code.
                            val colorImages = productCache.images?.chip

                                    ?.map { image -> image.colorDisplayCode to image.url }?.toMap()
                                    ?: emptyMap()

                            // The color resource comes from the flag's type here, whereas
                            // SkuCacheMapper looks it up from flag.flagColor.
                            val productFlags = productCache.flags?.map { flag ->
                                ProductFlag2(flag.id,
                                        flag.code,
                                        flag.name,
                                        flag.type,
                                        FlagType.getColorResForType(flag.type),
                                        flag.description,
                                        flag.representative
                                )
                            } ?: emptyList()

                            val isGlobalEntryProduct = productCache.isGlobalEntryProduct
                            val isNewProduct = productCache.isNewProduct
                            // This is always true, since colors whose isFavorite is not true were
                            // skipped above.
                            val isFavorite = color.isFavorite ?: false
                            val isDiscounted = productCache.salesPriceSummary?.discountFlag ?: false

                            val unionStock = color.unionStock
                            // A missing link anywhere in the dual display chain gives 0f and the
                            // default currency, whatever the sales price and currency above hold.
                            val displayPrice = productCache.salesPriceSummary
                                ?.dualDisplayOriginPrice
                                ?.displayedPrice() ?: 0f

                            val displayCurrency = productCache.salesPriceSummary
                                ?.dualDisplayOriginPrice
                                ?.displayedCurrency() ?: currencySource.defaultCurrency()

                            // Arguments are positional: the empty string sits where SkuCacheMapper
                            // passes the SKU code, and false plus four nulls sit where it passes
                            // isLimited, displayName, isStorePickup, categoryName and
                            // categoryCode. The false after unionStock is true there, and the
                            // trailing null replaces its pre-order date text.
                            ProductItem(productId,
                                    type,
                                    globalProductId,
                                    baseSkuId,
                                    "",
                                    imageUrl,
                                    productName,
                                    currency,
                                    priceNumber,
                                    stockStatus,
                                    colorCode,
                                    colorDisplayCode,
                                    colorName,
                                    sizeDisplayCode,
                                    sizeCode,
                                    sizeName,
                                    isSizeHidden,
                                    pldDisplayCode,
                                    pldCode,
                                    pldName,
                                    isPldHidden,
                                    colorImages,
                                    productFlags,
                                    isGlobalEntryProduct,
                                    isNewProduct,
                                    isFavorite,
                                    isDiscounted,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    unionStock,
                                    false,
                                    displayPrice,
                                    displayCurrency,
                                    null
                            )
                        }
                product?.let { products.add(it) }
            }
        }
        // page and total are copied unchanged, so three cached products with one favorite color
        // each, one of them lacking globalProductId, still report the cache's total but carry two
        // items.
        return ProductPage(entity.page,
                entity.total,
                products)
    }

}
