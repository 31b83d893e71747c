/*
 * Sets isFavorite on each distinct item of a product list in place and returns the same model. An
 * item takes the favoriteFlag of the first matching favorite, else false. L2 favorites match on
 * repL2Id together with colorMatch; the others match on l1id plus either color code pairing.
 */
package app.product2

import app.product.FavoriteItem
import app.banner.ProductListBusinessModel

internal object MarkFavoriteFlags :
    (Pair<ProductListBusinessModel, List<FavoriteItem>>) -> ProductListBusinessModel {
    override fun invoke(
        arg1: Pair<ProductListBusinessModel, List<FavoriteItem>>
    ): ProductListBusinessModel {
        val (first, second) = arg1
        first.distinctItems().forEach { item ->
            item.isFavorite = (second.find { favoriteItem ->
                if (favoriteItem.isL2Match) {
                    item.repL2Id == favoriteItem.l2Id && favoriteItem.colorMatch
                } else {
                    (item.l1id == favoriteItem.l1Id &&
                        item.repColorDisplayCode == favoriteItem.colorDisplayCode) ||
                        (item.l1id == favoriteItem.l1Id &&
                            item.repColorCode == favoriteItem.colorDisplayCodeAlt)
                }
            }?.favoriteFlag) ?: false
        }

        return first
    }
}
