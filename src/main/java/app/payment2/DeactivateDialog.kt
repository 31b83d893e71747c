/*
 * Shows a non-cancelable dialog with one OK button about deactivation. It is bound to the
 * PaymentCardViewModel of its parent fragment, so it shares the payment screen's state, and
 * DeactivateOkAction reads that viewModel when OK is tapped.
 */
package app.payment2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.listener.BaseConfirmDialog
import app.payment.ui.BackNavigable
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class DeactivateDialog : BaseConfirmDialog(), BackNavigable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PaymentCardViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires viewModelFactory to be injected by now and a parent fragment to exist, since
        // requireParentFragment throws without one.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(PaymentCardViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createYesOnlyDialog(
                R.string.text_selnolin_model_change_old_title,
                R.string.text_selnolin_deactivate_description,
                R.string.text_ok,
                DeactivateOkAction(this)
        )
    }
}
