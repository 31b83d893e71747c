/*
 * Hides the progress indicator by setting its visibility value to false, then signals on
 * progressHiddenEvents that it is hidden.
 */
package app.flow

import app.config2.SingletonHolder

class ProgressHideHandler(private val viewModel: StoreSearchViewModel) : Function1<SingletonHolder, Unit> {
    override fun invoke(holder: SingletonHolder) {
        viewModel.progressVisible.value = false
        viewModel.progressHiddenEvents.onNext(SingletonHolder.INSTANCE)
    }
}
