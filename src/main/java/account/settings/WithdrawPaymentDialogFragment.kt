/*
 * Shows a two-button dialog bound to the parent fragment's SettingsViewModel. The second button
 * closes the dialog and signals dismissEvents. The first button closes it and calls refresh with
 * retry, so the next linked emission fires paymentEvents.
 */
package account.settings

import android.app.Dialog
import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.config2.SingletonHolder
import app.databinding.TwoButtonBinding2
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import androidx.appcompat.app.AlertDialog

class WithdrawPaymentDialogFragment : DialogFragment() {

    lateinit var viewModel: SettingsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping to the parent fragment yields the parent's own view model instance;
        // requireParentFragment throws if the dialog is not shown as a child fragment.
        viewModel = ViewModelProvider(requireParentFragment()).get(SettingsViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with no parent view because the AlertDialog takes the root as its content view.
        val binding = DataBindingUtil.inflate(inflater, R.layout.dialog_withdraw_payment, null, false, null) as TwoButtonBinding2
        binding.secondButton.setOnClickListener {
            dismiss()
            viewModel.dismissEvents.onNext(SingletonHolder.INSTANCE)
        }
        binding.firstButton.setOnClickListener {
            dismiss()
            // retry=true sets pendingPayment; logout stays false and the account-flag callback
            // keeps calling linkAccount(true).
            viewModel.refresh(retry = true)
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
