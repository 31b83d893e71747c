/*
 * Shows an error dialog whose message travels through fragment arguments: Factory.newInstance
 * stores it under MESSAGE, and onCreateDialog reads it back to choose the dialog form.
 */
package errors

import android.app.Dialog
import android.os.Bundle
import com.dorritor.sg.catalogue.R
import app.listener.BaseConfirmDialog
import app.listener.NoOpActionE

/**
 * Error dialog; for the 3-D Secure error it also offers a link to the FAQ.
 */
class ThreeDSecureErrorDialog : BaseConfirmDialog() {

    object Factory {
        @JvmStatic
        fun newInstance(message: String): ThreeDSecureErrorDialog {
            return ThreeDSecureErrorDialog().apply {
                // The bundle is sized for its single entry.
                arguments = Bundle(1).apply {
                    putString(MESSAGE, message)
                }
            }
        }
    }

    companion object {
        private const val MESSAGE = "message"
        const val DEFAULT_REQUEST_CODE = 0

    }

    /**
     * If the arguments or the key are missing, this returns an empty string, which leads to the
     * plain error dialog.
     */
    fun getMessage(): String {
        return arguments?.getString(MESSAGE) ?: ""
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return when {
            // The message must match the 3-D Secure string exactly to get a no-op yes button and a
            // details button that opens the FAQ; any other message falls back to
            // createErrorDialog.
            getMessage() == resources.getString(R.string.text_selnolin_error_3d_secure_required) -> createCancellableDialog(
                R.string.text_selnolin_error_title,
                message = getMessage(),
                yesButtonText = R.string.text_collapse_options,
                noButtonText = R.string.text_details,
                onClickYesAction = NoOpActionE,
                onClickNoAction = FaqLinkAction(this),
                cancelable = true,
            )

            else -> createErrorDialog(getMessage())
        }
    }
}
