/*
 * Stores loaded store detail in the view model and hides both loading and retry states.
 */
package app.forceupdate.viewmodel

import app.store.detail.StoreDetailModel

class DataLoadedHandler(val viewModel: ForceUpdateViewModel) : (StoreDetailModel) -> Unit {
    override fun invoke(p: StoreDetailModel) {
        with(viewModel) {
            dataState.set(p)
            loadingShown.set(false)
            retryShown.set(false)
        }
    }
}
