/*
 * Shows a load error from the filter dialog as a message with a retry action in the dialog's
 * coordinator layout, passing along the filter view model and the network state observer. An
 * OFFLINE failure has its message replaced by the no-internet string, and any other failure keeps
 * its own message resource.
 */
package app.search.filter

import app.catalogue.model2.ErrorData
import app.catalogue.model2.Failure
import app.ui.showErrorWithRetry
import com.dorritor.sg.catalogue.R
import kotlin.jvm.internal.Lambda

class SnackbarMessageHandler(val fragment: SearchFilterDialogFragment) : Lambda<Unit>(1),
    Function1<ErrorData, Unit> {
    override fun invoke(errorData: ErrorData) {
        val errorMessageRes =
            if (errorData.errorType === Failure.FailureType.OFFLINE) R.string.text_no_internet_connection else errorData.errorMessageRes
        val updatedErrorData: ErrorData = ErrorData.withErrorMessageRes(errorData, errorMessageRes)
        fragment.showErrorWithRetry(
            updatedErrorData,
            fragment.binding.coordinatorLayout,
            fragment.searchFilterViewModel,
            fragment.networkStateObserver
        )
    }
}
