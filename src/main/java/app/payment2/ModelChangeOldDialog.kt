/*
 * Shows a non-cancelable dialog with one OK button about the old model, using the parent
 * fragment's PaymentCardViewModel. ModelChangeOldOkAction reads that viewModel on OK to refetch
 * the card status.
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

class ModelChangeOldDialog : BaseConfirmDialog(), BackNavigable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PaymentCardViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs an injected viewModelFactory and a parent fragment at this point.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(PaymentCardViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss it, so the OK action is the user's way out.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createYesOnlyDialog(
                R.string.text_selnolin_model_change_old_title,
                R.string.text_selnolin_model_change_old_description,
                R.string.text_ok,
                ModelChangeOldOkAction(this)
        )
    }
}
