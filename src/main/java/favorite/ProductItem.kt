package favorite

import app.catalogue.model2.ProductType
import app.catalogue.model2.StockStatus2
import app.product.ProductFlag2

/**
 * A favourite product in one colour (or, for a SKU favourite, one SKU) as the favourites page
 * lists it; [isSku] tells the two apart, and [skuCode] is empty for a colour favourite.
 */
data class ProductItem(
    val productId: String,
    val type: ProductType,
    val globalProductId: String,
    val baseSkuId: String,
    val skuCode: String,
    val imageUrl: String,
    val name: String?,
    val currency: String,
    val price: Float,
    val stockStatus: StockStatus2,
    val colorCode: String,
    val colorDisplayCode: String,
    val colorName: String,
    val sizeDisplayCode: String,
    val sizeCode: String,
    val sizeName: String,
    val isSizeHidden: Boolean,
    val pldDisplayCode: String,
    val pldCode: String,
    val pldName: String,
    val isPldHidden: Boolean,
    val colorImages: Map<String?, String?>,
    val flags: List<ProductFlag2>,
    val isGlobalEntryProduct: Boolean?,
    val isNew: Boolean?,
    val isFavorite: Boolean,
    val isDiscounted: Boolean,
    val isLimited: Boolean,
    val displayName: String?,
    val isStorePickup: Boolean?,
    val categoryName: String?,
    val categoryCode: String?,
    val unionStock: Boolean?,
    val isSku: Boolean,
    val dualPrice: Float,
    val dualCurrency: String,
    val preOrderDateText: String?
)
