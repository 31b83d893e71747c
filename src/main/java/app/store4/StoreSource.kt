/*
 * Declares the store repository's surface: a live cached store stream, area fetching with updates
 * through observeUpdates, a store display name lookup, and a call that refreshes the cached store
 * detail.
 */
package app.store4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface StoreSource<StoreAreaT : Any, StoreT : Any> {
    fun fetchStore(g1ImsStoreId6: String): Observable<StoreT>

    fun fetchAreas(retryLogin: Boolean): Completable

    fun fetchStoreDetail(g1ImsStoreId6: String, ignoreHoliday: Boolean, retryLogin: Boolean): Single<String>

    fun observeUpdates(): Observable<StoreAreaT>

    fun observeStoreDetail(g1ImsStoreId6: String, ignoreHoliday: Boolean, retryLogin: Boolean): Completable
}
