/*
 * Renders one collapsible filter section whose body is a nested RecyclerView fed by its own
 * GroupAdapter. bind inflates the body from a view stub, wires the header tap to toggle expansion,
 * stores the binding and pushes an event into the filter's clickEvents. setItems and expandWidth
 * work on that stored binding, so both must be called only after bind has run.
 */
package app.storefilter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.SingletonHolder
import app.flow.StoreListFilterViewModel
import app.flow.StoreMapViewModel
import app.views.marginLayoutParams
import app.databinding.ExpandableBinding2
import app.databinding.RecyclerViewBinding4 as ViewStoreListFilterGroupBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class FilterGroupItem(
    private val filter: StoreMapViewModel,
    private val viewModel: StoreListFilterViewModel) : BindableItem<ExpandableBinding2>() {

    private val layoutId = R.layout.view_store_list_filter_group

    val filterType = filter.filterType

    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Assigned in bind; reading it earlier throws. FilterItemsBuilder also reads it when rebinding
     * a section.
     */
    lateinit var binding: ExpandableBinding2

    private lateinit var contentBinding: ViewStoreListFilterGroupBinding

    override fun getLayout() = R.layout.cell_store_list_filter_group

    override fun isSameAs(other: Item<*>): Boolean {
        return other is FilterGroupItem
    }

    override fun bind(viewBinding: ExpandableBinding2, position: Int) {
        with(viewBinding) {
            binding = this
            binding.section = filter
            // The stub proxy reports no stub once inflated, so a rebind skips inflation and reuses
            // the existing body.
            binding.content.viewStub?.run {
                layoutResource = layoutId
                inflate()
            }
            binding.contentLayout.setOnClickListener { binding.expandableLayout.toggle() }
            binding.expandableLayout.run {
                // The relayout is posted to run after the current pass, so the expandable layout
                // remeasures with the inflated body in place.
                post { requestLayout() }
            }
            filter.clickEvents.onNext(SingletonHolder.INSTANCE)
            (content.binding as ViewStoreListFilterGroupBinding).let { inflated ->
                contentBinding = inflated
                contentBinding.recyclerView.run {
                    layoutManager = LinearLayoutManager(viewBinding.root.context)
                }
                contentBinding.recyclerView.adapter = adapter
            }
        }
    }

    // The cell holds its own nested list, so its holder is kept out of recycling.
    override fun createViewHolder(itemView: View) = super.createViewHolder(itemView)
                .apply { this.setIsRecyclable(false) }


    /**
     * Replaces every row in the nested list; an empty list clears it. Only an expanded section is
     * relaid out, so its height follows the new row count.
     */
    fun setItems(items: List<Item<*>>) {
        adapter.clear()
        adapter.addAll(items)
        val layout = binding.expandableLayout
        if (layout.isExpanded) {
            layout.post { layout.requestLayout() }
        }
    }


     /**
      * Side margins are s_spacing when expanded and m_spacing otherwise. The card keeps its
      * current bottom margin, and nothing changes when it has no margin params.
      */
     fun expandWidth(expanded: Boolean) {
        with(binding.cardView) {
            val sideMargin = if (expanded) {
                resources.getDimensionPixelOffset(R.dimen.s_spacing)
            } else {
                resources.getDimensionPixelOffset(R.dimen.m_spacing)
            }
            val bottomMargin =
                marginLayoutParams?.bottomMargin
                    ?: resources.getDimensionPixelOffset(R.dimen.m_spacing)
            marginLayoutParams?.setMargins(sideMargin, 0, sideMargin, bottomMargin)
        }
    }
}
