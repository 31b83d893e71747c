package app.productdetail

import app.config2.SingletonHolder

class ShowEmptyStateAction(private val viewModel: app.productdetail.ProductDetailViewModel2) : () -> Unit {

    override fun invoke() {
        // Passes the SingletonHolder object itself, so subscribers get no payload.
        viewModel.refreshEvents.onNext(SingletonHolder)
    }
}
