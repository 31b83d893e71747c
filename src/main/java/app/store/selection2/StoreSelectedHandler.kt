/*
 * Ignores the received holder and emits SingletonHolder.INSTANCE on storeSelectedEvents, which the
 * view model exposes as backEvents.
 */
package app.store.selection2

import app.config2.SingletonHolder

internal class StoreSelectedHandler(private val viewModel: StoreListViewModel) :
    (SingletonHolder) -> Unit {
    override fun invoke(holder: SingletonHolder) {
        viewModel.storeSelectedEvents.onNext(SingletonHolder.INSTANCE)
    }
}
