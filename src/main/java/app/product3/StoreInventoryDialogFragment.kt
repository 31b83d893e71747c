/*
 * Builds a CustomDialog-styled alert from the store inventory title and message strings, and the
 * OK button has no listener, so tapping it only dismisses the dialog.
 */
package app.product3

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorritor.sg.catalogue.R

internal class StoreInventoryDialogFragment : DialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
      AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
        setTitle(R.string.text_check_storeinventory)
        setMessage(R.string.text_find_in_store_unavailable_product_description01)
        setPositiveButton(R.string.text_ok, null)
      }.create()
}
