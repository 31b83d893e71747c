/*
 * Zero-argument callback that starts registration on the given view model.
 */
package app.payment.bank

class RegisterBankAccountAction(
    val owner: RegisterBankAccountViewModel
) : () -> Unit {
    override fun invoke() {
        owner.startRegistration()
    }
}
