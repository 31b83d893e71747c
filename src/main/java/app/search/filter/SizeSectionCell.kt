/*
 * Fills the size section with checkbox rows: bind lets the base cell set up the expandable frame,
 * then attaches one long-lived grid adapter under it, and setSizes swaps that adapter's rows.
 */
package app.search.filter

import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ExpandableBinding
import app.databinding.RecyclerListBinding7
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import filter.FilterCategory
import filter.ui.FilterStateViewModel

/**
 * The size section: one checkbox per size, two to a row.
 */
class SizeSectionCell(
    stateViewModel: FilterStateViewModel,
    isFromTextSearch: Boolean
) : ExpandableFilterCell(stateViewModel, R.layout.view_search_filter_size, FilterCategory.SIZE, isFromTextSearch) {

    /**
     * Kept across binds, so rows already set stay when the cell is bound again.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun bind(viewBinding: ExpandableBinding, listPosition: Int) {
        super.bind(viewBinding, listPosition)
        val content = binding.content.binding as RecyclerListBinding7
        content.recyclerView.layoutManager = GridLayoutManager(viewBinding.root.context, 2)
        content.recyclerView.adapter = adapter
    }

    fun setSizes(sizes: List<SizeCheckboxCell>) {
        adapter.clear()
        adapter.addAll(sizes)
        // An open section is laid out again after the new rows are added, so its height fits them;
        // a closed one keeps its state.
        if (binding.expandableLayout.isExpanded) binding.expandableLayout.post { binding.expandableLayout.requestLayout() }
    }

    override fun isSameAs(other: Item<*>): Boolean = other is SizeSectionCell
}
