/*
 * Declares login as a Completable and a stream of non-null mapped login results.
 */
package login2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface LoginRepository<LOGIN_BUSINESS_MODEL> {
    fun login(authKey: String, basketId: String): Completable

    fun observeResults(): Observable<LOGIN_BUSINESS_MODEL & Any>
}
