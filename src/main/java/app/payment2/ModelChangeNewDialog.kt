/*
 * Shows a confirm dialog about the new model, bound to the PaymentCardViewModel of its parent
 * fragment. Both button actions receive this dialog itself. Whether it may be cancelled comes from
 * isCancelable2 rather than from onCreate as in the other dialogs.
 */
package app.payment2

import android.os.Bundle
import android.app.Dialog
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.listener.BaseConfirmDialog
import app.payment.ui.BackNavigable
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class ModelChangeNewDialog(
        val onConfirmAction: (() -> Unit)? = null,
        val isCancelable2: Boolean = true
) : BaseConfirmDialog(),
        BackNavigable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PaymentCardViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs an injected viewModelFactory and a parent fragment at this point.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(PaymentCardViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createConfirmDialog(
                R.string.text_selnolin_model_change_new_title,
                R.string.text_selnolin_model_change_new_description,
                R.string.text_ok, AddDisposableAction(this), InvokeCallbackAction(this), isCancelable2
        )
    }
}
