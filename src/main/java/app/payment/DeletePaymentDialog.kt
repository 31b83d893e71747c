/*
 * Asks the user to confirm removing a payment method. The yes button runs DeletePaymentAction,
 * which reads this dialog's viewModel, its paymentHelper and its "account" argument.
 */
package app.payment

import android.os.Bundle
import android.app.Dialog
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.auth.LoginManager
import app.listener.BaseConfirmDialog
import app.payment.ui.BackNavigable
import app.viewmodel.FlowOps
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class DeletePaymentDialog : BaseConfirmDialog(), BackNavigable {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var paymentHelper: LoginManager

    lateinit var viewModel: PaymentViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Obtained in onAttach, so it is set before onCreateDialog and before DeletePaymentAction
        // can run. It is the parent fragment's view model, so this dialog must be a child
        // fragment.
        viewModel = FlowOps.obtain<PaymentViewModel>(requireParentFragment(), viewModelFactory, PaymentViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createConfirmDialog(
            title = R.string.text_selnolin_remove_payment_method_title,
            message = R.string.text_selnolin_remove_payment_method_description,
            yesButtonText = R.string.text_selnolin_remove,
            onClickYesAction = DeletePaymentAction(this)
        )
    }

    companion object {
    }
}
