/*
 * Forwards each scanned product item to the view model's productAdded stream.
 */
package app.checkout.scan

internal class ResultHandler(
    private val viewModel: PersonalCheckoutViewModel
) : (ScanProductItem) -> Unit {
    override fun invoke(item: ScanProductItem) {
        viewModel.productAdded.onNext(item)
    }
}
