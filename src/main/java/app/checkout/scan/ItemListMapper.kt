/*
 * Converts store-mode models into scan product items through the view model's toProductItem, one
 * item per model and in the same order.
 */
package app.checkout.scan

import app.storemode.StoreModeBusinessModel

internal class ItemListMapper(
    private val viewModel: PersonalCheckoutViewModel
) : (List<StoreModeBusinessModel>) -> List<ScanProductItem> {
    override fun invoke(models: List<StoreModeBusinessModel>): List<ScanProductItem> {
        // The appsFlyerManager is cleared on every call, even when the list is empty.
        viewModel.appsFlyerManager.clear()

        // The list is presized to the input count because exactly one item is added per model.
        val itemList = ArrayList<ScanProductItem>(models.size)
        for (model in models) {
            val product = viewModel.toProductItem(model)
            itemList.add(product)
        }
        return itemList
    }
}
