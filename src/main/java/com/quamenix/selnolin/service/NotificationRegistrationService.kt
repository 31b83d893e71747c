package com.quamenix.selnolin.service

import android.app.IntentService
import android.content.Intent
import app.auth.LoginManager
import app.payment.ErrorLogger
import javax.inject.Inject

class NotificationRegistrationService : IntentService("Notification") {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    @Inject
    lateinit var paymentHelper: LoginManager

    val compositeDisposable = dp.a_2()

    override fun onCreate() {
        qd.a_2.q0(this)
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here ends any registration subscription still running when the service is
        // destroyed.
        compositeDisposable.d()
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent does nothing. An intent without a true "register" extra is only logged.
        intent?.let {
            if (it.getBooleanExtra("register", false)) {
                val registration = paymentHelper.appComponent.register(true)
                        .l(yp.a_2.c).m()
                val observer = ip.e_2(ErrorLogger())
                registration.b(observer)
                compositeDisposable.a(observer)
            } else {
                hs.a_2.a.a("NotificationRegistrationService : onHandleIntent")
            }
        }
    }
}
