/*
 * Publishes only the product half of a SKU and product pair on the view model's selected SKU
 * subject, dropping the SKU code.
 */
package app.flow

import store.model.StoreListProduct

class SelectedSkuPublisher(private val viewModel: StoreSearchViewModel) : Function1<Pair<String?, StoreListProduct?>, Unit> {
    override fun invoke(result: Pair<String?, StoreListProduct?>) {
        viewModel.selectedSkuEvents.onNext(result.second)
    }
}
