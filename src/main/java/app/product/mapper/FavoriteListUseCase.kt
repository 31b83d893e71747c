package app.product.mapper

import app.catalogue.model2.CollectionProductIds
import app.catalogue.model2.ViewModelContract
import app.favorite.FavoriteState
import io.reactivex.rxjava3.core.Observable

/**
 * Adds products to the favourites and takes them off again, for the lists whose cells carry a
 * favourite mark.
 */
interface FavoriteListUseCase : ViewModelContract {

    /** colorDisplayCode and flag may be unknown; withStock also asks for the product's stock. */
    fun addFavorite(
        productId: String,
        name: String,
        l1Id: String,
        colorCode: String,
        colorDisplayCode: String?,
        flag: String?,
        l2Id: String?,
        withStock: Boolean = false
    )

    fun deleteFavorite(ids: CollectionProductIds)

    fun observeFavoriteState(): Observable<FavoriteState>

    /** Loads the next page of favourites; refresh starts again from the first. */
    fun fetchScanHistory(ids: List<String>, refresh: Boolean)
}
