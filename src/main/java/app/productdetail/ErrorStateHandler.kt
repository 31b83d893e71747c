/*
 * On any error, closes the presenter's progress dialog if it is showing, clears lastStoreQuery and
 * pushes a failure type: OFFLINE for NetworkNotAvailableException, GPS for every other error.
 */
package app.productdetail

import app.catalogue.model2.Failure
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException

class ErrorStateHandler(private val fragment: app.productdetail.ProductDetailPresenter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (fragment.progressDialog.isShowing) {
            fragment.progressDialog.dismiss()
        }
        val type = if (it is NetworkNotAvailableException) Failure.FailureType.OFFLINE else Failure.FailureType.GPS
        fragment.lastStoreQuery = null
        fragment.failureSubject.onNext(type)
    }
}
