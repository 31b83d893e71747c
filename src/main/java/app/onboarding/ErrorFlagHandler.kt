/*
 * On any error, re-enables sending the SMS code on the view model and emits a clear-input event.
 */
package app.onboarding

import app.error.EventType
import kotlin.jvm.internal.Lambda

class ErrorFlagHandler(private val viewModel: SmsAuthViewModel) : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.isSmsCodeSendable = true
        viewModel.clearInputEvent.onNext(EventType)
    }
}
