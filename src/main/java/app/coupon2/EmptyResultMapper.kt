package app.coupon2

import io.reactivex.rxjava3.core.Single

/**
 * Replaces a failed lookup with a source that never emits
 *
 */

object EmptyResultMapper : (Throwable) -> Single<String> {
    /**
     * Never emits or ends, so a combineLatest that uses this source never emits.
     */
    override fun invoke(throwable: Throwable): Single<String> = Single.never()
}
