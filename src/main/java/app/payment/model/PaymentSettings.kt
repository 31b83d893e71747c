/*
 * Flattens the pay API's payment options into three lists, one for each kind of method, in the
 * fields the payment method list reads. A list that is null in the options stays null here, while
 * an empty one stays empty.
 */
package app.payment.model

import app.paymentmodel.PaymentOptionsResult

/** The registered payment methods, in the fields the payment method list reads. */
data class PaymentSettings(
    val creditCards: List<CreditCard>?,
    val banks: List<Bank>?,
    val dPays: List<DPay>?
) {
    /** [expiry] is MMYY. */
    data class CreditCard(
        val cardId: String?,
        val name: String?,
        val subtitle: String?,
        val maskedNumber: String?,
        val number: String?,
        val expiry: String?,
        val brand: String?,
        val active: Boolean?
    )

    data class Bank(
        val cardId: String?,
        val name: String?,
        val subtitle: String?,
        val number: String?,
        val bankName: String?,
        val bankCode: String?
    )

    data class DPay(val cardId: String?, val name: String?, val subtitle: String?)

    companion object {
        /** The payment methods of the pay API's payment options. */
        fun from(options: PaymentOptionsResult): PaymentSettings = PaymentSettings(
            options.creditCards?.map {
                // The masked card number fills subtitle, maskedNumber and number alike, and the
                // expiry drops its slash, so "12/27" becomes "1227"; brand is always null.
                CreditCard(
                    it.storecardDesignatedCode, it.creditCardHolder, it.maskedCreditCardNo, it.maskedCreditCardNo,
                    it.maskedCreditCardNo, it.creditCardExpiryDate?.replace("/", ""), null, it.isAuthenticated
                )
            },
            options.bankAccounts?.map {
                // The account number serves both as subtitle and as number.
                Bank(it.registeredBankAccountCode, it.accountHolder, it.accountNo, it.accountNo, it.bankName, it.bankCode)
            },
            options.dPays?.map { DPay(it.dPayCode, it.name, it.subtitle) }
        )
    }
}
