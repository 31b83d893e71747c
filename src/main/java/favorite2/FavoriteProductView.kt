/*
 * Load calls only start fetches; completion arrives on the two signal streams, and the merged
 * product with favorite flags comes from getProductWithFavorites.
 */
package favorite2

import app.config2.SingletonHolder
import io.reactivex.rxjava3.core.Observable
import app.catalogue.model2.ViewModelContract
import app.product.ProductBusinessModel

interface FavoriteProductView : ViewModelContract {

    fun observeSelectionUpdates(): Observable<SingletonHolder>

    fun observeFavoriteUpdates(): Observable<SingletonHolder>

    fun loadProductData(id: String, pldId: String)

    fun getProductWithFavorites(): Observable<ProductBusinessModel>

    fun retryLoad()
}
