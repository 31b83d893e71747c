/*
 * Shows a bottom-anchored dialog that lists quantity choices as radio rows. onAttach fetches the
 * view models, onCreateDialog builds the options from productViewModel and preselects the current
 * quantity, and onStart sizes the window. Row clicks go through ItemClickListener to a
 * SizeSelectionHandler that holds this fragment.
 */
package app.product3

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.config2.autoCleared
import app.databinding.DialogQuantityBinding
import app.databinding.RadioOptionBinding4
import app.injection.Injectable
import app.productdetail.ProductDetailViewModel2
import app.productdetail.ProductFilterViewModel
import app.util.viewModel
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import javax.inject.Inject

class QuantityDialogFragment : DialogFragment(), Injectable {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  lateinit var productViewModel: ProductDetailViewModel2

  private var binding by autoCleared<DialogQuantityBinding>()
  var selectedIndex = 0
  val adapter = GroupAdapter<GroupieViewHolder>()
  val items = mutableListOf<QuantityItem>()

  override fun onStart() {
    super.onStart()
    // This is done in onStart because the dialog window exists by then. The width comes from a
    // dimension and the height wraps the content.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val width = resources.getDimensionPixelSize(R.dimen.quantity_dialog_width)
    dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  /**
   * A scrollPosition from 1 to 5 gives that many options, e.g. 3 gives 1, 2, 3. Zero or anything
   * above 5 gives 1 to 5, and a negative value gives an empty list.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // at most 5 quantities are offered
    val quantity = if (productViewModel.scrollPosition != 0 && productViewModel.scrollPosition <= 5)
      (1..productViewModel.scrollPosition).toList() else (1..5).toList()
    binding = DialogQuantityBinding.inflate(LayoutInflater.from(requireContext()))
    binding.mList.adapter = adapter
    // quantityState holds a 1-based quantity that defaults to 1, so a stored 3 selects index 2.
    selectedIndex = (productViewModel.quantityState.get() ?: 1) - 1

    quantity.forEachIndexed { index, it ->
      items.add(QuantityItem(
          text = it.toString(),
          isLast = index == quantity.lastIndex,
          isSelected = index == selectedIndex,
          onSelected = SizeSelectionHandler(this)
      ))
    }
    adapter.update(items)

    val dialog = AlertDialog.Builder(requireContext())
        .setView(binding.root)
        .create()

    // Gravity.BOTTOM with a verticalMargin of 0.1 keeps the dialog a tenth of the container height
    // above the bottom edge.
    dialog.window?.attributes?.apply {
      gravity = Gravity.BOTTOM
      verticalMargin = 0.1f
    }
    return dialog
  }

  /**
   * Runs before onCreateDialog, so productViewModel is set by the time it is read there. The view
   * model fetched from the parent fragment is not kept.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    requireParentFragment().viewModel<ProductFilterViewModel>(viewModelFactory)
    productViewModel = requireActivity().viewModel<ProductDetailViewModel2>(viewModelFactory)
  }

  class QuantityItem(
    val text: String,
    private val isLast: Boolean,
    var isSelected: Boolean,
    onSelected: SizeSelectionHandler
  ) : BindableItem<ViewDataBinding>() {

    val onSelected: (Int) -> Unit = onSelected

    override fun getLayout(): Int = R.layout.cell_quantity_item

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
      viewBinding as RadioOptionBinding4
      viewBinding.label = text
      // Only the last row gets isEnabled set to true.
      viewBinding.isEnabled = isLast
      viewBinding.isSelected = isSelected
      viewBinding.radioButton.setOnClickListener(ItemClickListener(this, position))
    }

  }

  companion object
}
