package app.payment

import app.error.ErrorData
import app.payment.model.PayRemoteConfigEntity
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.core.Completable
import membership.PaymentMethod as Account
import membership.PaymentType

/**
 * Removes the account at the server under its kind's type, unless pay is in maintenance, and then
 * tells the card list that it is gone.
 */
class BankAccountCheck(val account: Account, val viewModel: CardListViewModel) : (PayRemoteConfigEntity) -> Completable {
    override fun invoke(config: PayRemoteConfigEntity): Completable {
        if (config.payMaintenanceState) {
            return Completable.fromAction {
                viewModel.emitError(ErrorData(false, R.string.text_selnolin_maintenance_description))
            }
        }
        val type = when (account.type) {
            PaymentType.BANK_ACCOUNT -> "BANK_ACCOUNT"
            PaymentType.D_PAY -> "D_PAY"
            else -> "CREDIT_CARD"
        }
        return viewModel.manager.deletePaymentOption(type, account.cardId.orEmpty(), true)
            .doOnComplete { viewModel.removedCardEvents.onNext(account) }
    }
}
