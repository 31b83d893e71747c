package app.product2

import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Logs a product view and loads remote config only for a complete view info when loading is
 * requested.
 */
private class ValidatedLoadHandler(
    private val viewModel: ProductListViewModel2
) : Function1<Pair<ProductViewInfo, Boolean>, Unit> {
    override fun invoke(pair: Pair<ProductViewInfo, Boolean>) {
        val (viewInfo, shouldLoad) = pair
        // All three codes must be non-empty. Otherwise, or when shouldLoad is false,
        // InvalidProductProperties is emitted instead.
        val isProductViewInfoValid = !viewInfo.productCode.isEmpty() &&
            !viewInfo.colorCode.isEmpty() &&
            !viewInfo.sizeCode.isEmpty()
        if (shouldLoad && isProductViewInfoValid) {
            viewModel.useCase.let { repository ->
                repository.logProductView(
                    productCode = viewInfo.productCode,
                    colorCode = viewInfo.colorCode,
                    sizeCode = viewInfo.sizeCode
                )
                val subs =
                    repository
                        .observeRemoteConfig()
                        .observeOn(viewModel.observeOnScheduler)
                        .subscribeBy(
                            onNext = FavoriteItemsMapper(viewModel)
                        )
                // Added to the view model's disposables so that it ends when they are cleared.
                viewModel.disposables.add(subs)
            }
        } else {
            viewModel.invalidSubject.onNext(InvalidProductProperties)
        }
    }
}
