package bindingcell

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

/** The holder of a [BaseCell]: the row's binding. */
typealias BaseViewHolder<B> = GroupieViewHolder<B>

/**
 * A data-binding row that names its layout by [layoutId]; a row that keeps subscriptions clears
 * them in [onViewRecycled], which runs when the adapter unbinds it.
 */
abstract class BaseCell<B : ViewDataBinding> : BindableItem<B>() {

    abstract val layoutId: Int

    override fun getLayout(): Int = layoutId

    override fun unbind(viewHolder: BaseViewHolder<B>) {
        onViewRecycled(viewHolder)
        super.unbind(viewHolder)
    }

    open fun onViewRecycled(viewHolder: BaseViewHolder<B>) {}

    open fun onViewAttached(viewHolder: BaseViewHolder<B>) {}
}
