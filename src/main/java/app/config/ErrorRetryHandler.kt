/*
 * Marks the check as failed so that reconnecting retries it, and emits false for consent. It then
 * reports a failure that retries through setVisible(false).
 */
package app.config

import app.catalogue.model2.Failure

class ErrorRetryHandler(private val presenter: StartupPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.lastCheckFailed = true
        presenter.consentSubject.onNext(false)
        presenter.handleFailure(
                Failure(p1, resolution = RetryWithoutForce(presenter))
        )
    }
}
