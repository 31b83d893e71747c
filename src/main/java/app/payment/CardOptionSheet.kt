/*
 * Bottom sheet that shows the options for the payment method passed in its "account" argument. It
 * titles the sheet by the method's type and fills a one-column list with a CardOptionAdapter. The
 * adapter shares the parent fragment's PaymentViewModel, so the sheet must be shown as a child
 * fragment; requireParentFragment throws otherwise.
 */
package app.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding2.OptionListBinding
import membership.PaymentMethod as Account
import membership.PaymentType as PaymentMethodType
import membership.BankAccount
import membership.CreditCard
import app.payment.ui.BackNavigable
import app.viewmodel.FlowOps
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class CardOptionSheet : BottomSheetDialogFragment(), BackNavigable {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var parentViewModel: PaymentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        parentViewModel = FlowOps.obtain<PaymentViewModel>(requireParentFragment(), viewModelFactory, PaymentViewModel::class.java)

        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lib_payment_dialog_card_option, container, false, null) as OptionListBinding
        with(binding) {
            // Credit cards show the brand name and short number joined with no separator, and bank
            // accounts show their formatted account. Any other type shows the text_d_pay string.
            when (account.type) {
                PaymentMethodType.CREDIT_CARD -> (account as CreditCard).run {
                    setTitle(cardBrand.displayName + shortNumber)
                }
                PaymentMethodType.BANK_ACCOUNT -> setTitle((account as BankAccount).formattedAccount)
                else -> {
                    setTitle(requireContext().getString(R.string.text_d_pay))
                }
            }

            optionList.run {
                // account is never null here, so the adapter picks DEFAULT or NORMAL, never ADD.
                adapter = CardOptionAdapter(account, parentViewModel)
                layoutManager = GridLayoutManager(context, 1)
            }
        }
        return binding.root
    }


    /**
     * Read from the arguments on each access; if the argument is missing, the cast to the non-null
     * type throws.
     */
    val account: Account
        get() = arguments?.getSerializable("account") as Account

}
