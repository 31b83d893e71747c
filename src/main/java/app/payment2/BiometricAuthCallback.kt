package app.payment2

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment
import app.listener.BiometricPromptHelper
import q.q_2

class BiometricAuthCallback(private var fragment: PaymentCardFragment) : BiometricPromptHelper.BiometricCallback {
    /**
     * Error and cancel both disable the QR code. Only success enables it and requests a code.
     */
    override fun onError(errString: CharSequence) {
        hs.a_2.a.a("PaymentCardFragment\u3000onAuthenticationError")
        fragment.viewModel.setQrCodeEnabled(false)
    }

    override fun onSuccess(result: q_2) {
        hs.a_2.a.a("PaymentCardFragment onAuthenticationSucceeded")
        // isPaused is set before the QR code is enabled and requested.
        fragment.isPaused = true
        fragment.viewModel.setQrCodeEnabled(true)
        fragment.viewModel.getPaymentQrCode(true)
    }

    override fun onCancel() {
        hs.a_2.a.a("PaymentCardFragment onAuthenticationFailed")
        fragment.viewModel.setQrCodeEnabled(false)
    }
}
