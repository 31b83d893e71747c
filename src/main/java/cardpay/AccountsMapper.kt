/*
 * Turns one payment options result into the view model's pay card state. It picks the designated
 * card or bank account as the default, rebuilds the list of registered codes and pushes the card
 * status. It returns whether that list has any entry.
 */
package cardpay

import app.payment2.PaymentCardViewModel
import app.paymentmodel.PaymentOptionsResult
import common.CardStatus
import membership.BankAccount
import cardregistration.CardBrand
import membership.CreditCard

/**
 * Takes the payment method in use from the payment options into the view model, tells the card's
 * status and answers whether any payment method is registered.
 */
class AccountsMapper(private val viewModel: PaymentCardViewModel) : (PaymentOptionsResult) -> Boolean {
    override fun invoke(options: PaymentOptionsResult): Boolean {
        val code = options.designatedCode.orEmpty()
        // Cards are searched first, so a code that matches both a card and a bank account resolves
        // to the card.
        val card = options.creditCards?.firstOrNull { it.storecardDesignatedCode == code }
        val bank = options.bankAccounts?.firstOrNull { it.registeredBankAccountCode == code }
        // The expiry date is read as MMYY.
        val expiry = card?.creditCardExpiryDate
        val defaultCard = when {
            // From "0927", takeLast(2) gives 27 as the first argument and take(2) gives 9 as the
            // second; a missing or non-digit part gives null.
            card != null -> CreditCard(
                expiry?.takeLast(2)?.toIntOrNull(), expiry?.take(2)?.toIntOrNull(), card.maskedCreditCardNo,
                code, card.creditCardHolder, number = card.maskedCreditCardNo, active = true
            )
            bank != null -> BankAccount(bank.accountNo, bank.bankName, code, bank.accountHolder, bank.accountNo, CardBrand.BANK)
            else -> null
        }
        viewModel.defaultCard.set(defaultCard)
        viewModel.isDefaultCardSet = true
        // Cleared first so that a repeated result does not add its codes twice.
        viewModel.cardIdList.clear()
        options.creditCards?.forEach { viewModel.cardIdList.add(it.storecardDesignatedCode.orEmpty()) }
        options.bankAccounts?.forEach { viewModel.cardIdList.add(it.registeredBankAccountCode.orEmpty()) }
        // Only a credit card can be expired; a bank account or no default gives DEFAULT.
        val expired = (defaultCard as? CreditCard)?.isExpired(true) == true
        viewModel.paymentDataManager.cardStatusSubject.onNext(if (expired) CardStatus.EXPIRED else CardStatus.DEFAULT)
        // True when any card or bank account is listed, even if none matches the designated code;
        // a null code adds an empty string, which still counts.
        return viewModel.cardIdList.isNotEmpty()
    }
}
