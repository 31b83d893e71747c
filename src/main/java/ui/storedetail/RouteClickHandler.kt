package ui.storedetail

import app.store.detail.StoreDetailModel
import app.forceupdate.viewmodel.ForceUpdateViewModel
import utils.unwrap

class RouteClickHandler(private val viewModel: ForceUpdateViewModel) : () -> Unit {

    /**
     * Emits only when the state unwraps to a store detail with a non-blank address. A null state
     * emits nothing.
     */
    override fun invoke() {
        (viewModel.dataState.unwrap() as StoreDetailModel?)?.let {
            val address = it.address
            if (address != null && !address.isBlank()) {
                viewModel.openRoute.onNext(address)
            }
        }
    }

}
