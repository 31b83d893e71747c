/*
 * Reacts to the biometric prompt's outcome for the card settings screen by updating the fragment's
 * BioauthViewModel and, on error or cancel, putting the device lock switch back.
 */
package app.payment

import androidx.biometric.BiometricPrompt
import app.listener.BiometricPromptHelper
import timber.log.Timber

class BiometricAuthCallback(private val fragment: CardSettingFragment): BiometricPromptHelper.BiometricCallback {
    override fun onError(errString: CharSequence) {
        Timber.d("CardSettingFragment　onAuthenticationError")
        fragment.viewModel.updateBioauth(isVisible = true)
        // Resets the switch to the stored deviceLockSelected value, undoing the user's toggle; it
        // is posted to the UI thread so the view is touched on the main thread whichever thread
        // calls this.
        fragment.requireActivity().runOnUiThread {
            fragment.binding.deviceLockCell.switchView.isChecked = fragment.viewModel.deviceLockSelected.get()
        }
    }

    override fun onSuccess(result: BiometricPrompt.AuthenticationResult) {
        Timber.d("CardSettingFragment onAuthenticationSucceeded")
        // Set before updateBioauth(false), so the flag is already true when that call runs.
        fragment.viewModel.bioauthSucceeded.set(true)
        fragment.viewModel.updateBioauth(isVisible = false)
    }

    override fun onCancel() {
        Timber.d("CardSettingFragment onAuthenticationFailed")
        fragment.viewModel.updateBioauth(isVisible = true)
        fragment.requireActivity().runOnUiThread {
            fragment.binding.deviceLockCell.switchView.isChecked = fragment.viewModel.deviceLockSelected.get()
        }
    }
}
