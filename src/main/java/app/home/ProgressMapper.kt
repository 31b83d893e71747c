/*
 * Turns error data into a PagingStatusFailure on the banner subject. It passes the error type's
 * value, or null when no type is set.
 */
package app.home

import app.catalogue.model2.ErrorData
import paging.PagingStatusFailure

class ProgressMapper(private val viewModel: HomeViewModel2) : (ErrorData) -> Unit {
    override fun invoke(data: ErrorData) {
        viewModel.bannerSubject.onNext(PagingStatusFailure(data.errorType?.value))
    }
}
