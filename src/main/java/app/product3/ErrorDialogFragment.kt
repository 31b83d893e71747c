/*
 * Builds a fixed error alert about the quantity limit in the CustomDialog style, and its OK button
 * has no listener, so tapping it only dismisses the dialog.
 */
package app.product3

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorritor.sg.catalogue.R

class ErrorDialogFragment : DialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
      setTitle(R.string.text_error)
      setMessage(R.string.text_error_quantity_limit_item_added)
      setPositiveButton(android.R.string.ok, null)
    }.create()
  }
}
