package app.product.mapper

import app.catalogue.model2.ProductType
import app.config2.AppConfigBase
import com.quamenix.data.product.entity.SalesPriceSummary
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductSkuCache

// The cached product's fields under the names the favourites mappers read.

internal val ProductCache.globalProductId get() = l1Id

internal val ProductCache.type get() = productType

internal val ProductCache.baseSku get() = repSku

internal val ProductCache.images get() = listImages

internal val ProductCache.salesPriceSummary get() = prices

internal val ProductCache.size get() = selectedSize

internal val ProductCache.pld get() = selectedPld

/** The product's category in the category tree: its id and its name in the app's language. */
internal val ProductCache.categoryCode get() = breadcrumbs?.category?.id

internal val ProductCache.categoryName get() = breadcrumbs?.category?.locale

internal val SalesPriceSummary.dualDisplayOriginPrice get() = dualDisplayOriginalPrice

internal val ProductSkuCache.stockStatus get() = onlineStockStatus

/** The day a pre-ordered SKU arrives, in milliseconds, and how many can be pre-ordered. */
internal val ProductSkuCache.preOrderAvailableDate get() = earliestArrivalDate

internal val ProductSkuCache.preOrderStock get() = quantity

/** A SKU is limited when a purchase limit applies to it. */
internal val ProductSkuCache.isLimited get() = limitedPurchase != null

internal fun ProductType.Companion.fromCode(code: String?) = fromString(code)

internal fun AppConfigBase.defaultCurrency() = currency
