/*
 * Turns an access token into a card registration. It reads the card fields from the view model,
 * builds a CreditCardRegistrationLambda, and chains that onto the CSP request created for the
 * token.
 */
package cardregistration

import app.payment3.CreditCardRegistrationLambda
import io.reactivex.rxjava3.core.Single

class CspRegisterRequestBuilder(val viewModel: CardRegisterViewModel) : (Any) -> Any {

  override fun invoke(input: Any): Any {
    val token = input as String
    val manager = viewModel.manager
    // Each !! throws a NullPointerException if that field or the delegate is unset, before any
    // request is made.
    val expiredDate = viewModel.expiryDate.get()!!
    val cardNumber = viewModel.cardNumber.get()!!
    val cardholderName = viewModel.cardholderName.get()!!
    val cvv = viewModel.cvv.get()!!
    val cspDelegate = viewModel.cspDelegate!!
    val registration = CreditCardRegistrationLambda(manager, cardNumber, expiredDate, cvv, cardholderName, cspDelegate)
    // Create the CSP request for the token, then register the card with its result
    return manager.cspInitializer.createRequest(token).flatMap { registration(it) as Single<Any> }
  }
}
