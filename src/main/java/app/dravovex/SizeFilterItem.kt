/*
 * Binds one clothes-size option, the filter view model and the size's selection flag into a size
 * cell, and sets no listeners of its own.
 */
package app.dravovex

import app.databinding.SelectionBinding2
import app.filter.ClothesSizeFilterOption
import app.storemode.viewmodel.RenleRiaFilterViewModel
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class SizeFilterItem(
  val item: ClothesSizeFilterOption,
  private val viewModel: RenleRiaFilterViewModel,
  val isSelected: Boolean
) : BindableItem<SelectionBinding2>() {

  override fun getLayout(): Int = R.layout.cell_style_hint_filter_clothes_size

  override fun bind(binding: SelectionBinding2, position: Int) {
    binding.setPickerData(item)
    binding.setSelectorData(viewModel)
    binding.setEnabled(isSelected)
  }
}
