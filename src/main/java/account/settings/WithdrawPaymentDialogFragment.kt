package account.settings

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.n_2
import androidx.lifecycle.p0_2
import app.config2.SingletonHolder
import app.databinding.TwoButtonBinding2
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R

class WithdrawPaymentDialogFragment : n_2() {

    lateinit var viewModel: SettingsViewModel

    override fun I(context: Context) {
        super.I(context)
        // viewModel is lateinit, and the click listeners below read it only when a button is
        // pressed.
        viewModel = p0_2(g0()).a(SettingsViewModel::class.java)
    }

    override fun t0(): Dialog {
        val inflater = LayoutInflater.from(f0())
        // The cast fails with ClassCastException unless this layout's binding is
        // TwoButtonBinding2.
        val binding = DataBindingUtil.inflate(inflater, R.layout.dialog_withdraw_payment, null, false, null) as TwoButtonBinding2
        // The second button closes the dialog and emits dismissEvents.
        binding.secondButton.setOnClickListener {
            dismiss()
            viewModel.dismissEvents.e(SingletonHolder)
        }
        // refresh(retry = true) sets pendingPayment, so a linked account then emits paymentEvents.
        binding.firstButton.setOnClickListener {
            dismiss()
            viewModel.refresh(retry = true)
        }

        return androidx.appcompat.app.b_2.a_2(f0())
            .setView(binding.x)
            .create()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
