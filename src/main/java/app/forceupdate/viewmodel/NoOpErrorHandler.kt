package app.forceupdate.viewmodel

import io.reactivex.rxjava3.core.Single

/**
 * Replaces any error with Single.t, whatever the throwable is.
 */
object NoOpErrorHandler : (Throwable) -> Single<*> {
    override fun invoke(p1: Throwable): Single<*> {
        return Single.never<Any>()
    }
}
