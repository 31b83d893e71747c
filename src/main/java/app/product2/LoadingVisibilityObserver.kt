/*
 * Shows the presenter's loading indicator only for true; false and null both hide it.
 */
package app.product2

class LoadingVisibilityObserver(val presenter: ProductSearchPresenter) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        if (it == true) {
            presenter.showLoading()
        } else {
            presenter.hideLoading()
        }
    }
}
