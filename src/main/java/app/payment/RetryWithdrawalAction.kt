/*
 * Retry action for the withdrawal error dialog. It emits OPEN_URL on the view model's
 * successEvents unless DrawableUtils.isRapidClick reports a rapid click.
 */
package app.payment

import app.error.EventType
import util.DrawableUtils

class RetryWithdrawalAction(val owner: WithdrawErrorDialog) : () -> Unit {
    override fun invoke() {
        with(owner.viewModel) {
            if (!DrawableUtils.isRapidClick()) {
                successEvents.onNext(EventType.OPEN_URL)
            }
        }
    }
}
