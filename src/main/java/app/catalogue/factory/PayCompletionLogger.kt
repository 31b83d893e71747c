/*
 * Logs each pay completion string at debug level, then pushes it unchanged into the view model's
 * member ID subject.
 */
package app.catalogue.factory

import timber.log.Timber

internal class PayCompletionLogger(
        private val viewModel: MembershipViewModel
) : Function1<String, Unit> {

    override fun invoke(payCompletion: String) {
        Timber.d("getPayCompletionStream : $payCompletion")
        viewModel.memberIdSubject.onNext(payCompletion)
    }
}
