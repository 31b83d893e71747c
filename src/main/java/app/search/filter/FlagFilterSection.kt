/*
 * An expandable cell for the OTHER filter category that shows flag checkboxes in a two-column
 * grid. bind attaches the grid layout and the cell's own adapter to the content list, and
 * submitFlags replaces the adapter's items, asking an expanded section to lay itself out again
 * afterwards.
 */
package app.search.filter

import androidx.recyclerview.widget.GridLayoutManager
import com.dorritor.sg.catalogue.R
import app.databinding.AbstractListBinding
import app.databinding.ExpandableBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import filter.FilterCategory
import filter.ui.FilterStateViewModel

internal class FlagFilterSection(
    stateViewModel: FilterStateViewModel,
    isFromTextSearch: Boolean
) : ExpandableFilterCell(
    filterData = stateViewModel,
    layoutResId = R.layout.view_search_filter_flag,
    type = FilterCategory.OTHER,
    initiallyExpanded = isFromTextSearch
) {

    /**
     * The adapter belongs to the cell rather than to a binding, so flags submitted earlier
     * reappear when the cell is bound again.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private lateinit var contentBinding: AbstractListBinding

    override fun bind(viewBinding: ExpandableBinding, position: Int) {
        super.bind(viewBinding, position)
        // The content binding is cast on every bind, and the cast throws ClassCastException if the
        // section's content is not an AbstractListBinding.
        contentBinding = viewBinding.content.binding as AbstractListBinding
        val context = viewBinding.root.context
        val layoutManager2 = GridLayoutManager(context, 2)

        contentBinding.recyclerView.layoutManager = layoutManager2
        contentBinding.recyclerView.adapter = adapter
    }

    /**
     * Any two FlagFilterSection instances count as the same item, so a new instance stands in for
     * the old cell instead of being treated as a different row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is FlagFilterSection
    }

    fun submitFlags(flags: List<FlagCheckboxItem>) {
        adapter.clear()
        adapter.addAll(flags)
        // Re-layout the expanded section so it fits the new flags
        with(binding.expandableLayout) {
            if (isExpanded) post { requestLayout() }
        }
    }
}
