/*
 * Shows an offline error with a retry action in the dialog's snackbar view, using the
 * no-connection message. Errors of every other type are ignored.
 */
package app.storefilter

import app.catalogue.model2.ErrorData
import app.catalogue.model2.Failure
import app.ui.showErrorWithRetry
import com.dorritor.sg.catalogue.R

class OfflineSnackbarAction(private val fragment: StoreListFilterDialog) : (ErrorData) -> Unit {
    override fun invoke(e: ErrorData) {
        if (e.errorType === Failure.FailureType.OFFLINE) {
            val offlineError = ErrorData.withErrorMessageRes(
                e,
                R.string.text_no_internet_connection
            )
            fragment.showErrorWithRetry(
                offlineError,
                fragment.binding.snackbarView,
                fragment.viewModel,
                fragment.dialogHelper
            )
        }
    }
}
