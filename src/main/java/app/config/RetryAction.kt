/*
 * Retry resolution that reruns setVisible with the failed attempt's visibility.
 */
package app.config

class RetryAction(private val presenter: StartupPresenter, private val visible: Boolean) : () -> Unit {
    override fun invoke() {
        presenter.setVisible(visible)
    }
}
