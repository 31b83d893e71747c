package app.payment3

import app.paymentmodel.PaymentOptionsResult

/** The number of payment methods registered: cards and bank accounts. */
object CardCountMapper : (PaymentOptionsResult) -> Int {
    override fun invoke(options: PaymentOptionsResult): Int =
        (options.creditCards?.size ?: 0) + (options.bankAccounts?.size ?: 0)
}
