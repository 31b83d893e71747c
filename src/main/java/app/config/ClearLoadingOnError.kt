/*
 * Clears the presenter's loading flag for each exception it is handed, ignoring its contents.
 */
package app.config

class ClearLoadingOnError(private val presenter: StartupPresenter) : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        presenter.isLoading = false
    }
}
