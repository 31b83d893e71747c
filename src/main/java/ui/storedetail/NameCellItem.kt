/*
 * Name cell bound to the whole ForceUpdateViewModel; identity comes from the "name" tag, and any
 * other NameCellItem counts as having equal content.
 */
package ui.storedetail

import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import app.databinding.ProductTitleBinding as CellStoreDetailNameBinding
import app.forceupdate.viewmodel.ForceUpdateViewModel

class NameCellItem(private val viewModel: ForceUpdateViewModel) :
        TaggedCellItem<CellStoreDetailNameBinding>(R.layout.cell_store_detail_name, "name") {

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is NameCellItem
    }

    override fun bind(viewBinding: CellStoreDetailNameBinding, position: Int) {
        viewBinding.item = viewModel
    }

}
