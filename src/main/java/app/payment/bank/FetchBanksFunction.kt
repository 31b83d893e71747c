package app.payment.bank

import api.client.handleBffMaybeErrors
import app.basket.ConsumerWrapper
import app.basket.FunctionWrapper
import app.payment3.FetchBanksErrorLogger
import app.payment3.FetchBanksSuccessHandler
import timber.log.Timber
import maybes.MapOperator
import maybes.OnErrorOperator
import wrappers.ObservableWrapper

class FetchBanksFunction(private val viewModel: BankAccountSearchViewModel) :
    Function1<String, Any> {
    /**
     * The incoming string is ignored. The token and locale are read from the session on every
     * call, so each fetch uses the current session values.
     */
    override fun invoke(it: String): Any {
        val dataManager = viewModel.paymentDataManager
        Timber.v("PaymentDataManager::fetchBanks")
        val repository = dataManager.repository
        Timber.v("fetchBanks")
        val session = repository.session
        val accessToken = session.getAccessToken()
        val locale = session.getLocale()
        val request =
            handleBffMaybeErrors(
                repository.api.fetchBanks(accessToken, locale, true),
                repository.errorConverter,
            )
        // Errors are logged first, then a successful response is passed to
        // FetchBanksSuccessHandler.
        val loggedRequest = OnErrorOperator(request, ConsumerWrapper(22, FetchBanksErrorLogger))
        val mappedRequest = MapOperator(loggedRequest, FunctionWrapper(22, FetchBanksSuccessHandler(dataManager)))
        return ObservableWrapper(mappedRequest)
    }
}
