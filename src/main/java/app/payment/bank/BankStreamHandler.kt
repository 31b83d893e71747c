/*
 * Replaces the view model's bank list with the banks from a response and then re-filters it.
 */
package app.payment.bank

import app.payment.model.BankListResponse
import app.payment.model.BankType
import membership.Bank
import timber.log.Timber

class BankStreamHandler(private val bankSelectionViewModel: BankAccountSearchViewModel) : Function1<BankListResponse,Unit>{
    override fun invoke(response: BankListResponse) {
        Timber.d("bankSelection getBankStream size = ${response.banks?.size}")
        Timber.d("bankSelection getBankStream = ${response.banks}")

        with(bankSelectionViewModel) {
            // The list is cleared first, so repeated responses replace the items instead of piling
            // up. A null bank list leaves it empty.
            allItems.clear()
            allItems.addAll(response.banks?.map {
                // A bank with no bankType defaults to LOCALBANK.
                Bank(it.bankType ?: BankType.LOCALBANK, it.bankCode, it.bankName, it.variant, it.termsUrl)
            } ?: emptyList())

            filterItems()
        }
    }
}
