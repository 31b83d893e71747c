/*
 * Shows the view model's loading state and ignores the subscription argument.
 */
package cardregistration

class PaymentInfoAction(val viewModel: CardRegisterViewModel): (Any) -> Unit {

    override fun invoke(subscription: Any) {
        viewModel.showLoading()
    }
}
