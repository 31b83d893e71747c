package app.catalogue.factory

import logging.AppLogger

private class PayCompletionLogger(
        private val viewModel: MembershipViewModel
) : Function1<String, Unit> {

    /**
     * Logs the value, then passes it on to memberIdSubject unchanged.
     */
    override fun invoke(payCompletion: String) {
        AppLogger.logDebug("getPayCompletionStream : $payCompletion")
        viewModel.memberIdSubject.onNext(payCompletion)
    }
}
