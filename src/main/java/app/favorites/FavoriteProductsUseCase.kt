package app.favorites

import app.catalogue.model2.ViewModelContract
import app.favorite.FavoriteProduct
import io.reactivex.rxjava3.core.Observable

/**
 * Favorites lookup contract that CyleZoViewModel takes as its use case.
 */
interface FavoriteProductsUseCase : ViewModelContract {
    /**
     * Looks favorites up by product id, despite the method name.
     */
    fun getProductsByCode(productId: String): Observable<List<FavoriteProduct>>
}
