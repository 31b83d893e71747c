package ui.storedetail

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import bindingcells.BaseCell
import cells.Cell

abstract class TaggedCellItem<T : ViewDataBinding>(
        @LayoutRes private val layoutRes: Int,
        private val tag: String
) : BaseCell<T>() {

    override fun getLayoutId(): Int = layoutRes

    /**
     * Items match only when they have the same concrete class and the same tag. The layout is not
     * compared.
     */
    override fun isSameItem(other: Cell<*>): Boolean {
        return other::class == this::class && (other as TaggedCellItem<*>).tag == tag
    }

}
