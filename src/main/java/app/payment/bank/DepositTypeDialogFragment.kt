/*
 * Shows a single-choice list of savings and checking and, on OK, passes the chosen type to the
 * activity-scoped DepositTypeViewModel, which the input form subscribes to.
 */
package app.payment.bank

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dorritor.sg.catalogue.R

class DepositTypeDialogFragment : DialogFragment() {

    lateinit var viewModel: DepositTypeViewModel
    @JvmField
    val depositTypes = listOf(
        DepositType.SAVINGS,
        DepositType.CHECKING
    )
    /**
     * Stays -1 until a row is tapped; a preselected row alone does not change it, so OK without a
     * tap sends nothing.
     */
    @JvmField
    var selectedIndex = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(requireActivity()).get(DepositTypeViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(
            requireContext(),
            R.style.Theme_AppCompat_Light_Dialog
        )
            .setTitle(R.string.lib_payment_bank_input_form_deposit_type_dialog_title)
            .setSingleChoiceItems(
                depositTypes
                    .map { requireContext().getString(it.resId) }.toTypedArray(),
                depositTypes.indexOf((arguments?.getSerializable("depositType")
                    ?: DepositType.NONE) as DepositType),
                DialogInterface.OnClickListener { _, which -> selectedIndex = which }
            )
            .setPositiveButton(
                R.string.text_ok,
                DialogInterface.OnClickListener { _, _ ->
                    if (selectedIndex != -1) {
                        // selectedIndex comes from the same list's row positions, so it always
                        // indexes depositTypes.
                        viewModel.selectDepositType.onNext(depositTypes[selectedIndex])
                    }
                }
            )
            .setNegativeButton(R.string.text_cancel, null)
            .create()

    companion object {
        const val CLASS_ID = 0
    }
}
