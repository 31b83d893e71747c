/*
 * Returns the collection's favorites() list; observeSearchResult uses it on its favorite
 * collection stream.
 */
package app.product2

import app.favorite.FavoriteCollectionModel
import app.product.FavoriteItem

internal object ItemValueExtractor : (FavoriteCollectionModel) -> List<FavoriteItem> {
    override fun invoke(arg1: FavoriteCollectionModel): List<FavoriteItem> = arg1.favorites()
}
