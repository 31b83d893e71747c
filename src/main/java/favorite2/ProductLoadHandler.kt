/*
 * On each signal, subscribes to the merged product stream with its SKUs sorted, and passes each
 * product to ProductSelectionUpdater for skuId.
 */
package favorite2

import app.config2.SingletonHolder
import io.reactivex.rxjava3.kotlin.subscribeBy

class ProductLoadHandler(private val presenter: FavoriteViewModel, private val skuId: String) : (SingletonHolder) -> Unit {

    override fun invoke(p1: SingletonHolder) {
        // Every signal adds one more subscription, and earlier ones stay active.
        val viewable = presenter.useCase.getProductWithFavorites().map(SortedProductMapper)
                .subscribeOn(presenter.subscribeOnScheduler)
                .observeOn(presenter.observeOnScheduler).subscribeBy(onNext = ProductSelectionUpdater(presenter, pldId = skuId))

        presenter.disposables.add(viewable)
    }
}
