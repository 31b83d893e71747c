/*
 * Passes a basket result unchanged to basketSubject, which the screen also reads as
 * cartAddedSubject.
 */
package app.barcode.scan

import app.product.BasketOrderDetail

class ProductSubjectForwarder(
        private val viewModel: BarcodeScanViewModel
) : (BasketOrderDetail) -> Unit by { basket: BasketOrderDetail ->
    viewModel.basketSubject.onNext(basket)
}
