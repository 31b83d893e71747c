/*
 * Passes each styling list it is invoked with to the view model's result relay, for use as a
 * callback.
 */
package app.storemode.viewmodel

import app.product.ProductStylingList

class ResultRelayEmitter(val viewModel: StylesViewModel) :
    Function1<ProductStylingList, Unit> {

    override fun invoke(productStylingBusinessModel: ProductStylingList) {
        viewModel.resultRelay.onNext(productStylingBusinessModel)
    }
}
