/*
 * Starts the session by clearing it and enabling payment status, and separately registers
 * notifications. Both results arrive on the main thread, and both subscriptions join the view
 * model's composite disposable.
 */
package app.onboarding

import app.callbacks2.SwitchRunnable
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import kotlin.jvm.internal.Lambda
import membership.ProvisionState
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SessionStarter(private val viewModel: SmsAuthViewModel) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val manager = viewModel.manager

        val completable = manager.clearSession(true).andThen(manager.updatePaymentStatus(ProvisionState.ENABLE))
                .doOnError(LogPaymentFeatureError)
                .observeOn(AndroidSchedulers.mainThread())
        // Errors go to LogPaymentFeatureError; completion runs SwitchRunnable with the view model.
        val observer = CallbackCompletableObserver(LogPaymentFeatureError, SwitchRunnable(6, viewModel))
        completable.subscribe(observer)
        viewModel.compositeDisposable.add(observer)

        // materialize wraps success or failure as a notification, so ShowScreenAction handles
        // both.
        manager.registerNotification(true).observeOn(AndroidSchedulers.mainThread())
                .materialize<Any>().subscribe(ShowScreenAction(viewModel)).let {
                    viewModel.compositeDisposable.add(it)
                }

    }
}
