/*
 * Turns an emptiness flag into a paging status on screenState: false emits PagingStatusLoaded,
 * true emits PagingStatusComplete.
 */
package app.store.selection2

import paging.PagingStatusComplete
import paging.PagingStatusLoaded

internal class EmptyStateHandler(private val viewModel: StoreListViewModel) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.screenState.onNext(if (!it) PagingStatusLoaded() else PagingStatusComplete())
    }
}
