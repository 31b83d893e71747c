/*
 * Shows the view model's loading state whenever it is invoked, because the flag is fixed to true.
 */
package app.payment.bank

import disposables.Subscription

class ConditionalLoadingHandler(private val viewModel: BankAccountSearchViewModel) :
    Function1<Subscription, Unit> {
    private val showLoading = true
    override fun invoke(disposable: Subscription) {
        if (showLoading) {
            viewModel.showLoading()
        }
    }
}
