package app.auth

import android.os.CountDownTimer

/** Counts down to [expiry] (epoch ms), when registering a payment method is no longer blocked. */
class RegistrationBlockTimer(expiry: Long, private val paymentHelper: LoginManager) :
    CountDownTimer(expiry - System.currentTimeMillis(), 1000L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        paymentHelper.paymentDataManager.blockRegistrationSubject.onNext(0L)
    }
}
