package app.payment3

import app.payment.model.BankListResponse
import timber.log.Timber

/** Logs how many banks the read returned and passes the answer on unchanged. */
class FetchBanksSuccessHandler(val manager: PaymentDataManager) : Function1<BankListResponse, BankListResponse> {
    override fun invoke(response: BankListResponse): BankListResponse {
        Timber.v("PaymentDataManager::fetchBanks size = ${response.banks?.size}")
        return response
    }
}
