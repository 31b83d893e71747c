package signin

import app.error.EventType
import app.payment3.PaymentDataManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import timber.log.Timber

/**
 * Ends the SMS sign-in with [smsCode] for [verificationId]: a rejected code is reported on
 * updateFailure; an accepted one on updateSuccess, on which the SMS screen registers this device.
 */
class SignInListener(
    private val manager: PaymentDataManager,
    private val verificationId: String,
    private val smsCode: String
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (!task.isSuccessful) {
            Timber.d("signInWithCredential failed for $verificationId: ${task.exception}")
            manager.updateFailure.onNext(EventType.EVENT)
            return
        }
        manager.updateSuccess.onNext(EventType.EVENT)
    }
}
