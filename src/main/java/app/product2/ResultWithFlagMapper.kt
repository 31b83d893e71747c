package app.product2

import app.banner.ProductListBusinessModel
import io.reactivex.rxjava3.core.Single

class ResultWithFlagMapper(val presenter: ProductSearchPresenter, val enablePagination: Boolean): Function1<Boolean?, Single<ProductListBusinessModel>> {
    override fun invoke(hasFlag: Boolean?): Single<ProductListBusinessModel> {
        // hasFlag is not used. doOnError shows the retry state but does not consume the error, so
        // it still reaches the subscriber.
        return presenter.productDataManager.getProductsWithFlags().doOnError(ShowRetryErrorHandler(presenter, enablePagination)::invoke).map(IgnoreErrorHandler)
    }
}
