package ui.storedetail

import cells.BindingViewHolder
import cells.Cell
import com.dorritor.sg.catalogue.R

class BorderCellItem : Cell<BindingViewHolder>() {

    override fun getLayoutId(): Int = R.layout.cell_store_detail_border

    override fun bind(holder: BindingViewHolder) {
    }

    /**
     * Any two border cells count as the same item. This cell binds no data.
     */
    override fun isSameItem(other: Cell<*>): Boolean {
        return other is BorderCellItem
    }

}
