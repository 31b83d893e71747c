/*
 * Sets the view model's isCardBlocked to the Boolean it receives.
 */
package app.payment2

class BooleanSetLambda(private var viewModel: PaymentCardViewModel) : (Boolean) -> Unit {
    override fun invoke(t: Boolean) {
        viewModel.isCardBlocked.set(t)
    }
}
