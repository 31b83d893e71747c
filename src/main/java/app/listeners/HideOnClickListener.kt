package app.listeners

import android.view.View
import app.databinding.ProductItemBinding4
import app.search.filter.FlagCheckboxItem

/**
 * A click listener whose [kind] tells what [target] is; [binding] is the clicked row's binding.
 * Kind 4: a flag checkbox of the search filter, which flips its flag.
 * Kind 6: the action button of a store selection row, which makes the row's store the selected one.
 */
class HideOnClickListener(private val binding: Any, private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> (target as FlagCheckboxItem).toggle()
            6 -> (target as ProductItemBinding4).let { row -> row.cartState?.storeUseCase?.submitRequest(row.product ?: return) }
        }
    }
}
