package app.flow

import app.basket.BasketSummary

/**
 * The product count read after the pickup store was found to change; a positive count asks the
 * user to confirm the change.
 */
class StoreNotificationHandler(private val viewModel: StoreSearchViewModel) : (BasketSummary) -> Unit {
    override fun invoke(summary: BasketSummary) {
        viewModel.notificationSubscriptionResults.onNext(summary)
    }
}
