/*
 * A filter row that always binds unchecked and toggles through ToggleClickListener when the row is
 * tapped anywhere.
 */
package app.store.selection

import androidx.databinding.ViewDataBinding
import app.databinding.CheckBoxBinding
import app.group.BaseCell
import app.store.selection2.StoreListViewModel
import app.utils.ToggleClickListener
import com.dorritor.sg.catalogue.R

class StoreSelectionFilterItem(val viewModel: StoreListViewModel) : BaseCell() {

    companion object {
        const val viewType = 0
    }

    override fun getLayoutId() = R.layout.cell_store_selection_filter

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as CheckBoxBinding

        binding.setChecked(false)
        binding.root.setOnClickListener(ToggleClickListener(this, 5, binding))

        // Applies the unchecked state at once, so the row is unchecked as soon as bind returns
        // rather than on a later frame.
        binding.executePendingBindings()
    }
}
