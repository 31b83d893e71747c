/*
 * When invoked with a SingletonHolder event, pushes a new WithdrawalFragment through the owner's
 * fragment navigator with its default transaction options, and does nothing if that navigator is
 * null.
 */
package account2

import app.config2.SingletonHolder
import app.membership.withdrawal.WithdrawalFragment
import kotlin.jvm.internal.Lambda

class LogoutHandler(val owner: AccountSettingFragment) : Lambda<Unit>(1), Function1<SingletonHolder, Unit> {
    override fun invoke(event: SingletonHolder) {
        val fragmentNavigator = owner.navigator.fragmentNavigator
        if (fragmentNavigator != null) {
            fragmentNavigator.pushFragment(WithdrawalFragment(), fragmentNavigator.defaultTransactionOptions)
        }
    }
}
