/*
 * Turns a spinner position into an index: 2 gives 1, 0 stays 0.
 */
package app.favorite.sync

import io.reactivex.rxjava3.core.Observable

object PreferredGenderDecrement : Function1<Int, Observable<Int>> {
    override
fun invoke(savedGender: Int): Observable<Int> = Observable.just(if (savedGender > 0) savedGender - 1 else savedGender)
}
