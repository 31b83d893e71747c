package app.productdetail

import io.reactivex.rxjava3.core.Observable

object EmptyResultHandler : (Throwable) -> Observable<*> {
    /**
     * Every Throwable maps to Observable.k(); no error type is told apart.
     */
    override fun invoke(thr: Throwable): Observable<*> {
        return Observable.empty<Any>()
    }
}
