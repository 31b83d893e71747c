/*
 * On click, sends the loaded data's address to openRoute; does nothing if no data is loaded or the
 * address is null or blank.
 */
package ui.storedetail

import app.store.detail.StoreDetailModel
import app.forceupdate.viewmodel.ForceUpdateViewModel

class RouteClickHandler(private val viewModel: ForceUpdateViewModel) : () -> Unit {

    override fun invoke() {
        (viewModel.dataState.get())?.let {
            val address = it.address
            if (address != null && !address.isBlank()) {
                viewModel.openRoute.onNext(address)
            }
        }
    }

}
