package app.payment2

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment

/**
 * Reloads the QR code lock state while the screen is not paused and forces a new payment QR code.
 */
class QrCodeRefreshLambda(private val fragment: PaymentCardFragment) : (Long?) -> Unit {
    /**
     * The forced QR request runs even while paused; only the lock-state reload is skipped.
     */
    override fun invoke(value: Long?) {
        if (!fragment.isPaused) {
            fragment.viewModel.loadQrCodeUnlocked()
        }
        fragment.viewModel.getPaymentQrCode(true)
    }
}
