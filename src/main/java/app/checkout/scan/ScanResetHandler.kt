/*
 * Stores a deferred eligibility check as the pending action, replacing any earlier one;
 * ClearPendingRunnableHandler runs it on a linked setting.
 */
package app.checkout.scan

import app.config2.SingletonHolder

internal class ScanResetHandler(private val viewModel: PersonalCheckoutViewModel) : (SingletonHolder) -> Unit {
    override fun invoke(flag: SingletonHolder) {
        viewModel.pendingAction = Runnable { viewModel.checkEligibility() }
    }
}
