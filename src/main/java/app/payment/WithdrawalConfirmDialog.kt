/*
 * Asks the user to confirm withdrawal. The withdrawal button runs LoadDetailsAction, and a
 * DialogShowListener is attached to the dialog; both are given this fragment.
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

class WithdrawalConfirmDialog : BaseConfirmDialog(), BackNavigable {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: CardDeactivateViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Obtained in onAttach, before onCreateDialog, from the parent fragment's scope. The
        // dialog must therefore be a child fragment, and it shares CardDeactivateViewModel with
        // that parent.
        viewModel = FlowOps.obtain<CardDeactivateViewModel>(requireParentFragment(), viewModelFactory, CardDeactivateViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = createConfirmDialog(
            title = R.string.text_selnolin_withdrawal_confirmation_title,
            message = R.string.text_selnolin_withdrawal_confirmation_description,
            yesButtonText = R.string.text_selnolin_withdrawal,
            onClickYesAction = LoadDetailsAction(this)
        )
        // The listener is set on the built dialog, so it runs each time that dialog is shown.
        dialog.setOnShowListener(DialogShowListener(this))
        return dialog
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
