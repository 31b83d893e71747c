/*
 * Alert dialog in the CustomDialog style that explains a store-inventory purchase restriction. Its
 * title comes from one string resource, and its message joins two instruction strings on separate
 * lines. An injected view-model factory must be present by the time the dialog attaches.
 */
package app.product3

import android.app.Dialog
import android.os.Bundle
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.injection.Injectable
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class InventoryRestrictionDialog : DialogFragment(), Injectable {
  /**
   * Must be set before onAttach, which reads it; it is filled through the Injectable mechanism.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun onAttach(context: Context) {
    super.onAttach(context)
    ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel2::class.java)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
    builder.setTitle(R.string.text_store_inventory_purchase_restriction_title)
    val context = requireContext()
    // The two instructions are joined with a newline so they show as two lines in the message.
    val str = context.getString(R.string.text_store_inventory_purchase_restriction_instruction_01) +
              "\n" +
              context.getString(R.string.text_store_inventory_purchase_restriction_instruction_02)
    builder.setMessage(str)
    // With no listener, OK just dismisses the dialog.
    builder.setPositiveButton(R.string.text_ok, null)
    return builder.create()
  }
}
