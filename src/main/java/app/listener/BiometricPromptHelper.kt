package app.listener

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.dorritor.sg.catalogue.R
import java.util.concurrent.Executors
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.biometric.BiometricPrompt.PromptInfo

object BiometricPromptHelper {

  private val executor = Executors.newSingleThreadExecutor()

  interface BiometricCallback {
    fun onError(errString: CharSequence)
    fun onSuccess(result: AuthenticationResult)
    fun onCancel()
  }

  /** Shows the biometric prompt for [fragment] and reports the outcome to [callback]. */
  fun authenticate(fragment: Fragment, callback: BiometricCallback) {
    val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
      override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        callback.onError(errString)
      }

      override fun onAuthenticationSucceeded(result: AuthenticationResult) {
        callback.onSuccess(result)
      }

      override fun onAuthenticationFailed() {
        callback.onCancel()
      }
    }

    val title =
      fragment.getString(R.string.lib_payment_text_selnolin_biometricauthentication_title)
    val description =
      fragment.getString(R.string.lib_payment_text_selnolin_biometricauthentication_description)

    // Validate the prompt settings before building the prompt info
    if (TextUtils.isEmpty(title)) {
      // An empty title string aborts the call before any prompt is built.
      throw IllegalArgumentException("Title must be set and non-empty.")
    }

    // The device's screen lock is offered beside biometrics, so the prompt has no negative button.
    val promptInfo = PromptInfo.Builder()
      .setTitle(title)
      .setDescription(description)
      .setConfirmationRequired(true)
      .setDeviceCredentialAllowed(true)
      .build()

    BiometricPrompt(fragment, executor, authenticationCallback).authenticate(promptInfo)
  }
}
