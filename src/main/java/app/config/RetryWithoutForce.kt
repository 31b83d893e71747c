/*
 * Retry resolution that reruns the startup checks through setVisible(false).
 */
package app.config

class RetryWithoutForce(private val presenter: StartupPresenter) : () -> Unit {
    override fun invoke() {
        presenter.setVisible(false)
    }
}
