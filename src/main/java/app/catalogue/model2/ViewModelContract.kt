/*
 * Common view model surface: loading and failure streams, plus dispose to stop running work.
 */
package app.catalogue.model2

import io.reactivex.rxjava3.core.Observable

interface ViewModelContract {
    fun loadingState(): Observable<Boolean>
    fun dispose()
    fun failureState(): Observable<Failure>
}
