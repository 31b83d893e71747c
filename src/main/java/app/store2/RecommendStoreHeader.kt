/*
 * Base for an expandable Groupie header. bindHeader inflates the content layout into the header's
 * view stub, makes the image toggle the expandable layout, restores the saved expanded state
 * without animation, and then emits on the parent view model's resultEvents. The expanded flag is
 * kept in the item, not the view, so it survives rebinding. Subclasses call bindHeader from bind
 * and can read binding after that.
 */
package app.store2

import android.view.View
import app.flow.CartViewModel
import app.config2.SingletonHolder
import app.databinding.ExpandableBinding3 as ExpandableBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

abstract class RecommendStoreHeader(val parentViewModel: CartViewModel) : BindableItem<ExpandableBinding>() {
    var expanded = true
    val layoutRes: Int = R.layout.view_recommend_store_list_group
    lateinit var viewBinding: ExpandableBinding

    /** The bound header, or null before bindHeader runs. */
    val binding: ExpandableBinding? get() = if (::viewBinding.isInitialized) viewBinding else null

    @set:JvmName("setIsExpanded")
    var isExpanded: Boolean
        get() = expanded
        set(value) { expanded = value }

    final override fun getLayout(): Int = R.layout.cell_recommend_store_header

    final override fun createViewHolder(itemView: View): GroupieViewHolder<ExpandableBinding> {
        val holder = super.createViewHolder(itemView)
        // Holders are not recyclable, so the inflated content and click listener stay with this
        // header's view.
        holder.setIsRecyclable(false)
        return holder
    }

    open fun bindHeader(viewBinding: ExpandableBinding) {
        this.viewBinding = viewBinding
        val viewStub = viewBinding.holder.viewStub
        // The stub is null once it has been inflated, so a rebind reuses the existing content
        // instead of inflating it again.
        if (viewStub != null) {
            viewStub.layoutResource = layoutRes
            viewStub.inflate()
        }

        viewBinding.setExpanded(expanded)

        val onClickListener = View.OnClickListener {
            // Flips the stored flag, the bound value and the layout together so the three stay in
            // step.
            expanded = !expanded
            viewBinding.setExpanded(expanded)
            viewBinding.expandableLayout.toggle()
        }

        viewBinding.imageView.setOnClickListener(onClickListener)

        val expandableLayout = viewBinding.expandableLayout
        // Both runnables run after layout, in order. The layout first collapses without animation,
        // then expands without animation if expanded is true, so it ends in the saved state
        // whatever it showed before.
        expandableLayout.post { expandableLayout.collapse(false) }
        if (expanded) expandableLayout.post { expandableLayout.expand(false) }

        viewBinding.setExpanded(expanded)

        // Tells the parent the header has bound by emitting the shared singleton.
        parentViewModel.resultEvents.onNext(SingletonHolder.INSTANCE)

    }
}
