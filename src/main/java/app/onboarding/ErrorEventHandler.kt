/*
 * Forwards any exception it receives to the view model's errorEvent, which replays the latest one
 * to later subscribers.
 */
package app.onboarding

class ErrorEventHandler(
    private val viewModel: SmsAuthViewModel
) : Function1<Exception, Unit> {

    override fun invoke(e: Exception) {
        viewModel.errorEvent.onNext(e)
    }
}
