/*
 * When invoked, calls the fragment view model's refreshToken.
 */
package app.payment2

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment

class RetryAction(private var fragment: PaymentCardFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refreshToken()
    }
}
