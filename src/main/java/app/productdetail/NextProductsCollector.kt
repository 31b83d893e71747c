/*
 * Builds one advanced store search with page size 1 from a next-product model. Each item's id is
 * repeated once per price group and its groups are appended, so the two comma lists line up entry
 * for entry.
 */
package app.productdetail

import app.product.NextProductBusinessModel

class NextProductsCollector(
    val presenter: ProductDetailPresenter
) : Function1<NextProductBusinessModel, Unit> {
    override fun invoke(it: NextProductBusinessModel) {
        // An empty model sends no request.
        if (it.nextModel.isNotEmpty()) {
            var nextModel = ""
            var priceGroups = ""
            for (item in it.nextModel) {
                // one product id per price group of the item
                for(index in item.priceGroups) {
                    nextModel += "${item.id},"
                }
                // Trailing commas are stripped before the call; id A with groups 1,2 and id B with
                // group 3 give "A,A,B" and "1,2,3".
                priceGroups += "${item.priceGroups.joinToString(",") { it }},"
            }
            presenter.compositeDisposable.add(
                presenter.searchDataManager.searchStoresAdvanced(
                    "key_next_model_product-${presenter.productId}",
                    1,
                    priceGroup = priceGroups.removeSuffix(","),
                    styleString = nextModel.removeSuffix(",")
                )
                    .subscribeOn(presenter.subscribeScheduler)
                    .toObservable<Any>()
                    .subscribe()
        )
        }
    }


}
