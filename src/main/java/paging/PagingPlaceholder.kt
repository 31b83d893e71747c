/*
 * An item that shows a fixed layout and binds nothing; its span size is position divided by
 * spanCount, so position 5 with spanCount 2 gives 2.
 */
package paging

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item


class PagingPlaceholder(
    val layoutId: Int,
    val spanCount: Int
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = layoutId

    override fun bind(holder: GroupieViewHolder) = Unit

    override fun getSpanSize(position: Int): Int = (position / spanCount)

}
