/*
 * Shows a retry dialog that re-runs code verification on the activity-scoped SmsAuthViewModel and
 * then closes itself. The view model comes from the injected factory in onAttach, so injection has
 * to have happened by then.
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

class ServiceUnavailableDialogFragment : BaseConfirmDialog(), BackNavigable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SmsAuthViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activity scope gives the dialog the same instance that holds the typed code and
        // verification id.
        viewModel =
            requireActivity().getViewModel(viewModelFactory, SmsAuthViewModel::class.java)
    }

    /**
     * verifySmsCode returns at once while isSmsCodeSendable is false, yet dismiss still runs, so
     * the dialog closes either way.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = createConfirmDialog(
        R.string.text_503_error_description_1,
        R.string.text_withdraw_from_app_membership_error02,
        onClickYesAction = {
            viewModel.verifySmsCode()
            dismiss()
        },
        yesButtonText = R.string.text_try_again
    )
}
