/*
 * Marks favorites in place on every aggregation item under a product list's relaxedQueryItems and
 * returns the same model; a null relaxedQueryItems leaves it untouched. An item is favorite when
 * the first matching favorite item has favoriteFlag set, or when its repL2Id is among the l2Ids of
 * the all-favorites model. The outcome is also written to favoriteState.
 */
package app.product2

import app.product.FavoriteItem
import app.banner.ProductListBusinessModel
import app.favorite.FavoriteAllBusinessModel

internal object MarkFavoriteProducts :
    (Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<FavoriteItem>>) ->
    ProductListBusinessModel {
    override fun invoke(
        arg1: Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<FavoriteItem>>
    ): ProductListBusinessModel {
        val (productsBusinessModel, favorites, favoriteItems) = arg1
        productsBusinessModel.relaxedQueryItems?.forEach { item ->
            item.items.forEach { aggregationItem ->
                aggregationItem.isFavorite = ((favoriteItems.find { favoriteItem ->
                    if (favoriteItem.isL2Match) {
                        aggregationItem.repL2Id == favoriteItem.l2Id &&
                            favoriteItem.colorMatch
                    } else {
                        // Only the display color code is compared here; no alternative color code
                        // pairing is tried.
                        aggregationItem.l1id == favoriteItem.l1Id &&
                            aggregationItem.repColorDisplayCode ==
                            favoriteItem.colorDisplayCode
                    }
                }?.favoriteFlag) ?: false) || favorites.l2Ids?.contains(aggregationItem.repL2Id) ?: false
                aggregationItem.favoriteState.set(aggregationItem.isFavorite)
            }
        }
        return productsBusinessModel
    }
}
