/*
 * Swaps any error for Single.never(). observeTaxonomy uses it, so a failed taxonomy fetch produces
 * nothing downstream.
 */
package filter.ui

import io.reactivex.rxjava3.core.Single

class EmptySuggestionFallback : (Throwable) -> Single<Nothing> {

    override fun invoke(p1: Throwable): Single<Nothing> {
        return Single.never()
    }
}
