/*
 * Shows a single-button error dialog for card registration. The dialog shares its parent
 * fragment's CardRegisterViewModel. Pressing OK runs RetryRegisterAction, which emits on that view
 * model's showErrorDialogEvents. A message passed to newInstance replaces the default description.
 */
package cardregistration

import android.os.Bundle
import android.app.Dialog
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.obtainViewModel
import com.dorritor.sg.catalogue.R
import javax.inject.Inject
import app.listener.BaseConfirmDialog
import app.payment.ui.BackNavigable

class CardRegisterErrorDialog : BaseConfirmDialog(), BackNavigable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: CardRegisterViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping the lookup to the parent fragment returns the same view model instance that the
        // registration screen uses. viewModelFactory must already be injected here, or lateinit
        // throws.
        viewModel = obtainViewModel(
            requireParentFragment(),
            viewModelFactory,
            CardRegisterViewModel::class.java
        )
    }

    /**
     * The default description is the text for a CVV entered wrongly five times. It is replaced
     * only when the "message" argument is non-null, so newInstance(null) keeps the default.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createYesOnlyDialog(
        R.string.text_selnolin_error_title,
            R.string.text_selnolin_error_cvv_input_5_times_description,
        R.string.text_ok,
        RetryRegisterAction(this)
    ).apply { arguments?.getString("message")?.let { setMessage(it) } }

    companion object {
        /** The dialog telling [message] instead of its own. */
        fun newInstance(message: String?) = CardRegisterErrorDialog().apply {
            // The "message" key must match the one read in onCreateDialog.
            arguments = Bundle().apply { putString("message", message) }
        }
    }
}
