/*
 * Casts its input to a String and returns the manager's addCreditCard call, made with true.
 */
package cardregistration

class ConfirmationLoader(val viewModel: CardRegisterViewModel) : (Any) -> Any {

  override fun invoke(input: Any): Any {
    val registrationCode = input as String
    return viewModel.manager.addCreditCard(true)
  }
}
