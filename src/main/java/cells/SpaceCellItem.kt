package cells

import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * Empty row [heightDp] dp high that spaces a list's first section from the toolbar.
 */
class SpaceCellItem(private val heightDp: Int) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.cell_empty

    override fun bind(holder: GroupieViewHolder, position: Int) {
        val view = holder.itemView
        view.layoutParams.height = (heightDp * view.resources.displayMetrics.density).toInt()
    }
}
