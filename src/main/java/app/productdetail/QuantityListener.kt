package app.productdetail

import c1.k_2
import c1.o_2

/**
 * Property callback that sets hasStockState to whether quantityState is above one.
 */
class QuantityListener(private val holder: o_2, private val viewModel: ProductDetailViewModel2) : k_2.a_2() {
    override fun d(propertyId: Int, sender: k_2) {
        // propertyId is ignored; any sender that is not an o_2 throws.
        if (sender !is o_2)
            throw IllegalStateException(
                "onPropertyChanged called with sender: ${sender.javaClass.simpleName}" +
                        " which is not holder of listener: $holder"
            )
        // A null quantity counts as 1, so it gives false. Quantity 2 gives true.
        viewModel.hasStockState.m((viewModel.quantityState.value ?: 1) > 1)
    }
}
