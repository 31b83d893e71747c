/*
 * Group adapter that unbinds each item from its holder when its view is recycled.
 */
package app.payment

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ViewHolderBinder<VH: GroupieViewHolder> : GroupAdapter<GroupieViewHolder>() {

    override fun onViewRecycled(holder: GroupieViewHolder) {
    holder.item.unbind(holder)
}
}
