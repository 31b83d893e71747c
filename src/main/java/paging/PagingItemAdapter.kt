/*
 * A data-bound item with a fixed layout whose bind step only flushes pending binding changes.
 */
package paging

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

class PagingItemAdapter(
    val layoutId: Int,
    val spanCount: Int
) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = layoutId

    /**
     * Integer division: spanCount 3 at position 7 gives 2.
     */
    override fun getSpanSize(position: Int): Int = (position / spanCount)

    override fun bind(binding: ViewDataBinding, position: Int) {
        binding.executePendingBindings()
    }

}
