/*
 * Picks the default payment method from a fetched list and the stored account id. It refreshes the
 * view model's cardIdList and tells PaymentDataManager which card is default, keeping each such
 * request in the view model's disposables.
 */
package app.payment2

import membership.CreditCard
import membership.PaymentMethod
import membership.PaymentMethodList
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import timber.log.Timber

class DefaultCardResolver(private val viewModel: PaymentCardViewModel) : (Pair<PaymentMethodList,
        String>) -> PaymentMethod? {
    override fun invoke(pair: Pair<PaymentMethodList, String>): PaymentMethod? {
        val (cardList, accountId) = pair
        // Set first, so getPaymentQrCode is unblocked whatever card is chosen below.
        viewModel.isDefaultCardSet = true
        // drop the cached ids when more payment methods are available
        val anyChange = viewModel.cardIdList.isNotEmpty()
                && (cardList.getCreditCards().isNotEmpty() || cardList.getBankAccounts().isNotEmpty())
                && (viewModel.cardIdList.size < cardList.getCreditCards().size + cardList.getBankAccounts().size)
        // E.g. 2 cached ids and 3 cards clear the cache; 3 and 3 keep it, and the ids below are
        // appended to it.
        if (anyChange) {
            viewModel.cardIdList.clear()
        }
        val copiedList = cardList.paymentMethods

        // Methods without an id are listed as an empty string.
        val tempCardList = copiedList.map { if (it.cardId == null) "" else it.cardId }

        Timber.d("getDefaultCard BFF code list : $tempCardList")

        viewModel.cardIdList.addAll(tempCardList)
        val list = viewModel.cardIdList

        Timber.d("getDefaultCard $accountId cardIdList= $list")

        // An accountId absent from the list returns a card with an empty id and sends nothing to
        // the manager.
        if (accountId.isEmpty() || list.contains(accountId)) {
            val defaultCard = copiedList.firstOrNull { it.cardId == accountId }
            val disposables = viewModel.disposables

            if (defaultCard != null) {
                val prevDefault = viewModel.defaultCard.get()

                // Otherwise, e.g. an empty accountId with a previous default that has an id, it
                // falls through to clearing the default.
                if (prevDefault?.cardId == null || accountId.isNotEmpty()) {
                    val dd = viewModel.paymentDataManager
                            .setDefaultCard(defaultCard.cardId ?: "", defaultCard.cardId != accountId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                    disposables.add(dd)
                    return defaultCard
                }
            }
            // fall back to no default card
            val dd = viewModel.paymentDataManager
                    .setDefaultCard("", false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            disposables.add(dd)
            return CreditCard()
        }
        return CreditCard(cardId = "")
    }
}
