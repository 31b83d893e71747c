/*
 * Acts on a filter request paired with a load flag. When loading is requested and the gender,
 * class and category keys are all non-empty, it logs a product view and subscribes to remote
 * config on the view model's scheduler, handing values to FavoriteItemsMapper. Otherwise it emits
 * the holder object on invalidSubject.
 */
package app.product2

import app.config2.SingletonHolder as InvalidProductProperties
import filter.FilterRequest as ProductViewInfo
import io.reactivex.rxjava3.kotlin.subscribeBy

class ValidatedLoadHandler(
    private val viewModel: ProductListViewModel2
) : Function1<Pair<ProductViewInfo, Boolean>, Unit> {
    override fun invoke(pair: Pair<ProductViewInfo, Boolean>) {
        val (viewInfo, shouldLoad) = pair
        // All three keys must be non-empty, and a single empty key makes the request invalid.
        val isProductViewInfoValid = !viewInfo.genderKey.isEmpty() &&
            !viewInfo.classKey.isEmpty() &&
            !viewInfo.categoryKey.isEmpty()
        if (shouldLoad && isProductViewInfoValid) {
            viewModel.useCase.let { repository ->
                repository.logProductView(
                    genderKey = viewInfo.genderKey,
                    classKey = viewInfo.classKey,
                    categoryKey = viewInfo.categoryKey
                )
                val subs =
                    repository
                        .observeRemoteConfig()
                        .observeOn(viewModel.observeOnScheduler)
                        .subscribeBy(
                            onNext = FavoriteItemsMapper(viewModel)
                        )
                // The subscription is kept in the view model's disposables with its others.
                viewModel.disposables.add(subs)
            }
        } else {
            // Also reached with valid keys when shouldLoad is false.
            viewModel.invalidSubject.onNext(InvalidProductProperties)
        }
    }
}
