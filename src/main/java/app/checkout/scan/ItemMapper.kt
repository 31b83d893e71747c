/*
 * Maps a single store-mode model through the view model's toProductItem, the same conversion
 * ItemListMapper applies to each element.
 */
package app.checkout.scan

import app.storemode.StoreModeBusinessModel

internal class ItemMapper(
    private val viewModel: PersonalCheckoutViewModel
) : (StoreModeBusinessModel) -> ScanProductItem {
    override fun invoke(businessModel: StoreModeBusinessModel): ScanProductItem {
        return viewModel.toProductItem(businessModel)
    }
}
