/*
 * Failure callback that only shows the retry state; the failure's contents are ignored.
 */
package app.forceupdate.viewmodel

import app.catalogue.model2.Failure

class ShowRetryHandler(val viewModel: ForceUpdateViewModel) : (Failure) -> Unit {
    override fun invoke(p: Failure) {
        viewModel.retryShown.set(true)
    }
}
