/*
 * Maps a has-next flag onto the view model's paging stream: true emits a loaded status, false a
 * complete one.
 */
package app.flow

import paging.PagingStatusComplete
import paging.PagingStatusLoaded

class DialogLambda(
    private val viewModel: StoreSearchViewModel
) : (Boolean) -> Unit {

    override fun invoke(hasNext: Boolean) {
        viewModel.pagingSubject.onNext(
            if (hasNext)
                PagingStatusLoaded()
            else
                PagingStatusComplete()
        )
    }
}
