package app.search.filter

import android.view.View

import app.databinding.ExpandableBinding

import com.dorritor.sg.catalogue.R

import event.FilterBound
import filter.FilterCategory
import filter.ui.FilterStateViewModel

abstract class ExpandableFilterCell(val filterData : FilterStateViewModel, val layoutResId : Int, val type: FilterCategory, val initiallyExpanded: Boolean) : nn.a_2<ExpandableBinding>() {

    /**
     * Assigned on each bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ExpandableBinding

    override fun f() = R.layout.cell_filter_expandable

    override fun y(viewBinding: ExpandableBinding, listPosition: Int) {
        binding = viewBinding
        binding.filter = filterData
        // the stub is only present until its content has been inflated once
        binding.content.viewStub?.apply {
            layoutResource = layoutResId
            inflate()
        }
        if (initiallyExpanded == false && !binding.expandableLayout.isExpanded) {
            binding.expandableLayout.toggle()
        }
        // Emitted on every bind, after the stub content exists.
        filterData.pendingFilters.emit(FilterBound)
    }

    override fun p(itemView: View): nn.b_2<ExpandableBinding> {
        return super.p(itemView).apply {
            o(false)
        }
    }
}
