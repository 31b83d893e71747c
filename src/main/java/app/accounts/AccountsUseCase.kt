package app.accounts

import app.catalogue.model2.ViewModelContract
import cp.j_2
import gk.OrderModel
import np.a0_2

interface AccountsUseCase: ViewModelContract {
    fun observeHasChanges(): a0_2<Boolean>
    fun refreshAccounts()
    /**
     * Starts observing loaded pages; each page is added to the returned accounts.
     */
    fun fetchAndObserveAccounts(): a0_2<List<OrderModel>>
    fun loadNextPageIfNeeded()
    fun loadAccounts()
    fun observeIsLinked(): a0_2<Boolean>
    val errorConsumer: j_2<Throwable>

}
