/*
 * Pushes a paging failure with the error type's value, or null, to the view model's paging stream.
 */
package app.flow

import app.catalogue.model2.ErrorData
import paging.PagingStatusFailure

class DistanceUpdateHandler(val viewModel: StoreSearchViewModel) : (ErrorData) -> Unit {
    override fun invoke(errorData: ErrorData) {
        viewModel.pagingSubject.onNext(PagingStatusFailure(errorData.errorType?.value))
    }
}
