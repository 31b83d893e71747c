/*
 * A no-argument action that reloads the bank list when invoked.
 */
package app.payment.bank

class RefreshBanksAction(private val viewModel: BankAccountSearchViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.loadItems()
    }
}
