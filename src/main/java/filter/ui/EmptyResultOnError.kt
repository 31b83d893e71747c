/*
 * Replaces any error with Single.never(). Subscribers then get no value, no error and no
 * completion.
 */
package filter.ui

import io.reactivex.rxjava3.core.Single

class EmptyResultOnError : (Throwable) -> Single<Nothing> {

    override fun invoke(throwable: Throwable): Single<Nothing> {
        return Single.never()
    }
}
