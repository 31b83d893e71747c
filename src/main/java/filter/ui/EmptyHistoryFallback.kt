/*
 * Maps any error to Single.never(), so the stream then neither emits nor terminates.
 */
package filter.ui

import io.reactivex.rxjava3.core.Single

class EmptyHistoryFallback : (Throwable) -> Single<Nothing> {

    override fun invoke(p1: Throwable): Single<Nothing> {
        return Single.never()
    }
}
