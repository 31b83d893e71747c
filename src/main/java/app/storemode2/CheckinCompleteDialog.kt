/*
 * Shows a check-in-complete dialog whose content comes entirely from an inflated layout. Its icon
 * and action button hand their clicks to listener objects built with an integer and this fragment.
 * The view model is resolved in onAttach from the parent fragment's scope, so the dialog shares it
 * with its parent. Each dismissal pushes one value into that view model's dialogDismissed stream.
 */
package app.storemode2

import android.app.Dialog
import android.os.Bundle
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.checkout.scan.PersonalCheckoutViewModel
import app.config2.SingletonHolder
import app.databinding.ActionBinding
import app.injection.Injectable
import app.payment2.ClickHandler
import app.ui.listeners.DispatchingClickListener
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class CheckinCompleteDialog : DialogFragment(), Injectable {

    companion object {
        @JvmField
        val REQUEST_NONE: Int = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PersonalCheckoutViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireParentFragment() throws if this dialog is not hosted as a child fragment, so it
        // must be shown from a parent fragment's child manager.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[PersonalCheckoutViewModel::class.java]
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Depends on viewModel having been set in onAttach; the lateinit property throws if it is
        // read before then.
        viewModel.dialogDismissed.onNext(SingletonHolder.INSTANCE)
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.dialog_store_checkin_complete,
            null, false, null
        ) as ActionBinding
        dialogBinding.apply {
            iconView.setOnClickListener(DispatchingClickListener(6, this@CheckinCompleteDialog))
            actionButton.setOnClickListener(ClickHandler(7, this@CheckinCompleteDialog))
        }
        // The binding root is the whole dialog content, with no title or builder buttons.
        return AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()
    }

}
