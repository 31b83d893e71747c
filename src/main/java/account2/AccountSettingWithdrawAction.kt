package account2

import app.config2.SingletonHolder

/**
 * OK on the withdrawal question: the withdrawal screen (LogoutHandler) opens, where the app
 * membership is withdrawn.
 */
class AccountSettingWithdrawAction(val owner: AccountSettingFragment) : () -> Unit {
    override fun invoke() {
        LogoutHandler(owner)(SingletonHolder.INSTANCE)
    }
}
