package favorite2

import app.config2.SingletonHolder
import np.f0
import up.a_2

class ProductLoadHandler(private val presenter: FavoriteViewModel, private val skuId: String) : (SingletonHolder) -> Unit {

    override fun invoke(p1: SingletonHolder) {
        // On each signal, subscribes to the sku-sorted product stream and passes the results to
        // ProductSelectionUpdater for skuId.
        val viewable = a_2.i(
            f0(presenter.useCase13.getProductWithFavorites(), SortedProductMapper)
                .z(presenter.subscribeOnScheduler)
                .t(presenter.observeOnScheduler),
            null,
            null,
            ProductSelectionUpdater(presenter, pldId = skuId),
            3
        )

        // The subscription is held in presenter.disposables.
        presenter.disposables.a(viewable)
    }
}
