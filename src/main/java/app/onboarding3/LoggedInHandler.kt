/*
 * Opens the login screen through the activity's navigator and ignores the SingletonHolder it is
 * invoked with.
 */
package app.onboarding3

import app.config2.SingletonHolder
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity

class LoggedInHandler(private val activity: OnboardingActivity) : (SingletonHolder) -> Unit {

    override fun invoke(p1: SingletonHolder) {
        activity.navigator.openLogin(null, 11)
    }
}
