/*
 * Clears the loading flag when a config load fails, which unblocks refresh.
 */
package app.config

class ResetLoadingOnError(private val presenter: StartupPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.isLoading = false
    }
}
