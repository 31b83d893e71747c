/*
 * Publishes a mapped product list to the products stream, then signals submit success;
 * ErrorHandler emits the same pair with an empty list.
 */
package app.checkout.scan

import app.config2.SingletonHolder

internal class ListResultHandler(
    private val viewModel: PersonalCheckoutViewModel
) : (List<ScanProductItem>) -> Unit {
    override fun invoke(productItems: List<ScanProductItem>) {
        viewModel.products.onNext(productItems)
        viewModel.submitSuccess.onNext(SingletonHolder.INSTANCE)
    }
}
