package app.productdetail

import io.reactivex.rxjava3.kotlin.subscribeBy

class TokenValidationHandler(private val viewModel: app.productdetail.ProductDetailViewModel2) : (String) -> Unit {
    override fun invoke(token: String) {
        if (v4.n0_2.s1(token)) {
            val source = viewModel.mySizeAssistUseCase.fetchMeasurementId(viewModel.productId, token)
            val subscribeOn = source.observeOn(viewModel.ioScheduler)
            // The measurement result goes to SizeRecommendationHandler, and the disposable joins
            // the view model's compositeDisposable.
            val disposable = subscribeOn.subscribeBy(onNext = SizeRecommendationHandler(viewModel))
            viewModel.compositeDisposable.add(disposable)
        } else {
            viewModel.isHighlightedState.set(false)
            viewModel.isVisibleState.set(true)
            viewModel.isSelectedState.set(false)
            // This branch tracks here; the other branch tracks later inside
            // SizeRecommendationHandler.
            ProductDetailViewModel2.trackMySizeAssist(viewModel)
        }
    }
}
