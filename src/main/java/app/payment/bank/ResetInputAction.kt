/*
 * A no-argument action that hides the form's loading state.
 */
package app.payment.bank

class ResetInputAction(private val form: RegisterBankAccountViewModel) :
    Function0<Unit> {
    override fun invoke() {
        form.hideLoading()
    }
}
