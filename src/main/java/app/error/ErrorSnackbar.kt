package app.error

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows [errorData]'s message in a snackbar on [view]; one with a resolution gets a button that
 * runs it.
 */
fun showError(errorData: ErrorData, view: View) {
    val message = errorData.errorMessageRes ?: return
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    val buttonText = errorData.buttonTextRes
    if (errorData.hasResolution && buttonText != null) {
        snackbar.setAction(buttonText) { errorData.resolution?.invoke() }
    }
    snackbar.show()
}
