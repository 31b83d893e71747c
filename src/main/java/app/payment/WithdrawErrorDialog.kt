/*
 * Error dialog for a failed withdrawal. Its try-again button runs RetryWithdrawalAction against
 * the parent fragment's CardDeactivateViewModel.
 */
package app.payment

import android.os.Bundle
import android.app.Dialog
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.listener.BaseConfirmDialog
import app.payment.ui.BackNavigable
import app.viewmodel.FlowOps
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class WithdrawErrorDialog : BaseConfirmDialog(), BackNavigable {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: CardDeactivateViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, so it exists before the dialog is built and before the retry action
        // reads owner.viewModel. requireParentFragment means the dialog must be shown as a child
        // fragment.
        viewModel = FlowOps.obtain<CardDeactivateViewModel>(requireParentFragment(), viewModelFactory, CardDeactivateViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createConfirmDialog(
            title = R.string.text_app_error_occuerred,
            message = R.string.text_withdraw_from_app_membership_error02,
            yesButtonText = R.string.text_try_again,
            onClickYesAction = RetryWithdrawalAction(this)
        )
    }
}
