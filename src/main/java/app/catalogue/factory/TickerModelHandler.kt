/*
 * Shows a ticker on the view model when both its message and URL are non-empty, then flags whether
 * it differs from the stored ticker. A ticker with an empty message or URL changes nothing. Each
 * call adds another subscription to the view model's disposables.
 */
package app.catalogue.factory

import app.cms.TickerBusinessModel
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class TickerModelHandler(
        private val viewModel: MembershipViewModel
) : Function1<TickerBusinessModel, Unit> {

    override fun invoke(tickerBusinessModel: TickerBusinessModel) {
        val tickerMessage = tickerBusinessModel.messageOne
        val tickerUrl = tickerBusinessModel.url
        if (tickerMessage.isNotEmpty() && tickerUrl.isNotEmpty()) {
            viewModel.addressState.set(tickerMessage)
            viewModel.cityState.set(tickerUrl)

            // Joins message and URL with a hyphen, so message "Sale" and URL "x" give "Sale-x".
            val compareTicker = "${viewModel.addressState.get()}-${viewModel.cityState.get()}"
            // The ticker counts as new when it differs from the previously stored one
            viewModel.disposables.add(viewModel.useCase.observeTicker().subscribeBy(onNext = {
                viewModel.checkedState.set(!(compareTicker == it))
            }))
        }
    }
}
