/*
 * Reacts to a change in an observable field that holds a list of Price2 values. It passes the new
 * list, which may be null, to the view model's bindPriceSummary along with the stored
 * SelectionBinding.
 */
package app.search.filter

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.banner.ProductAggregations2.Price2
import app.databinding.SelectionBinding

class CategoryListListener(
    private val holder: ObservableField<*>,
    private val viewModel: FilterItem,
    private val property: SelectionBinding
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // Any ObservableField takes the first branch, not only holder; holder is used just in the
        // error message.
        when (sender) {
            is ObservableField<*> -> {
                // The cast checks only that the value is a List or null; element types are erased,
                // so a list of another element type is not caught here.
                @Suppress("UNCHECKED_CAST")
                (sender.get() as List<Price2>?).also {
                    viewModel.bindPriceSummary(property, it)
                }
            }
            else -> {
                throw IllegalStateException(
                    "onPropertyChanged called with sender: " +
                            "${sender.javaClass.simpleName} " +
                            "which is not holder of " +
                            "listener: $holder"
                )
            }
        }
    }

}
