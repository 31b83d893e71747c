/*
 * Sends a fixed three-string analytics event through the login manager's analyticsListener.
 * Nothing is sent when that listener is null.
 */
package payment

class WithdrawalTracker(private val presenter: SettingsRepositoryImpl) : () -> Unit {

    override fun invoke() {
        presenter.loginManager.run {
            analyticsListener?.onEvent(
                "store_pay",
                "store_pay_withdrawal",
                "withdrawal_by_change_account_true")
        }
    }
}
