/*
 * Shows an error dialog whose text is the SMS authentication description followed by "(code N)", N
 * being the integer stored under "code" in the arguments.
 */
package app.onboarding

import android.os.Bundle
import app.listener.BaseConfirmDialog
import com.dorritor.sg.catalogue.R

class SmsErrorCodeDialogFragment : BaseConfirmDialog() {
    /**
     * A bundle without the key gives 0, so code 17 reads "(code 17)" and a missing key "(code 0)";
     * no arguments bundle at all makes checkNotNull throw IllegalStateException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = createErrorDialog(
        requireContext().getString(R.string.text_selnolin_error_sms_authentication_description) + "(code " + checkNotNull(
            arguments?.getInt("code")
        ) + ")"
    )

    companion object {
        const val DEFAULT_CODE = 0
    }
}
