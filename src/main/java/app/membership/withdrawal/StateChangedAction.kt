package app.membership.withdrawal

import app.catalogue.model2.ErrorData
import app.ui.showErrorWithRetry

/**
 * Each error state shows an error with retry while the fragment has a view; this reads binding.root.
 */
class StateChangedAction(val fragment: WithdrawalFragment) : (ErrorData) -> Unit {
    override fun invoke(p1: ErrorData) {
        if (fragment.view == null) return
        fragment.showErrorWithRetry(
            p1,
            fragment.binding.root,
            fragment.viewModel,
            fragment.networkStateObserver,
        )
    }
}
