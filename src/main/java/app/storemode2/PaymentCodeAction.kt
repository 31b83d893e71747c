/*
 * On invoke, registers the payment code as a promotion coupon with errors swallowed, keeps the
 * subscription in the view model's disposables, then updates status.
 */
package app.storemode2

internal class PaymentCodeAction(
    private val owner: StoreModeFragment,
    private val paymentCode: String
) : () -> Unit {

    override fun invoke() {
        val disposable = owner.viewModel.paymentDataManager
            .registerPromotionCoupon(paymentCode, true)
            .onErrorComplete()
            .subscribe()
        owner.viewModel.disposables.add(disposable)
        owner.viewModel.updateStatus()
    }

}
