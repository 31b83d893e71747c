package account.settings

import account.AccountSettingModel
import app.config2.SingletonHolder

class StateUpdateAction(val viewModel: SettingsViewModel) : Function1<AccountSettingModel, Unit> {

    override fun invoke(model: AccountSettingModel): Unit {
        val hasLinkage = model.hasLinkage
        // Loading state mirrors hasLinkage on every emission.
        viewModel.loadingState.set(hasLinkage)
        if (hasLinkage) {
            viewModel.titleState.set(model.email)
            // A payment event fires only when linked and a retry was requested. Toggle and logout
            // events fire only when not linked.
            if (viewModel.pendingPayment) {
                viewModel.paymentEvents.onNext(SingletonHolder.INSTANCE)
            }
        } else {
            if (viewModel.pendingToggle) {
                // Cleared once it fires: every later unlinked emission would close another screen.
                viewModel.pendingToggle = false
                viewModel.toggleEvents.onNext(SingletonHolder.INSTANCE)
            }
            if (viewModel.pendingLogout) {
                viewModel.logoutEvents.onNext(SingletonHolder.INSTANCE)
            }
        }
        // Logout and payment requests are cleared after each emission, but pendingToggle keeps its
        // value until the unlinked emission it waits for.
        viewModel.pendingLogout = false
        viewModel.pendingPayment = false
        return Unit
    }

}
