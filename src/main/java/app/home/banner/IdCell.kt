package app.home.banner

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

/** A home cell whose item id comes from its page key, so a module keeps its id across reloads. */
abstract class IdCell<T : ViewDataBinding>(pageKey: String) : BindableItem<T>(pageKey.hashCode().toLong())
