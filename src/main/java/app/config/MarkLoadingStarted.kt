/*
 * Raises the presenter's loading flag as soon as the config load is subscribed.
 */
package app.config

import io.reactivex.rxjava3.disposables.Disposable

class MarkLoadingStarted(private val presenter: StartupPresenter) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        presenter.isLoading = true
    }
}
