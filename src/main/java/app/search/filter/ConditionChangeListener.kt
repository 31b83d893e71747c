/*
 * Reacts to a change in an observable field that holds an InventoryCondition. It passes the new
 * value, which may be null, to the view model's bindStockFilter with the stored SelectionBinding.
 * Senders other than ObservableField throw IllegalStateException.
 */
package app.search.filter

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.banner.ProductAggregations2 as ProductAggregations
import app.databinding.SelectionBinding

class ConditionChangeListener(
    private val holder: ObservableField<*>,
    private val viewModel: FilterItem,
    private val property: SelectionBinding
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        when (sender) {
            is ObservableField<*> -> {
                (sender.get() as ProductAggregations.InventoryCondition?).also {
                    // The cast is checked at runtime, so a non-null value of any other type throws
                    // ClassCastException before any binding happens.
                    viewModel.bindStockFilter(property, it)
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
