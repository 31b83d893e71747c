/*
 * Handles intents on the IntentService worker thread. An intent whose register extra is true runs
 * the payment component's register(true) and waits for it, and any other intent is only logged.
 * Injection happens in onCreate, before super.onCreate, so paymentHelper is set before any intent
 * arrives.
 */
package com.quamenix.selnolin.service

import android.app.IntentService
import android.content.Intent
import app.auth.LoginManager
import app.payment.ErrorLogger
import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.functions.Functions
import timber.log.Timber
import dagger.android.AndroidInjection

class NotificationRegistrationService : IntentService("Notification") {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    @Inject
    lateinit var paymentHelper: LoginManager

    val compositeDisposable = CompositeDisposable()

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the held observer when the service stops.
        compositeDisposable.clear()
    }

    /**
     * blockingSubscribe holds the worker thread until registration finishes; errors are turned
     * into completion first, so a failed registration also ends as a normal completion.
     */
    override fun onHandleIntent(intent: Intent?) {
        intent?.let {
            if (it.getBooleanExtra("register", false)) {
                val registration = paymentHelper.appComponent.register(true)
                        .subscribeOn(Schedulers.io()).onErrorComplete()
                val observer = CallbackCompletableObserver(ErrorLogger(), Functions.EMPTY_ACTION)
                registration.blockingSubscribe(observer)
                compositeDisposable.add(observer)
            } else {
                Timber.d("NotificationRegistrationService : onHandleIntent")
            }
        }
    }
}
