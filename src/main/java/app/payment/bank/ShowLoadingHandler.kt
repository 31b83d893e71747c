package app.payment.bank

import disposables.Subscription

/**
 * Shows the form's loading state as soon as a subscription starts.
 */
class ShowLoadingHandler(private val form: RegisterBankAccountViewModel) :
    Function1<Subscription, Unit> {
    override fun invoke(s: Subscription) {
        form.showLoading()
    }
}
