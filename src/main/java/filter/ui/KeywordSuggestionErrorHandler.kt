package filter.ui

import io.reactivex.rxjava3.core.Observable
import logging.Logger

class KeywordSuggestionErrorHandler : (Throwable) -> Observable<Nothing> {

    override fun invoke(throwable: Throwable): Observable<Nothing> {
        Logger.debug("fetchKeyWordSuggestion error : $throwable")
        // Logs at debug level and completes the stream without a result.
        return Observable.empty()
    }
}
