/*
 * A cell that shows one variant group as a nested list of options. On its first bind it sends a
 * signal into the group's selection events, which SkuGroupCreator routed to a SelectionEmitter.
 */
package app.solrirel

import android.view.View
import app.databinding.RecyclerBinding8
import app.config2.SingletonHolder as SelectionSignal
import app.flow.VariantSelectionViewModel
import app.groupie.BaseCell
import app.groupie.BaseViewHolder
import app.groupie.BindingViewHolder
import app.groupie.GroupAdapter
import app.groupie.GroupSection
import com.dorritor.sg.catalogue.R

class SkuGroupItem(val group: VariantSelectionViewModel) : BaseCell<RecyclerBinding8>() {
    /**
     * SkuTypeChangeHandler reads this field, so that handler must not run for this cell before the
     * cell has been bound.
     */
    lateinit var binding: RecyclerBinding8
    val skuType = group.variantType
    /**
     * The section is created once per cell and is reused by each adapter that bind creates, so
     * updates to it outlive rebinds.
     */
    val adapter: GroupSection = GroupSection()

    override fun getLayoutId(): Int = R.layout.cell_store_change_sku_group

    override fun bind(viewBinding: RecyclerBinding8, position: Int) {
        // Only the cell's first bind asks for its options; the rebind after their update
        // (SkuTypeChangeHandler's notifyChanged) would ask again without end.
        val firstBind = !::binding.isInitialized
        this.binding = viewBinding

        // A new adapter wrapping the same section is attached on every bind.
        viewBinding.recyclerView.adapter = GroupAdapter<BindingViewHolder>().apply { add(adapter) }

        val selectionViewModel = group
        viewBinding.listModel = selectionViewModel

        viewBinding.executePendingBindings()
        if (firstBind) selectionViewModel.selectionEvents.onNext(SelectionSignal)
    }

    override fun createViewHolder(itemView: View): BaseViewHolder<RecyclerBinding8> {
        return super.createViewHolder(itemView).also {
            // The holder is never recycled, so the view stored in binding stays this cell's own
            // view.
            it.setIsRecyclable(false)
        }
    }

    companion object {
        val defaultId = 0
    }
}
