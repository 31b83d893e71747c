/*
 * Reports a failure to the review view model's action events as a paging failure carrying its
 * failure type value.
 */
package app.review2

import app.catalogue.model2.Failure
import paging.PagingStatusFailure

internal class FeedbackResultEmitter(
        private val viewModel: ReviewViewModel
) : Function1<Failure, Unit> {

    override fun invoke(error: Failure) {
        viewModel.actionEvents.onNext(PagingStatusFailure(error.failureType.value))
    }
}
