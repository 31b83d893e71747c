package app.utils

import android.view.View
import app.databinding.CheckBoxBinding
import app.store.selection.StoreSelectionFilterItem

/**
 * The store selection filter row's click: turns its check box and the store list's filter on or
 * off together, and reads the stores again with the filter, from the first page. [clickId] is the row's click source,
 * as the bindings number theirs.
 */
class ToggleClickListener(
    private val item: StoreSelectionFilterItem,
    private val clickId: Int,
    private val binding: CheckBoxBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        val checked = binding.checked != true
        binding.setChecked(checked)
        item.viewModel.isFilterEnabled.set(checked)
        item.viewModel.loadStores(forceRefresh = false)
    }
}
