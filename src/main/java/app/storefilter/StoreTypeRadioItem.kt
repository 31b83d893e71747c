package app.storefilter

import app.catalogue.model2.StoreType
import app.flow.StoreListFilterViewModel
import app.databinding.AbstractRadioBinding2
import com.dorritor.sg.catalogue.R
import mn.h
import nn.a_2

class StoreTypeRadioItem(
    private val viewModel: StoreListFilterViewModel,
    private val item: StoreType
) : a_2<AbstractRadioBinding2>() {

    private val layoutId = R.layout.cell_store_list_filter_store_type_radio

    override fun f() = layoutId

    /**
     * Rows match by label, so store types sharing a label count as one row.
     */
    override fun u(other: h<*>): Boolean {
        return (other as? StoreTypeRadioItem)?.item?.label == item.label
    }

    override fun y(viewBinding: AbstractRadioBinding2, position: Int) {
        with(viewBinding) {
            color = viewModel
            store = item
            // The whole row selects this store type.
            root.setOnClickListener { viewModel.selectStoreType(item) }
            q()
        }
    }
}
