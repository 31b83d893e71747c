/*
 * Builds a plain alert dialog, styled with CustomDialog, that shows two description strings joined
 * by a newline under the back-in-stock title. The OK button has a null listener, so tapping it
 * only dismisses the dialog.
 */
package app.product3

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorritor.sg.catalogue.R

internal class BackInStockInfoDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
        builder.setTitle(R.string.text_back_in_stock)
        val text = requireContext().let {
            "${it.getString(R.string.text_bis_description01)}\n${it.getString(R.string.text_bis_description02)}"
        }
        builder.setMessage(text)
        return builder
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
