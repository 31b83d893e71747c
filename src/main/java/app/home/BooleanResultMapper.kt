/*
 * Turns a boolean result into a paging status on the view model's banner subject.
 */
package app.home

import paging.PagingStatusComplete
import paging.PagingStatusLoaded

class BooleanResultMapper(private val viewModel: HomeViewModel2) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // False emits PagingStatusLoaded and true emits PagingStatusComplete.
        viewModel.bannerSubject.onNext(if (!it) PagingStatusLoaded() else PagingStatusComplete())
    }
}
