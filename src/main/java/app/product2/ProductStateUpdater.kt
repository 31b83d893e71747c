package app.product2

import app.banner.ProductAggregations2.InventoryCondition

/** Applies an inventory condition code to the view model, then loads the products. */
class ProductStateUpdater(
    val viewModel: ProductListViewModel
) : Function1<Int?, Unit> {
    override fun invoke(num: Int?) {
        with(viewModel) {
            // A material store keeps its condition and ignores the code; keyPayload changes only
            // when the condition does.
            if (!isMaterialStore()) {
                val c = InventoryCondition.fromCode(num)
                if (c != mCondition) {
                    mCondition = c
                    keyPayload.set(mCondition)
                }
            }
            // Products are loaded in both cases.
            loadProducts(true, false, false)
        }
    }
}
