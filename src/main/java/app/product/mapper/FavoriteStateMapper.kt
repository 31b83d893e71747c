/*
 * Turns a cached favourites page into a FavoriteState that other screens use to mark favourites.
 * It also keeps skus that were unfavourited locally and are flagged isRemoved. Products without a
 * productId or without skus are skipped, as in the wishlist mapper.
 */
package app.product.mapper

import api.client.ModelConverter
import app.favorite.FavoriteProduct
import app.favorite.FavoriteState
import com.quamenix.data.product.entity.local.ProductCollectionPage

/**
 * The cached favourites as the home feed and the scan screen mark their products: one favourite
 * for each favourite sku of each cached product, and those removed here and not yet synced.
 */
class FavoriteStateMapper : ModelConverter<FavoriteState, ProductCollectionPage> {

    override fun mapSource(entity: ProductCollectionPage) = listOf(mapItem(entity))

    override fun mapItems(entities: List<ProductCollectionPage>) = entities.map { mapItem(it) }

    /**
     * Each product can yield several FavoriteProduct entries, so the item count need not match the
     * page's total.
     */
    override fun mapItem(entity: ProductCollectionPage): FavoriteState {
        val items = ArrayList<FavoriteProduct>()
        for (product in entity.items) {
            val productId = product.productId ?: continue
            for (sku in product.skus ?: continue) {
                // A sku counts as removed only when isSynced is explicitly false. For example,
                // isFavorite false with isSynced null is neither listed nor marked removed.
                val removed = !sku.isFavorite && sku.isSynced == false
                if (!sku.isFavorite && !removed) continue
                items += FavoriteProduct(
                    productId = productId,
                    l1Id = product.l1Id ?: "",
                    l2Id = sku.l2Id,
                    colorCode = sku.color?.code ?: "",
                    colorName = sku.color?.name ?: "",
                    colorChips = product.listImages?.chip.orEmpty()
                        .mapNotNull { image -> image.colorDisplayCode?.let { code -> code to (image.url ?: "") } }.toMap(),
                    sizeCode = sku.size?.code,
                    sizeName = sku.size?.name ?: "",
                    size = sku.size?.displayCode ?: "",
                    pldCode = sku.pld?.code,
                    pld = sku.pld?.name ?: "",
                    genderName = product.genderName,
                    isRepresentative = sku.isRepresentative,
                    isRemoved = removed
                )
            }
        }
        // total and offset are copied from the page unchanged, so the state's paging follows the
        // cached page, not the number of items built.
        return FavoriteState(entity.total, entity.offset, items)
    }
}
