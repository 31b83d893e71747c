/*
 * Shows a one-button error dialog for the SMS authentication step. Confirming sets remainingCount
 * of the activity-scoped SmsAuthViewModel to 0. Because the view model is scoped to the activity,
 * that change reaches the same instance the SMS screen uses.
 */
package app.onboarding

import android.os.Bundle
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.listener.BaseConfirmDialog
import app.payment.ui.BackNavigable
import com.dorritor.sg.catalogue.R
import extensions.getViewModel
import javax.inject.Inject

class SelnolinErrorDialogFragment : BaseConfirmDialog(), BackNavigable {

    /**
     * Must already be injected when onAttach runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SmsAuthViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned here because onAttach precedes onCreateDialog, so the lateinit is set before
        // the button can be pressed.
        viewModel =
            requireActivity().getViewModel(viewModelFactory, SmsAuthViewModel::class.java)
    }

    /**
     * The yes action resets only remainingCount and leaves the daily send allowance kept in
     * preferences alone.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = createYesOnlyDialog(
        R.string.text_selnolin_error_title,
        R.string.text_selnolin_error_sms_authentication_try_again_description,
        okButtonText = R.string.text_ok,
        onClickYesAction = {
            viewModel.remainingCount.set(0)
        }
    )
}
