package app.payment

import app.async.PasscodeCheck
import app.callbacks2.ResultMapper
import bratavio.size.ActionWrapper
import membership.PaymentMethod as Account
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.operators.single.SingleDoAfterSuccess

class DeletePaymentAction(val owner: DeletePaymentDialog) : () -> Unit {
    override fun invoke() {
        with(owner) {
            paymentHelper.trackClick("SelnolinDeletePayment")
            with(viewModel) {
                // The "account" argument must hold an Account. A missing bundle or key fails this
                // non-null cast.
                val payMethod = arguments?.getSerializable("account") as Account
                // The progress flag is raised before the chain is built and subscribed.
                inProgress.e(true)
                val completable = (SingleDoAfterSuccess(checkPasscodeEnabled.load(), PasscodeCheck(4, this))).flatMapCompletable(ResultMapper(28, BankAccountCheck(payMethod, this)))
                        .l(AndroidSchedulers.mainThread())
                        .p(Schedulers.io())
                        .h(ActionWrapper(26, ShowErrorHandler(this)))
                        .m()
                val observer = CallbackCompletableObserver(ViewRunnable(this, 0))
                completable.b(observer)
                // The observer is registered with compositeDisposable so it can be released with
                // the view model's other subscriptions.
                compositeDisposable.a(observer)
            }
        }
    }
}
