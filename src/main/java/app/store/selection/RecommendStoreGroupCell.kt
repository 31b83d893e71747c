/*
 * An expandable header cell that hosts an inner list of recommended store rows. The header part is
 * bound by RecommendStoreHeader's bindHeader. bind then gives the inner RecyclerView a new
 * LinearLayoutManager and this cell's own GroupAdapter. That adapter's single Section,
 * storeAdapter, is what callers fill with rows.
 */
package app.store.selection

import com.xwray.groupie.Section
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ExpandableBinding3
import app.databinding.RecyclerBinding5 as ViewRecommendStoreListGroupBinding
import app.flow.CartViewModel
import app.group.BindingViewHolder
import app.group.Cell
import app.group.GroupAdapter
import app.store2.RecommendStoreHeader

class RecommendStoreGroupCell(viewModel: CartViewModel) : RecommendStoreHeader(viewModel){

    companion object {
        const val viewType = 0
    }

    private val adapter = GroupAdapter<BindingViewHolder>()

    // The recommended store rows, filled by the screen and shown in the inner list
    val storeAdapter = Section().also { adapter.add(it) }
    private lateinit var contentBinding : ViewRecommendStoreListGroupBinding

    override fun isSameAs(newRow: Cell<*>): Boolean {
        // Any other instance of this class counts as the same row, whatever its contents.
        return newRow is RecommendStoreGroupCell
    }

    override fun bind(viewBinding: ExpandableBinding3, position: Int) {
        val binding = viewBinding
        bindHeader(binding)

        // The inflated content holder must be the RecyclerBinding5 layout, or this cast throws.
        contentBinding = binding.holder.binding as ViewRecommendStoreListGroupBinding
        val layoutManager = LinearLayoutManager(binding.root.context)
        contentBinding.list.run {
            this.layoutManager = layoutManager
            this.adapter = this@RecommendStoreGroupCell.adapter
        }

        binding.setVisible(true)
    }
}
