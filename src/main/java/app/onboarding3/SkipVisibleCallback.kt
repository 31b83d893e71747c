/*
 * Watches an ObservableBoolean and sends a tutorial-complete analytics event each time it changes
 * and holds true.
 */
package app.onboarding3

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity

class SkipVisibleCallback(private val observable: ObservableBoolean, private val activity: OnboardingActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // Fails fast when attached to an observable of another type, since the value is read as a
        // boolean below.
        if (sender !is ObservableBoolean) throw IllegalStateException(
                "onPropertyChanged called with sender: ${sender::class.java.simpleName} which is not holder of listener: $observable"
        )

        // Changes to false send nothing.
        if (sender.get()) activity.firebaseAnalyticsManager.sendTutorialComplete("example_app")
    }
}
