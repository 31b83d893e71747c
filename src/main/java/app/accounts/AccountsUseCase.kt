/*
 * Contract for the orders use case: paged loading, refresh, and streams of orders, linkage state,
 * the changed flag and errors.
 */
package app.accounts

import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Observable
import app.model.OrderModel

interface AccountsUseCase: ViewModelContract {
    fun observeHasChanges(): Observable<Boolean>
    fun refreshAccounts()
    fun fetchAndObserveAccounts(): Observable<List<OrderModel>>
    fun loadNextPageIfNeeded()
    fun loadAccounts()
    fun observeIsLinked(): Observable<Boolean>
    val errorConsumer: Observable<Throwable>

}
