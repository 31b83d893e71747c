package app.payment.bank

import api.client.handleMaybeErrors
import app.payment.model.BankListResponse
import app.payment3.FetchBanksErrorLogger
import app.payment3.FetchBanksSuccessHandler
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class FetchBanksFunction(private val viewModel: BankAccountSearchViewModel) :
    Function1<String, Observable<BankListResponse>> {
    /**
     * The incoming string is ignored. The region and locale are read from the session on every
     * call, so each fetch uses the current session values.
     */
    override fun invoke(it: String): Observable<BankListResponse> {
        val dataManager = viewModel.paymentDataManager
        Timber.v("PaymentDataManager::fetchBanks")
        val repository = dataManager.repository
        Timber.v("fetchBanks")
        val session = repository.session
        val region = session.region
        val locale = session.locale
        val request = repository.api.getBanks(region, locale, true).handleMaybeErrors(repository.resultMapper)
        // Errors are logged first, then a successful response is passed to
        // FetchBanksSuccessHandler.
        val loggedRequest = request.doOnError(FetchBanksErrorLogger)
        val mappedRequest = loggedRequest.map(FetchBanksSuccessHandler(dataManager))
        return mappedRequest.toObservable()
    }
}
