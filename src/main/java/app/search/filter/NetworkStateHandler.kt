/*
 * Shows a network error with retry in the fragment's snackbar view, substituting the no-internet
 * message when the failure type is OFFLINE.
 */
package app.search.filter

import app.catalogue.model2.ErrorData
import app.catalogue.model2.Failure
import app.ui.showErrorWithRetry
import com.dorritor.sg.catalogue.R

class NetworkStateHandler(private val fragment: SearchFilterFragment) : Function1<ErrorData, Unit> {

    override fun invoke(error: ErrorData) {
        val updatedError = ErrorData.withErrorMessageRes(
            error,
            if (error.errorType == Failure.FailureType.OFFLINE) {
                R.string.text_no_internet_connection
            } else {
                error.errorMessageRes
            }
        )
        // The rebuilt error, not the original, is shown, together with the view model and
        // networkStateObserver used for retrying.
        showErrorWithRetry(
            fragment,
            updatedError,
            fragment.binding.snackbarView,
            fragment.searchFilterViewModel,
            fragment.networkStateObserver
        )
    }

}
