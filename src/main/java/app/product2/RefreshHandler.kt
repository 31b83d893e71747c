/*
 * On subscription, tells the view model to show its loading state; the disposable itself is
 * ignored.
 */
package app.product2

import io.reactivex.rxjava3.disposables.Disposable

class RefreshHandler(
    val viewModel: ProductListViewModel3
) : (Disposable) -> Unit {
    override fun invoke(d: Disposable) {
        viewModel.showLoading()
    }
}
