/*
 * Runs when the delete-payment dialog is confirmed. It logs the click and marks the view model
 * busy. It then loads the passcode config, applies PasscodeCheck after that load succeeds, and
 * maps the result through BankAccountCheck for the account in the dialog's "account" argument.
 */
package app.payment

import app.async.PasscodeCheck
import app.callbacks2.ResultMapper
import bratavio.size.ActionWrapper
import membership.PaymentMethod as Account
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import app.payment.model.PayRemoteConfigEntity
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.operators.single.SingleDoAfterSuccess

class DeletePaymentAction(val owner: DeletePaymentDialog) : () -> Unit {
    override fun invoke() {
        with(owner) {
            paymentHelper.trackClick("SelnolinDeletePayment")
            with(viewModel) {
                val payMethod = arguments?.getSerializable("account") as Account
                inProgress.onNext(true)
                // The work runs on the io scheduler and results arrive on the main thread. Errors
                // go to ShowErrorHandler and are then turned into completion.
                val completable = (SingleDoAfterSuccess(checkPasscodeEnabled.load(), PasscodeCheck(4, this))).flatMapCompletable(ResultMapper(28, BankAccountCheck(payMethod, this)) as Function<PayRemoteConfigEntity, CompletableSource>)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnError(ActionWrapper(26, ShowErrorHandler(this)))
                        .onErrorComplete()
                // The first argument is the error callback and the second is the completion
                // action. Because onErrorComplete turns errors into completion, ViewRunnable runs
                // after errors too. Adding the observer to compositeDisposable lets the view model
                // dispose it.
                val observer = CallbackCompletableObserver({ }, ViewRunnable(this, 0))
                completable.subscribe(observer)
                compositeDisposable.add(observer)
            }
        }
    }
}
