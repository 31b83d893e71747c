package app.group

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * A data-binding row of the store lists: its layout, and whether a new row is the same row or has
 * the same content, decide how the adapter updates it.
 */
abstract class BaseCell : BindableItem<ViewDataBinding>() {

    abstract fun getLayoutId(): Int

    override fun getLayout(): Int = getLayoutId()

    open fun isItemSame(newCell: Cell<*>): Boolean = super.isSameAs(newCell)

    open fun isContentSame(newCell: Cell<*>): Boolean = super.hasSameContentAs(newCell)

    override fun isSameAs(other: Item<*>): Boolean = isItemSame(other)

    override fun hasSameContentAs(other: Item<*>): Boolean = isContentSame(other)
}
