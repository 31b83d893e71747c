/*
 * Reruns a store search through the presenter with RETRY resolution. A fresh RetryAction holding
 * the same arguments is passed as the callback, so every failed retry can be retried again.
 */
package app.product2

import app.catalogue.model2.Failure

class RetryAction(
        private val presenter: ProductSearchPresenter,
        private val countryCode: String,
        private val languageCode: String,
        private val keyword: String
) : Function0<Unit> {
    override fun invoke() {
        presenter.executeUseCase(
                useCase = presenter.searchDataManager.searchStores(countryCode, languageCode, keyword),
                resolutionType = Failure.ResolutionType.RETRY,
                callback = RetryAction(presenter, countryCode, languageCode, keyword))
    }
}
