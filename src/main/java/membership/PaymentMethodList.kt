/*
 * Builds the ordered payment list from PaymentSettings: credit cards sorted by name in descending
 * order, then bank accounts, then at most one DPay. It selects each method whose cardId equals
 * defaultCardId and moves selected methods to the front. When none match, it selects the first
 * method. Accessors then filter this list by kind or return the selection.
 */
package membership

import app.payment.model.PaymentSettings
import cardregistration.CardBrand
import timber.log.Timber

class PaymentMethodList(
    paymentSettings: PaymentSettings,
    defaultCardId: String
) {
    var paymentMethods: ArrayList<PaymentMethod>
        private set

    /** The list of [methods] as they are, in their order and selection. */
    constructor(methods: ArrayList<PaymentMethod>) : this(PaymentSettings(null, null, null), "") {
        paymentMethods = methods
    }

    /** The method marked selected: the default card's, else the first after sorting. */
    @get:JvmName("selectedPaymentMethodOf")
    val selectedPaymentMethod: PaymentMethod? get() = getSelectedPaymentMethod()

    /**
     * Sorts by name in descending order; compareValues ranks null lowest, so cards without a name
     * go last.
     */
    class CreditCardSortComparator : Comparator<CreditCard> {
        override fun compare(a: CreditCard, b: CreditCard): Int {
            return compareValues(b.name, a.name)
        }
    }

    /**
     * Puts true before false. sortWith is stable, so cards, banks and DPay otherwise keep their
     * order.
     */
    class SelectedFirstComparator : Comparator<PaymentMethod> {
        override fun compare(a: PaymentMethod, b: PaymentMethod): Int {
            return compareValues(b.selected, a.selected)
        }
    }

    init {
        val creditCardList = paymentSettings.creditCards ?: emptyList()
        val bankList = paymentSettings.banks ?: emptyList()
        val dPayInfo = paymentSettings.dPays?.firstOrNull()
        val cardCount = creditCardList.size
        Timber.v("credit card count = $cardCount")
        val bankCount = bankList.size
        Timber.v("bank count = $bankCount")
        Timber.v("default card id = $defaultCardId")
        val startList = ArrayList<PaymentMethod>()
        // Expiry is read as MMYY: "0327" gives month 3 and year 27. A null expiry leaves both
        // null, and a string shorter than four characters or one with non-digits throws.
        startList.addAll(
            creditCardList.map { card ->
                CreditCard(
                    card.expiry?.substring(2..3)?.toInt(),
                    card.expiry?.substring(0..1)?.toInt(),
                    card.maskedNumber,
                    card.cardId,
                    card.name,
                    card.subtitle,
                    when (card.brand) {
                        "MC" -> CardBrand.MC
                        "JCB" -> CardBrand.JCB
                        "AMEX" -> CardBrand.AMEX
                        "VISA" -> CardBrand.VISA
                        "DINERS" -> CardBrand.DINERS
                        else -> CardBrand.values().firstOrNull {
                            // Any other brand string is matched against each CardBrand
                            // displayName, else UNKNOWN.
                            it.displayName == card.brand
                        } ?: CardBrand.UNKNOWN
                    },
                    card.number,
                    card.active
                )
            }.sortedWith(CreditCardSortComparator())
        )
        // Banks keep their settings order. When bankCode is "9999" and bankName is null or empty,
        // a fixed test-bank name is used.
        startList.addAll(
            bankList.map { bank ->
                BankAccount(
                    bank.number,
                    if (bank.bankName.isNullOrEmpty() && bank.bankCode == "9999") "テスト銀行" else bank.bankName,
                    bank.cardId,
                    bank.name.orEmpty(),
                    bank.subtitle.orEmpty(),
                    CardBrand.BANK
                )
            }
        )
        // Only the first DPay entry is used.
        dPayInfo?.let {
            startList.add(
                DPay(it.subtitle, it.cardId, it.name)
            )
        }
        // Every match is selected, so duplicate cardIds can select several methods; a null cardId
        // never matches.
        startList.forEach {
            it.selected = it.cardId == defaultCardId
        }
        if (startList.size > 1) {
            startList.sortWith(SelectedFirstComparator())
        }
        // Falls back to the head after sorting, which is the first name-sorted card whenever any
        // cards exist.
        if (startList.isNotEmpty() && !startList.any {
            it.selected
        }) {
            startList[0].selected = true
        }
        paymentMethods = startList
    }

    /**
     * Returns a new list on each call. Editing it leaves paymentMethods unchanged, but the
     * elements are shared.
     */
    fun getCreditCards(): ArrayList<CreditCard> {
        return paymentMethods.filterIsInstanceTo(ArrayList<CreditCard>())
    }

    fun getBankAccounts(): ArrayList<BankAccount> {
        return paymentMethods.filterIsInstanceTo(ArrayList<BankAccount>())
    }

    /**
     * With several selected, the first in list order wins. An empty list gives null.
     */
    fun getSelectedPaymentMethod(): PaymentMethod? {
        return paymentMethods.firstOrNull {
            it.selected
        }
    }
}
