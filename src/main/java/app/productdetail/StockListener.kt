package app.productdetail

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Property callback that sets hasDiscountState to whether cartItemState holds a non-zero id.
 */
class StockListener(private val holder: ObservableField<*>, private val viewModel: ProductDetailViewModel2) : Observable.OnPropertyChangedCallback() {
    /**
     * propertyId is ignored; any sender that is not an ObservableField throws.
     */
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (sender !is ObservableField<*>)
            throw IllegalStateException(
                "onPropertyChanged called with sender: ${sender.javaClass.simpleName}" +
                        " which is not holder of listener: $holder"
            )
        val id = viewModel.cartItemState.get()?.id
        // A missing cartItemState, a null id and an id of 0 all give false.
        viewModel.hasDiscountState.set(id != null && id != 0)
    }
}
