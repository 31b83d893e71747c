package app.listener

import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.x_2
import androidx.lifecycle.ViewModelProvider
import com.dorritor.sg.catalogue.R
import java.util.concurrent.Executors
import androidx.biometric.AuthenticatorUtils
import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.biometric.BiometricPrompt.ResetCallbackObserver
import androidx.biometric.BiometricViewModel

object BiometricPromptHelper {

  interface BiometricCallback {
    fun onError(errString: CharSequence)
    fun onSuccess(result: AuthenticationResult)
    fun onCancel()
  }

  /** Shows the biometric prompt for [fragment] and reports the outcome to [callback]. */
  fun authenticate(fragment: Fragment, callback: BiometricCallback) {
    val sdkInt = Build.VERSION.SDK_INT
    val executor = Executors.newSingleThreadExecutor()

    val authenticationCallback : x_2 = object : x_2() {
      override fun g(errorCode: Int, errString: CharSequence) {
        callback.onError(errString)
      }

      override fun i(result: AuthenticationResult) {
        callback.onSuccess(result)
      }

      override fun h() {
        callback.onCancel()
      }
    }

    if (executor == null) {
      throw IllegalArgumentException("Executor must not be null.")
    }

    val activity = fragment.r()
    val fragmentManager: FragmentManager? = fragment.s()
    // Without an activity there is no view model, so the executor and the callback below are never
    // stored.
    val viewModel : BiometricViewModel? =
        if (activity != null) ViewModelProvider(activity).get(BiometricViewModel::class.java) else null

    if (viewModel != null) {
      fragment.h0.a(ResetCallbackObserver(viewModel))
    }

    viewModel?.w = executor
    viewModel?.x = authenticationCallback

    val title =
      fragment.x(R.string.lib_payment_text_selnolin_biometricauthentication_title)
    val description =
      fragment.x(R.string.lib_payment_text_selnolin_biometricauthentication_description)

    // Validate the prompt settings before building the prompt info
    if (TextUtils.isEmpty(title)) {
      // An empty title string aborts the call before any prompt is built.
      throw IllegalArgumentException("Title must be set and non-empty.")
    }
    if (!AuthenticatorUtils.b(0)) {
      throw IllegalArgumentException(
        "Authenticator combination is unsupported on API $sdkInt: ${0}"
      )
    }
    TextUtils.isEmpty(null)
    if (!TextUtils.isEmpty(null)) {
      throw IllegalArgumentException(
        "Negative text must not be set if device credential authentication is allowed."
      )
    }

    val promptInfo = PromptInfo(
      title,
      description,
      true,
      true
    )

        // Each of these start failures is only logged, and none of the BiometricCallback methods
        // is invoked.
        if (fragmentManager == null) {
          Log.e("BiometricPromptCompat", "Unable to start authentication. Client" +
            " fragment manager was null.")
        } else if (fragmentManager.M()) {
          Log.e("BiometricPromptCompat", "Unable to start authentication. Called" +
            " after onSaveInstanceState().")
        } else {
          // A fragment already added under this tag is reused, so repeated calls share one
          // instance and do not add duplicates.
          var biometricFragment: BiometricFragment? =
            fragmentManager.z("BiometricFragment") as BiometricFragment?
          if (biometricFragment == null) {
            // Attach the headless biometric fragment if it isn't there yet
            biometricFragment = BiometricFragment()

            val transaction = fragmentManager.beginTransaction()
            transaction.d(0, biometricFragment, "BiometricFragment", 1)
            transaction.h()

            fragmentManager.u(true)
            fragmentManager.A()
          }

          val hostActivity = biometricFragment.r()
          // When r() is null, the launch stops with only a log and the callback is never called.
          if (hostActivity == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client" +
              " activity was null.")
          } else {
            val fragmentViewModel = biometricFragment.r0

            fragmentViewModel.y = promptInfo
            fragmentViewModel.z = null

            if (biometricFragment.u0()) {
              fragmentViewModel.D = biometricFragment.x(
                R.string.confirm_device_credential_password)
            } else {
              fragmentViewModel.D = null
            }

            // If u0() is false, or p_2.c(hostActivity).a() returns 0, the launch goes through
            // B0(). Otherwise G is set and w0() runs instead.
            if (!biometricFragment.u0() ||
              BiometricManager.c(hostActivity).a() ==
              0) {
              if (fragmentViewModel.I) {
                biometricFragment.q0_3.postDelayed(
                  BiometricFragment.g_2(biometricFragment),
                  600L)
              } else {
                biometricFragment.B0()
              }
            } else {
              fragmentViewModel.G = true
              biometricFragment.w0()
            }
          }
        }
  }
}
