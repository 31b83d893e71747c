/*
 * Turns a collection model into one advanced store search. The ids and price groups of its entries
 * are joined into comma lists, and the request runs on the presenter's subscribe scheduler with
 * its disposable kept in the presenter's composite.
 */
package app.productdetail

import app.product.CollectionProductBusinessModel

class CollectionModelsCollector(
    val presenter: ProductDetailPresenter
) : Function1<CollectionProductBusinessModel, Unit> {
    override fun invoke(it: CollectionProductBusinessModel) {
        // An empty collection sends no request.
        if (it.collectionModel.isNotEmpty()) {
            var styleString = ""
            var priceGroups = ""
            it.collectionModel.forEachIndexed { index, element ->
                styleString += element.id
                priceGroups += element.priceGroup
                // Commas go only between entries, so ids A,B with groups 1,2 give "A,B" and "1,2".
                if (index != it.collectionModel.size - 1) {
                    styleString += ","
                    priceGroups += ","
                }
            }
            //api call
            presenter.compositeDisposable.add(
                presenter.searchDataManager.searchStoresAdvanced(
                    "key_collection_model_product-${presenter.productId}",
                    20,
                    priceGroup = priceGroups,
                    styleString = styleString
                )
                    .subscribeOn(presenter.subscribeScheduler)
                    .toObservable<Any>()
                    .subscribe())
        }
    }

}
