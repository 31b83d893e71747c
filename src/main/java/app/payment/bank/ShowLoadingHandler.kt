/*
 * Ignores the given Disposable and shows the form's loading state.
 */
package app.payment.bank

import io.reactivex.rxjava3.disposables.Disposable as Subscription

class ShowLoadingHandler(private val form: RegisterBankAccountViewModel) :
    Function1<Subscription, Unit> {
    override fun invoke(s: Subscription) {
        form.showLoading()
    }
}
