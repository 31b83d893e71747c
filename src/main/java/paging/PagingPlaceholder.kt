package paging

import mn.g_2
import mn.h

class PagingPlaceholder(
    val itemCount: Int,
    val spanCount: Int
) : h<g_2>() {

    override fun f(): Int = itemCount

    /**
     * Nothing is bound to the holder.
     */
    override fun m(holder: g_2) = Unit

    /**
     * With spanCount 4, positions 0–3 share row 0 and 4–7 share row 1.
     */
    override fun s(position: Int): Int = (position / spanCount)

}
