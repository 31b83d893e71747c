/*
 * Captures every argument of one search request so that invoking the action repeats the request
 * unchanged through the presenter's runSearch. It serves as a retry callback: no state is read at
 * retry time, and the captured refresh and reset flags are replayed as they were.
 */
package app.product2

import io.reactivex.rxjava3.core.CompletableSource

/**
 * The retry of a failed search page: the same request again, with the same paging decisions.
 */
class SearchRequestAction(
    private val presenter: ProductSearchPresenter,
    private val key: String,
    private val pageSize: Int,
    private val query: String?,
    private val relaxationQueries: String?,
    private val queryRelaxationFlag: Boolean?,
    private val sortOrder: Int?,
    private val colorCodes: List<String>?,
    private val colorNames: List<String>?,
    private val sizeCodes: List<String>?,
    private val priceRange: String?,
    private val flagCode: List<String>?,
    private val targetKey: String?,
    private val genderId: Int?,
    private val classId: Int?,
    private val categoryId: Int?,
    private val inventoryCondition: Int?,
    private val isRefresh: Boolean,
    private val forceReset: Boolean,
    private val forceReload: Boolean,
    private val extraSource: (() -> CompletableSource)?
) : () -> Unit {
    override fun invoke() {
        // The arguments are positional and must stay in runSearch's parameter order; two
        // neighbouring parameters of the same type could be swapped without a compile error.
        presenter.runSearch(
            key, pageSize, query, relaxationQueries, queryRelaxationFlag, sortOrder, colorCodes, colorNames,
            sizeCodes, priceRange, flagCode, targetKey, genderId, classId, categoryId, inventoryCondition,
            isRefresh, forceReset, forceReload, extraSource = extraSource
        )
    }
}
