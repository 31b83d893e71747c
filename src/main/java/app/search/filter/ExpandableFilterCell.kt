/*
 * Base for filter cells that all share one expandable layout and put a subclass-specific layout
 * into its stub. Each bind stores the binding, hands it the filter view model, inflates the
 * content the first time, may toggle the expandable layout, and then emits on the pending filters
 * stream.
 */
package app.search.filter

import android.view.View

import app.databinding.ExpandableBinding

import com.dorritor.sg.catalogue.R

import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import app.config2.SingletonHolder
import filter.FilterCategory
import filter.ui.FilterStateViewModel

abstract class ExpandableFilterCell(val filterData : FilterStateViewModel, val layoutResId : Int, val type: FilterCategory, val initiallyExpanded: Boolean) : BindableItem<ExpandableBinding>() {

    lateinit var binding: ExpandableBinding

    override fun getLayout() = R.layout.cell_filter_expandable

    override fun bind(viewBinding: ExpandableBinding, listPosition: Int) {
        binding = viewBinding
        binding.filter = filterData
        // the stub is only present until its content has been inflated once
        binding.content.viewStub?.apply {
            layoutResource = layoutResId
            // Once inflated, the stub is replaced, so later binds of the same view skip this block
            // and keep the content already there.
            inflate()
        }
        if (initiallyExpanded == false && !binding.expandableLayout.isExpanded) {
            binding.expandableLayout.toggle()
        }
        filterData.pendingFilters.onNext(SingletonHolder.INSTANCE)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ExpandableBinding> {
        return super.createViewHolder(itemView).apply {
            // All subclasses return the same layout, so a recycled holder could carry content
            // inflated from another subclass's layoutResId.
            setIsRecyclable(false)
        }
    }
}
