package app.groupie

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/** Groupie's Item, as the SKU cells name it. */
typealias Cell = Item<*>

typealias GroupSection = com.xwray.groupie.Section

typealias GroupAdapter<VH> = com.xwray.groupie.GroupAdapter<VH>

typealias BindingViewHolder = com.xwray.groupie.GroupieViewHolder

typealias BaseViewHolder<T> = com.xwray.groupie.databinding.GroupieViewHolder<T>

/**
 * A data-bound list cell: its layout, its identity (isItemSame) and its content (isContentSame)
 * are what Groupie's adapter asks of an item when it diffs a list.
 */
abstract class BaseCell<T : ViewDataBinding> : BindableItem<T>() {

    abstract fun getLayoutId(): Int

    /** By default a cell is the same item as any other cell of its class. */
    open fun isItemSame(other: Cell): Boolean = other.javaClass == javaClass

    open fun isContentSame(other: Cell): Boolean = this == other

    override fun getLayout(): Int = getLayoutId()

    override fun isSameAs(other: Item<*>): Boolean = isItemSame(other)

    override fun hasSameContentAs(other: Item<*>): Boolean = isContentSame(other)
}
