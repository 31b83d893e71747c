/*
 * Shows one StoreType as a radio row bound with the filter view model; a tap selects that type in
 * the view model.
 */
package app.storefilter

import app.catalogue.model2.StoreType
import app.flow.StoreListFilterViewModel
import app.databinding.AbstractRadioBinding2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class StoreTypeRadioItem(
    private val viewModel: StoreListFilterViewModel,
    private val item: StoreType
) : BindableItem<AbstractRadioBinding2>() {

    private val layoutId = R.layout.cell_store_list_filter_store_type_radio

    override fun getLayout() = layoutId

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows match by label, so store types that share a label are treated as one row.
        return (other as? StoreTypeRadioItem)?.item?.label == item.label
    }

    override fun bind(viewBinding: AbstractRadioBinding2, position: Int) {
        with(viewBinding) {
            color = viewModel
            store = item
            root.setOnClickListener { viewModel.selectStoreType(item) }
            executePendingBindings()
        }
    }
}
