/*
 * The recommended-stores group. After the base header binds and inflates its content, the
 * content's binding is cast to a list binding. A vertical list backed by this group's own adapter
 * is then attached, and callers fill it through section.
 */
package app.store2

import androidx.recyclerview.widget.LinearLayoutManager
import app.flow.CartViewModel
import app.databinding.ExpandableBinding3 as ExpandableBinding
import app.databinding.ListBindingBase
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class RecommendStoreListGroup(parentViewModel: CartViewModel) : RecommendStoreHeader(parentViewModel) {
    lateinit var contentBinding: ListBindingBase
    val adapter = GroupAdapter<GroupieViewHolder>()

    /** The recommended stores' rows. */
    val section get() = adapter

    /**
     * Any two groups count as the same item, whatever their rows.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is RecommendStoreListGroup

    override fun bind(viewBinding: ExpandableBinding, position: Int) {
        super.bindHeader(viewBinding)
        // bindHeader must run first, because it inflates the stub whose binding is read here.
        contentBinding = viewBinding.holder.binding as ListBindingBase
        val context = viewBinding.root.context
        contentBinding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        contentBinding.list.adapter = adapter
    }

}
