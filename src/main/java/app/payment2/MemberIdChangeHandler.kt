/*
 * Stores a new member id and requests the payment QR code with true only when the id differs from
 * the stored one, so repeated ids cause no request.
 */
package app.payment2

import timber.log.Timber

class MemberIdChangeHandler(
    private val viewModel: PaymentCardViewModel
) : (String) -> Unit {
    override fun invoke(memberId: String) {
        Timber.d("PaymentCardViewModel::getMemberId : .$memberId.")
        if (memberId != viewModel.memberId.get()) {
            viewModel.memberId.set(memberId)
            viewModel.getPaymentQrCode(true)
        }
    }
}
