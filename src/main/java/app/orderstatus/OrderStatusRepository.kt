/*
 * A contract for paged order loading: loadPage and clearCache return Completables, while results
 * and failures stream through observe() and errors().
 */
package app.orderstatus

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface OrderStatusRepository<OrderStatusT : Any> {
    fun observe(): Observable<OrderStatusT>

    fun loadPage(page: Int): Completable

    fun clearCache(): Completable

    fun errors(): Observable<Throwable>
}
