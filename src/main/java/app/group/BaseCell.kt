package app.group

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * A data-binding row whose layout is given by getLayoutId.
 */
abstract class BaseCell : BindableItem<ViewDataBinding>() {

    abstract fun getLayoutId(): Int

    override fun getLayout(): Int = getLayoutId()
}
