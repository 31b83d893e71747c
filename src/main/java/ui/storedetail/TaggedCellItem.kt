/*
 * Base for data-binding cells that take their layout from the constructor and count as the same
 * item only when both class and tag match.
 */
package ui.storedetail

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

abstract class TaggedCellItem<T : ViewDataBinding>(
        @LayoutRes private val layoutRes: Int,
        private val tag: String
) : BindableItem<T>() {

    override fun getLayout(): Int = layoutRes

    override fun isSameAs(other: Item<*>): Boolean {
        return other::class == this::class && (other as TaggedCellItem<*>).tag == tag
    }

}
