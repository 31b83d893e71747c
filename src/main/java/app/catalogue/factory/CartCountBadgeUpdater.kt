/*
 * Publishes a count as text on the view model, marks whether it is positive, then emits an event.
 */
package app.catalogue.factory

import app.config2.SingletonHolder

internal class CartCountBadgeUpdater(
        private val viewModel: MembershipViewModel
) : Function1<Int, Unit> {

    override fun invoke(count: Int) {
        // Counts above nine are shown as "9+"
        viewModel.emailState.set(if (count > 9) "9+" else "$count")
        viewModel.isSubscribed = count > 0
        // Emitted last, so listeners see the text and flag already updated.
        viewModel.eventSubject.onNext(SingletonHolder.INSTANCE)
    }
}
