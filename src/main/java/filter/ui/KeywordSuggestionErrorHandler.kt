/*
 * Logs a keyword-suggestion stream error at debug level and returns an empty Observable, so the
 * search stream completes without emitting.
 */
package filter.ui

import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class KeywordSuggestionErrorHandler : (Throwable) -> Observable<Nothing> {

    override fun invoke(throwable: Throwable): Observable<Nothing> {
        Timber.d("fetchKeyWordSuggestion error : $throwable")
        return Observable.empty()
    }
}
