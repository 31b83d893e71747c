/*
 * Ticks each second with no action; on finish, it resets the owner's attempts to three and emits
 * false on biometricSubject.
 */
package app.auth

import android.os.CountDownTimer

class ResendTimer(millisInFuture: Long, private val owner: LoginManager) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        owner.remainingAttempts = 3
        owner.appComponent.biometricSubject.onNext(false)
    }
}
