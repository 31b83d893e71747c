package app.payment

import app.async.PasscodeCheck
import app.callbacks2.ResultMapper
import bratavio.size.ActionWrapper
import app.membership.Account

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
                val completable = op.i_2(
                        op.c_2(checkPasscodeEnabled.load(), PasscodeCheck(4, this)),
                        ResultMapper(28, BankAccountCheck(payMethod, this))
                )
                        .l(bp.a_2.a())
                        .p(yp.a_2.c)
                        .h(ActionWrapper(26, ShowErrorHandler(this)))
                        .m()
                val observer = ip.e_2(ViewRunnable(this, 0))
                completable.b(observer)
                // The observer is registered with compositeDisposable so it can be released with
                // the view model's other subscriptions.
                compositeDisposable.a(observer)
            }
        }
    }
}
