package app.productdetail

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Property callback that sets hasStockState to whether quantityState is above one.
 */
class QuantityListener(private val holder: ObservableField<*>, private val viewModel: ProductDetailViewModel2) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // propertyId is ignored; any sender that is not an ObservableField throws.
        if (sender !is ObservableField<*>)
            throw IllegalStateException(
                "onPropertyChanged called with sender: ${sender.javaClass.simpleName}" +
                        " which is not holder of listener: $holder"
            )
        // A null quantity counts as 1, so it gives false. Quantity 2 gives true.
        viewModel.hasStockState.set((viewModel.quantityState.get() ?: 1) > 1)
    }
}
