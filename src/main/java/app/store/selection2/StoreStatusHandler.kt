/*
 * Reports a failed load by emitting a PagingStatusFailure built from the error type's value, or
 * null when errorData has no type.
 */
package app.store.selection2

import app.catalogue.model2.ErrorData
import paging.PagingStatusFailure

internal class StoreStatusHandler(private val viewModel: StoreListViewModel) :
    (ErrorData) -> Unit {
    override fun invoke(errorData: ErrorData) {
        viewModel.screenState.onNext(PagingStatusFailure(errorData.errorType?.value))
    }
}
