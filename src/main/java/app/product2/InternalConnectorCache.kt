package app.product2

/**
 * Mirrors the product repository's loading flag on the presenter's loading state.
 */
class InternalConnectorCache(private val presenter: ProductSearchPresenter) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) presenter.showLoading() else presenter.hideLoading()
    }
}
