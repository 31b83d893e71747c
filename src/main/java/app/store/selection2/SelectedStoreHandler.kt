/*
 * Forwards each received holder into the view model's selectedStore subject, which replays the
 * latest one.
 */
package app.store.selection2

import app.config2.SingletonHolder

internal class SelectedStoreHandler(private val viewModel: StoreListViewModel) :
    (SingletonHolder) -> Unit {
    override fun invoke(holder: SingletonHolder) {
        viewModel.selectedStore.onNext(holder)
    }
}
