package app.search.filter

import androidx.databinding.ObservableBoolean
import app.banner.ProductAggregations2
import app.databinding.CheckBoxBinding4
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import filter.ui.FilterViewModel

/**
 * One size of the size section. The checkbox writes [isSelected] through its binding; a click
 * adds the size to, or takes it from, the filter's selected sizes.
 */
class SizeCheckboxCell(
    private val size: ProductAggregations2.Size2,
    private val isSelected: ObservableBoolean,
    private val viewModel: FilterViewModel
) : BindableItem<CheckBoxBinding4>() {

    override fun getLayout(): Int = R.layout.cell_filter_size_checkbox

    override fun bind(viewBinding: CheckBoxBinding4, position: Int) {
        viewBinding.setFilter(size)
        viewBinding.setChecked(isSelected)
        viewBinding.checkBox.setOnClickListener {
            if (viewBinding.checkBox.isChecked) viewModel.selectedBrands.add(size) else viewModel.selectedBrands.remove(size)
            viewModel.updateHasSelection()
            viewModel.emitFilterQuery()
        }
        viewBinding.executePendingBindings()
    }

    override fun isSameAs(other: Item<*>): Boolean = other is SizeCheckboxCell && other.size == size
}
