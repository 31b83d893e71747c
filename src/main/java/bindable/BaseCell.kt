package bindable

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * A data-binding cell that names its layout by [getLayoutResId]; [areContentsTheSame] decides
 * whether the adapter rebinds a row that stands for the same item.
 */
abstract class BaseCell : BindableItem<ViewDataBinding>() {

    abstract fun getLayoutResId(): Int

    override fun getLayout(): Int = getLayoutResId()

    open fun areContentsTheSame(other: Item<*>): Boolean = super.hasSameContentAs(other)

    override fun hasSameContentAs(other: Item<*>): Boolean = areContentsTheSame(other)
}
