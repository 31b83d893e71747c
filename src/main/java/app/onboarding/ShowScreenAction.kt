package app.onboarding

import app.error.EventType
import io.reactivex.rxjava3.core.Notification

/**
 * The SMS step is done, its push registration answered either way: the device counts as
 * registered, and the step closes to the payment methods.
 */
class ShowScreenAction(private val viewModel: SmsAuthViewModel) : (Notification<Any>) -> Unit {
    override fun invoke(result: Notification<Any>) {
        viewModel.manager.registerSuccess.onNext(EventType.EVENT)
        viewModel.finishOnboarding.onNext(EventType.EVENT)
    }
}
