/*
 * Normalizes the entered card number and expiry, then returns a Single that runs the credit
 * registration call once subscribed. The call uses the manager's CSP helper, the CVV, the holder
 * name and the delegate.
 */
package app.payment3

import app.auth.CreditRegisterCall as CreditCardRegistrationCallable
import app.payment.model.PaymentResponseWrapper
import java.util.regex.Pattern
import jp.cafis.sppay.sdk.api.account.credit.CSPAccountCreditDelegate
import io.reactivex.rxjava3.core.Single

class CreditCardRegistrationLambda(
    val manager: PaymentDataManager,
    val cardNumber: String,
    val expiryDate: String,
    val cvv: String,
    val cardholderName: String,
    val delegate: CSPAccountCreditDelegate
) : Function1<Any?, Any?> {

    override fun invoke(response: Any?): Any? {
        val helper = manager.cspHelper
        val pattern = Pattern.compile("\\s")
        // Removes every whitespace character, so "1234 5678 9012" becomes "123456789012".
        val cleanNumber = pattern.matcher(cardNumber).replaceAll("")
        val slashPattern = Pattern.compile("/")
        // Removes every slash, so the expiry's digits are passed as one run with no separator.
        val cleanExpiry = slashPattern.matcher(expiryDate).replaceAll("")
        return Single.fromCallable(CreditCardRegistrationCallable(
                helper,
                cleanNumber,
                cleanExpiry,
                cvv,
                cardholderName,
                delegate
            ))
    }
}
