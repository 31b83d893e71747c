/*
 * Translates the phone-auth provider's verification callbacks into SmsAuthViewModel state and
 * events. onCodeSent records the resend token through the view model, which also spends one of the
 * day's allowed sends, and then stores the verification id that verifySmsCode needs.
 * onVerificationFailed splits network failures from all the others. Only non-network failures
 * spend a send and clear the token, while network failures just emit networkErrorEvent.
 */
package app.onboarding

import app.error.EventType
import com.google.firebase.FirebaseApiNotAvailableException
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import timber.log.Timber

class PhoneAuthCallbacks(
    private val viewModel: SmsAuthViewModel
) : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

    override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
        Timber.d("onCodeSent $id")

        viewModel.apply {
            // Emitted on success too, before the token and id are stored.
            verificationFailedEvent.onNext(EventType.EVENT)
            remainingCount.set(1)

            // Must run before the id is set; it spends a send and may block further sends via
            // updateBlockStatus.
            onCodeSent(token)
            // Until this is set, verifySmsCode with a typed code still reports
            // smsCodeInvalidEvent.
            verificationId.set(id)
        }
    }

    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        Timber.d("onVerificationCompleted $credential")
    }

    override fun onVerificationFailed(e: FirebaseException) {
        Timber.d("onVerificationFailed $e")

        // A network failure leaves the send allowance and the stored token untouched.
        val isNetworkError =
            e is FirebaseNetworkException

        if (!isNetworkError) {

            // FirebaseAuthInvalidCredentialsException subclasses FirebaseAuthException, so it must
            // be matched first or it would map to the general code.
            val code = when (e) {
                is FirebaseAuthInvalidCredentialsException -> AuthErrorCode.FirebaseAuthInvalidCredentialsException
                is FirebaseAuthException -> AuthErrorCode.FirebaseAuthException
                is FirebaseTooManyRequestsException -> AuthErrorCode.FirebaseTooManyRequestsException
                is FirebaseApiNotAvailableException -> AuthErrorCode.FirebaseApiNotAvailableException
                else -> AuthErrorCode.Others
            }

            // A null token keeps codeSent unchanged, but the failed attempt still spends one of
            // the day's sends.
            viewModel.onCodeSent(null)
            viewModel.signInErrorEvent.onNext(Pair(code, Exception(e)))
        } else {
            viewModel.networkErrorEvent.onNext(EventType.EVENT)
        }
    }
}
