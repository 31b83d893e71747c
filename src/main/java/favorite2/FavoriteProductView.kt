package favorite2

import app.config2.SingletonHolder
import cp.j_2
import app.catalogue.model2.ViewModelContract
import np.a0_2
import app.product.ProductBusinessModel

/**
 * Both observe methods emit SingletonHolder only as a signal, so callers re-read state after each
 * one.
 */
interface FavoriteProductView : ViewModelContract {

    fun observeSelectionUpdates(): a0_2<SingletonHolder>

    fun observeFavoriteUpdates(): a0_2<SingletonHolder>

    fun loadProductData(id: String, pldId: String)

    fun getProductWithFavorites(): j_2<ProductBusinessModel>

    fun retryLoad()
}
