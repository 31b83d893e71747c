/*
 * Shows the shared error dialog with a try-again button and hands its two buttons to the actions
 * given at construction.
 */
package app.payment.ui

import android.app.Dialog
import android.os.Bundle
import app.listener.BaseConfirmDialog
import com.dorritor.sg.catalogue.R

/** A failed request: trying again runs [onRetry], cancelling runs [onDismiss]. */
class RetryDialogFragment(
    val onRetry: () -> Unit = {},
    val onDismiss: () -> Unit = DismissAction
) : BaseConfirmDialog() {

    // Built with no arguments, retrying does nothing and cancelling runs DismissAction, so the
    // dialog only closes.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        createConfirmDialog(
            title = R.string.text_selnolin_error_title,
            message = R.string.text_app_error_occuerred,
            yesButtonText = R.string.text_try_again,
            onClickYesAction = onRetry,
            onClickNoAction = onDismiss
        )
}
