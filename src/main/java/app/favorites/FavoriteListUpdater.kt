/*
 * Success callback that turns favorite products into action-menu items, appends them to the view
 * model's list and emits the whole accumulated list.
 */
package app.favorites

import app.catalogue.model2.CollectionProductIds
import app.favorite.FavoriteProduct

class FavoriteListUpdater(val viewModel: CyleZoViewModel) :
    (List<FavoriteProduct>) -> Unit {
    override fun invoke(favoriteProducts: List<FavoriteProduct>) {
        // Appends rather than replaces, so repeated calls accumulate items, duplicates included. A
        // color with no chip entry gets an empty chip string.
        viewModel.favoriteItems += favoriteProducts.map { food ->
            val chip = food.colorChips[food.colorName] ?: ""
            FavoriteProductItemForActionMenu(
                chip,
                "${food.colorName} ${food.sizeName}",
                food.size,
                food.pld,
                food.genderName ?: "",
                CollectionProductIds(
                    food.l1Id,
                    food.colorCode,
                    food.sizeCode,
                    food.pldCode,
                    food.l2Id,
                    false,
                    food.productId
                ),
                food.isRepresentative
            )
        }

        // Emits the same mutable list reference each time.
        viewModel.favoriteItemsSubject.onNext(viewModel.favoriteItems)
    }
}
