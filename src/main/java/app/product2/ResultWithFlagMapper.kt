/*
 * Ignores its flag and loads products with flags; errors go to ShowRetryErrorHandler and still
 * propagate, while results pass through IgnoreErrorHandler.
 */
package app.product2

import filter.Taxonomy
import io.reactivex.rxjava3.core.Single

class ResultWithFlagMapper(val presenter: ProductSearchPresenter, val enablePagination: Boolean): Function1<Boolean?, Single<Taxonomy>> {
    override fun invoke(hasFlag: Boolean?): Single<Taxonomy> {
        return presenter.productDataManager.getProductsWithFlags().doOnError(ShowRetryErrorHandler(presenter, enablePagination)::invoke).map(IgnoreErrorHandler)
    }
}
