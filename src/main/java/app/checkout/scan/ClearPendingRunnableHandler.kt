/*
 * Runs the view model's stored pending action, then drops it, but only when the incoming account
 * setting reports a linkage.
 */
package app.checkout.scan

import account.AccountSettingModel

internal class ClearPendingRunnableHandler(
    private val viewModel: PersonalCheckoutViewModel
) : (AccountSettingModel) -> Unit {
    override fun invoke(setting: AccountSettingModel) {
        if (setting.hasLinkage) {
            viewModel.pendingAction?.run()
            // Clearing after the run stops the same action from firing again on a later linked
            // setting.
            viewModel.pendingAction = null
        }
    }
}
