/*
 * A list cell showing the store detail border layout with nothing to bind; any two instances count
 * as the same item.
 */
package ui.storedetail

import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class BorderCellItem : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.cell_store_detail_border

    override fun bind(holder: GroupieViewHolder) {
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is BorderCellItem
    }

}
