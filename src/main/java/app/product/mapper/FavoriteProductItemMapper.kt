/*
 * Turns a cached favourites page into the wishlist's list of FavoriteProductItem values, one per
 * favourite sku. Each sku's values fall back to its product's values, and then to the app config's
 * currency or to empty defaults. mapItem does the work, and mapSource and mapItems only wrap it.
 * The items are collected with each sku's sortIndex and sorted by it at the end, so the result
 * does not depend on the order of products in the page.
 */
package app.product.mapper

import api.client.ModelConverter
import app.catalogue.model.FlagType
import app.catalogue.model2.ProductType
import app.catalogue.model2.StockStatus2
import app.config2.AppConfigBase
import app.favorite.FavoriteProductItem
import app.product.ProductFlag
import com.quamenix.data.product.entity.local.ProductCollectionPage

/**
 * Builds the wishlist's list from the cached favourites: one item for each favourite sku of each
 * cached product, in the wishlist's order.
 */
class FavoriteProductItemMapper(private val currencySource: AppConfigBase) :
    ModelConverter<List<FavoriteProductItem>, ProductCollectionPage> {

    /**
     * Wraps the single page's list in a one-element list, as the ModelConverter contract returns a
     * list per source.
     */
    override fun mapSource(entity: ProductCollectionPage) = listOf(mapItem(entity))

    /**
     * Gives one list per page; the pages' items are not merged or re-sorted across pages.
     */
    override fun mapItems(entities: List<ProductCollectionPage>) = entities.map { mapItem(it) }

    override fun mapItem(entity: ProductCollectionPage): List<FavoriteProductItem> {
        // Each item is kept with its sku's sortIndex until the final sort. A null index sorts
        // before any number, because sortedBy puts nulls first. The sort is stable, so ties keep
        // the product and sku order of the loop.
        val items = ArrayList<Pair<Int?, FavoriteProductItem>>()
        for (product in entity.items) {
            // A product without its ids cannot be opened or added to the cart, so it is left out.
            val productId = product.productId ?: continue
            // A product whose skus list is null adds nothing.
            for (sku in product.skus ?: continue) {
                // Only favourite skus are listed; unfavourited skus waiting to be synced are left
                // out here, unlike in FavoriteStateMapper.
                if (!sku.isFavorite) continue
                // Computed once so that the main image chosen and the item's colorDisplayCode
                // always agree.
                val colorDisplayCode = sku.color?.displayCode ?: ""
                val prices = product.prices
                // Sku values win over product values: price is the sku's price, else the product's
                // price, else 0f. For example, a sku without prices in a product priced 19.9 gives
                // 19.9. Flags take the sku's list whenever it is non-null, even if it is empty. An
                // unmatched stock raw value becomes UNKNOWN.
                items += sku.sortIndex to FavoriteProductItem(
                    id = productId,
                    productType = ProductType.fromString(product.productType),
                    l1Id = product.l1Id ?: "",
                    repL2Id = product.repSku?.l2Id ?: "",
                    l2id = sku.l2Id ?: "",
                    imageUrl = product.listImages?.main?.firstOrNull { it.colorDisplayCode == colorDisplayCode }?.url ?: "",
                    name = product.name,
                    currency = sku.prices?.currency ?: prices?.currency ?: currencySource.currency,
                    price = sku.prices?.price?.toFloat() ?: prices?.price ?: 0f,
                    onlineStockStatus = StockStatus2.values().firstOrNull { it.rawValue == sku.onlineStockStatus?.rawValue }
                        ?: StockStatus2.UNKNOWN,
                    color = sku.color?.name ?: "",
                    colorCode = sku.color?.code ?: "",
                    colorDisplayCode = colorDisplayCode,
                    size = sku.size?.name,
                    sizeCode = sku.size?.code ?: "",
                    sizeDisplayCode = sku.size?.displayCode ?: "",
                    sizeHidden = sku.size?.hidden ?: false,
                    pld = sku.pld?.name ?: "",
                    pldCode = sku.pld?.code ?: "",
                    pldDisplayCode = sku.pld?.displayCode ?: "",
                    pldHidden = sku.pld?.hidden ?: false,
                    chips = product.listImages?.chip.orEmpty()
                        .mapNotNull { image -> image.colorDisplayCode?.let { code -> code to (image.url ?: "") } }.toMap(),
                    flags = (sku.flags ?: product.flags).orEmpty().map { flag ->
                        ProductFlag(flag.id, flag.code, flag.name, flag.type, FlagType.getColorResForKey(flag.flagColor),
                            flag.description, flag.representative, flag.nameWording)
                    },
                    displayAvailable = sku.displayAvailable,
                    salesAvailable = sku.salesAvailable,
                    isPinned = false,
                    discount = sku.prices?.discountFlag ?: prices?.discountFlag ?: false,
                    isRepresentative = sku.isRepresentative,
                    alterationGroupId = sku.alterationGroupId,
                    backInStockAvailable = sku.backInStockAvailable,
                    priceGroupSequence = product.priceGroupSequence,
                    genderName = product.genderName,
                    dualPrice = prices?.dualDisplayOriginalPrice?.displayedPrice(),
                    dualPriceCurrency = prices?.dualDisplayOriginalPrice?.displayedCurrency(),
                    arrivalDescription = sku.arrivalDescription
                )
            }
        }
        // In the wishlist's order, which the favourites page gives each fetched sku as its sort order.
        return items.sortedBy { it.first }.map { it.second }
    }
}
