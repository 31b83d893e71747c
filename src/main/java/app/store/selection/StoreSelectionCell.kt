/*
 * One cell class with two layouts, picked by a private type code. The StoreListViewModel
 * constructor sets type 0, the location layout bound through setAction. The UseCaseViewModel
 * constructor sets type 1, the offline layout bound through setItem.
 */
package app.store.selection

import androidx.databinding.ViewDataBinding
import app.databinding.ButtonActionBinding
import app.databinding.ItemBinding4
import app.group.BaseCell
import app.store.selection2.StoreListViewModel
import viewmodel.UseCaseViewModel
import com.dorritor.sg.catalogue.R

class StoreSelectionCell private constructor(private val type: Int, private val viewModel: UseCaseViewModel)
    : BaseCell() {

    constructor(viewModel: UseCaseViewModel) : this(1, viewModel)

    constructor(viewModel: StoreListViewModel) : this(0, viewModel)

    override fun getLayoutId(): Int {

        return when (type) {

            0 -> R.layout.cell_store_selection_location

            else -> {
                R.layout.cell_offline
            }
        }

    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {

        when (type) {
            0 -> {
                val binding = viewBinding as ButtonActionBinding
                // This cast cannot fail, since only the StoreListViewModel constructor sets type
                // 0.
                binding.setAction(viewModel as StoreListViewModel)
            }

            else -> {
                val binding = viewBinding as ItemBinding4
                binding.setItem(viewModel)
            }
        }

    }
}
