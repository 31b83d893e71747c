package cell.binding

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * A data-binding cell of the styling lists; each cell names its layout and binds its own binding
 * class, which it casts from the row's binding.
 */
abstract class BaseCell : BindableItem<ViewDataBinding>()
