/*
 * Pushes each received order list into the view model's accountsSubject for display.
 */
package app.accounts

import app.model.OrderModel

class AccountsListUpdater(private val viewModel: AccountsViewModel): Function1<List<OrderModel>, Unit>{
    override fun invoke(accounts: List<OrderModel>) {
        with(viewModel){
            accountsSubject.onNext(accounts)
        }
    }
}
