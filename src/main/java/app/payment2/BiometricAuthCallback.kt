/*
 * Routes biometric prompt outcomes to the PaymentCardFragment's view model. Error and cancel both
 * disable the QR code, while success marks the fragment paused, enables the QR code and then calls
 * getPaymentQrCode(true).
 */
package app.payment2

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment
import app.listener.BiometricPromptHelper
import androidx.biometric.BiometricPrompt.AuthenticationResult
import timber.log.Timber

class BiometricAuthCallback(private var fragment: PaymentCardFragment) : BiometricPromptHelper.BiometricCallback {
    override fun onError(errString: CharSequence) {
        Timber.d("PaymentCardFragment\u3000onAuthenticationError")
        fragment.viewModel.setQrCodeEnabled(false)
    }

    override fun onSuccess(result: AuthenticationResult) {
        Timber.d("PaymentCardFragment onAuthenticationSucceeded")
        fragment.isPaused = true
        fragment.viewModel.setQrCodeEnabled(true)
        fragment.viewModel.getPaymentQrCode(true)
    }

    override fun onCancel() {
        // This is logged as a failure but is handled exactly like an error.
        Timber.d("PaymentCardFragment onAuthenticationFailed")
        fragment.viewModel.setQrCodeEnabled(false)
    }
}
