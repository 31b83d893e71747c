package ui

/**
 * Stores the number of delivery slots left, read after an add to cart of a flower product.
 */
class SlotRecordRemainingHandler(private val viewModel: CartViewModel) : (Int) -> Unit {
    override fun invoke(remaining: Int) {
        viewModel.slotRecordRemaining.set(remaining)
    }
}
