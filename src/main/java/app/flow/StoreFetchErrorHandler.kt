/*
 * Reports a store fetch error to the use case, with a retry that repeats the same fetch. A
 * StoreFetchException is unwrapped to its root cause and failure type; any other error is passed
 * as is with the DEFAULT failure type.
 */
package app.flow

import app.catalogue.model2.Failure
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl.StoreFetchException

class StoreFetchErrorHandler(private val useCase: StoreListUseCaseImpl,
                             private val storeCode: String,
                             private val pageIndex: Int,
                             private val filter: String?) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        val (rootCause, failureType) = if (error is StoreFetchException) {
            error.rootCause to error.failureType
        } else {
            error to Failure.FailureType.DEFAULT
        }
        useCase.emitFailure(rootCause, failureType, RetryStoreFetch(useCase, storeCode, pageIndex, filter))
    }
}
