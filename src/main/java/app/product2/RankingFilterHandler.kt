package app.product2

import app.banner.ProductListBusinessModel

/** Shows each loaded ranking page in the ranking list. */
class RankingFilterHandler(val viewModel: ProductRankingListViewModel) : Function1<ProductListBusinessModel, Unit> {
    override fun invoke(model: ProductListBusinessModel) {
        viewModel.onProductsLoaded(model)
    }
}
