package app.checkout.scan

import event.Signal

internal class ListResultHandler(
    private val viewModel: PersonalCheckoutViewModel
) : (List<ScanProductItem>) -> Unit {
    override fun invoke(productItems: List<ScanProductItem>) {
        // Products are posted before the success signal, as on the error path.
        viewModel.products.post(productItems)
        viewModel.submitSuccess.post(Signal)
    }
}
