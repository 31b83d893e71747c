/*
 * Wraps a bank account as a BANK_ACCOUNT PaymentMethod that is always active, starts unselected
 * and uses bankCode as its number.
 */
package membership

import cardregistration.CardBrand

class BankAccount(
    val bankCode: String?,
    val displayName: String?,
    cardId: String?,
    name: String?,
    subtitle: String?,
    cardBrand: CardBrand
) : PaymentMethod(
    type = PaymentType.BANK_ACCOUNT,
    name = name,
    selected = false,
    subtitle = subtitle,
    cardId = cardId,
    cardBrand = cardBrand,
    number = bankCode,
    active = true
) {

    /**
     * Joined with no separator; a null part prints as "null".
     */
    val formattedAccount: String = "$displayName$bankCode"

}
