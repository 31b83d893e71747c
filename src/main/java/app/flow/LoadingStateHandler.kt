/*
 * Saves account settings as the view model's basket; when linked, runs any pending basket action
 * once, then clears it.
 */
package app.flow

import account.AccountSettingModel

class LoadingStateHandler(val viewModel: StoreSearchViewModel) : (AccountSettingModel) -> Unit {
    override fun invoke(accountSettingModel: AccountSettingModel) {
        viewModel.basket = accountSettingModel

        if (accountSettingModel.hasLinkage) {
            viewModel.pendingBasketAction?.run()
            viewModel.pendingBasketAction = null
        }
    }
}
