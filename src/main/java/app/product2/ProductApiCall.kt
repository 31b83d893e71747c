/*
 * Captures every argument of one product search so that it can be run later as a function with no
 * arguments. Invoking it forwards the stored values to ProductSearchPresenter.runSearch in their
 * declared order, with trackingAction passed by name. No field changes after construction, so each
 * invocation repeats the same search request.
 */
package app.product2

import io.reactivex.rxjava3.core.Completable

class ProductApiCall(private val presenter: ProductSearchPresenter,
                     private val query: String,
                     private val page: Int,
                     private val keyword: String,
                     private val secondaryQuery: String,
                     private val isStoreOnly: Boolean?,
                     private val genderId: Int?,
                     private val filterGenderKeys: List<String>,
                     private val filterClassKeys: List<String>,
                     private val filterColorKeys: List<String>,
                     private val categoryKey: String,
                     private val filterSizeKeys: List<String>,
                     private val sortKey: String?,
                     private val limit: Int?,
                     private val offset: Int?,
                     private val sortOrder: Int?,
                     private val storeKey: Int?,
                     private val loadNextPage: Boolean,
                     private val reset: Boolean,
                     private val isFetchMore: Boolean,
                     private val trackingAction: (() -> Completable)?) : Function0<Unit> {

    /**
     * trackingAction may be null, and it is forwarded as is. The presenter receives exactly what
     * the constructor was given.
     */
    override fun invoke() {
        presenter.runSearch(query, page, keyword, secondaryQuery, isStoreOnly, genderId, filterGenderKeys, filterClassKeys, filterColorKeys, categoryKey, filterSizeKeys, sortKey, limit, offset, sortOrder, storeKey, loadNextPage, reset, isFetchMore, trackingAction = trackingAction)
    }
}
