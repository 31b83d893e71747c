package app.onboarding

import app.callbacks2.SwitchRunnable
import ip.e_2
import kotlin.jvm.internal.Lambda
import membership.ProvisionState
import up.g

class SessionStarter(private val viewModel: SmsAuthViewModel) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val manager = viewModel.manager

        // Clearing the session and setting payment status to ENABLE are chained into one
        // completable, and errors go to LogPaymentFeatureError.
        val completable = manager.clearSession(true).c(manager.updatePaymentStatus(ProvisionState.ENABLE))
                .h(LogPaymentFeatureError)
                .l(bp.a_2.a())
        val observer = e_2(SwitchRunnable(6, viewModel))
        completable.b(observer)
        // Adding the observer to compositeDisposable lets disposing it cancel the session work.
        viewModel.compositeDisposable.a(observer)

        manager.registerNotification(true).l(bp.a_2.a())
                .m().g(onSuccess = ShowScreenAction(viewModel)).let {
                    // The notification registration subscription is tracked in the same composite
                    // disposable.
                    viewModel.compositeDisposable.a(it)
                }

    }
}
