/*
 * Sends an SMS request for the repository's current phone number when triggered, ignoring the
 * trigger's value. The call is wrapped with the repository's authenticator and a session-refresh
 * action. Errors are passed through SmsErrorMapper before SmsRequestErrorHandler or
 * SmsRequestCompleteHandler receives the outcome.
 */
package app.onboarding

import app.api.SendSmsBody
import app.data.RefreshSessionAction
import app.model.Trigger
import app.util.RxAuth
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class RequestSmsAction(val viewModel: SmsAuthViewModel) : (Trigger) -> Unit {
    override fun invoke(trigger: Trigger) {
        val repository = viewModel.paymentRepository
        // The number is read on each invocation, so every trigger sends the latest one.
        val body = SendSmsBody(repository.currentPhoneNumber())
        val request = repository.api.sendSms(body)
        val refreshSession = RefreshSessionAction(repository)
        val authorized = RxAuth.authorizeCompletable(request, repository.authenticator, true, refreshSession)
        val errorMapper = SmsErrorMapper(viewModel)
        val mapper = b8.l0_2(1, errorMapper)
        val disposable = authorized.onErrorResumeNext(mapper).p(Schedulers.io()).subscribeBy(onError = SmsRequestErrorHandler(viewModel), onComplete = SmsRequestCompleteHandler(viewModel))
        viewModel.compositeDisposable.a(disposable)
    }
}
