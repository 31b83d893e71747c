package account2

/**
 * OK on the withdrawal question: reloads the linkage with logout pending, so an unlinked account
 * goes on to the withdrawal screen (LogoutHandler).
 */
class AccountSettingWithdrawAction(val owner: AccountSettingFragment) : () -> Unit {
    override fun invoke() {
        owner.viewModel.refresh(logout = true)
    }
}
