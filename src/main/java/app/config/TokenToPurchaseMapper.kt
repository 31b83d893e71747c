/*
 * An empty login hash completes at once; any other hash triggers a forced device hash fetch whose
 * value is discarded.
 */
package app.config

import io.reactivex.rxjava3.core.Completable

class TokenToPurchaseMapper(private val presenter: StartupPresenter) : (String) -> Completable {
    override fun invoke(token: String): Completable {
        return if (token.isEmpty()) {
            Completable.complete()
        } else {
            presenter.devicesDataManager.getDeviceHash(true).ignoreElement()
        }
    }
}
