/*
 * Shows a retry dialog whose confirm button calls sendSmsCode on the activity-scoped
 * SmsAuthViewModel, emitting a fresh send request.
 */
package app.onboarding

import android.os.Bundle
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.listener.BaseConfirmDialog
import com.dorritor.sg.catalogue.R

class ServiceErrorDialogFragment : BaseConfirmDialog() {

    private lateinit var viewModel: SmsAuthViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved against the activity so the instance is shared with the SMS screen, not created
        // for this dialog alone.
        viewModel =
            ViewModelProvider(requireActivity()).get(SmsAuthViewModel::class.java)
    }

    /**
     * Unlike ServiceUnavailableDialogFragment, the yes action calls no dismiss of its own.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = createConfirmDialog(
        R.string.text_503_error_description_1,
        R.string.text_withdraw_from_app_membership_error02,
        onClickYesAction = {
            viewModel.sendSmsCode()
        },
        yesButtonText = R.string.text_try_again
    )
}
