/*
 * Builds a one-button alert dialog in the CustomDialog style, taking both its title and its
 * message from the same string resource.
 */
package app.product3

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorritor.sg.catalogue.R

class CustomDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
        builder.setTitle(R.string.text_none)
        builder.setMessage(R.string.text_none)
        // A null listener leaves the OK button only dismissing the dialog.
        builder.setPositiveButton(R.string.text_ok, null)
        return builder.create()
    }
}
