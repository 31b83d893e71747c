/*
 * Query callback that empties the paging state and results, marks the list as refreshing and
 * forces a reload without search tracking.
 */
package app.product2

import paging.PagingStatusEmpty

internal class ResetStateLambda(private val ref: SearchViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        ref.pagingStatus.onNext(PagingStatusEmpty())
        ref.isRefreshing.set(true)
        ref.nextPage = null
        ref.clearResults()
        ref.loadProducts(forceLoading = true, trackSearch = false, clickSearch = ref.hasQuery)
    }
}
