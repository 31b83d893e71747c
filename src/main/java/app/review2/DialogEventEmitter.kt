/*
 * Turns an end-of-list flag into a paging status on the review view model's action events: loaded
 * while pages remain, complete at the end.
 */
package app.review2

import paging.PagingStatusComplete
import paging.PagingStatusLoaded

internal class DialogEventEmitter(
        private val viewModel: ReviewViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(endReached: Boolean) {
        viewModel.actionEvents.onNext(
                if (!endReached) {
                    PagingStatusLoaded()
                } else {
                    PagingStatusComplete()
                }
        )
    }
}
