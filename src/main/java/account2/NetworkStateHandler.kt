/*
 * Passes each ErrorData to the owner's showErrorWithRetry with its view, view model and network
 * state observer; requireView throws when the fragment has no view.
 */
package account2

import app.catalogue.model2.ErrorData
import app.ui.showErrorWithRetry
import kotlin.jvm.internal.Lambda

class NetworkStateHandler(val owner: AccountSettingFragment) : Lambda<Unit>(1), Function1<ErrorData, Unit> {
    override fun invoke(errorData: ErrorData) {
        owner.showErrorWithRetry(errorData,
            owner.requireView(),
            owner.viewModel,
            owner.networkStateObserver)
    }
}
