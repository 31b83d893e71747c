package app.productdetail

import c1.k_2
import c1.o_2

/**
 * Property callback that sets hasDiscountState to whether cartItemState holds a non-zero id.
 */
class StockListener(private val holder: o_2, private val viewModel: ProductDetailViewModel2) : k_2.a_2() {
    /**
     * propertyId is ignored; any sender that is not an o_2 throws.
     */
    override fun d(propertyId: Int, sender: k_2) {
        if (sender !is o_2)
            throw IllegalStateException(
                "onPropertyChanged called with sender: ${sender.javaClass.simpleName}" +
                        " which is not holder of listener: $holder"
            )
        val id = viewModel.cartItemState.value?.id
        // A missing cartItemState, a null id and an id of 0 all give false.
        viewModel.hasDiscountState.m(id != null && id != 0)
    }
}
