/*
 * Sends a Firebase screen event for a fragment whose tracking is enabled. It then refreshes the
 * application's start use case unless the fragment's activity is a maintenance, force-update or
 * withdrawn screen.
 */
package app.injection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsTracker3
import app.payment.ui.BackPressable
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity

class FragmentLifecycleCallback(
    private val app: App) : Function2<FragmentManager, Fragment,Unit>{
    override fun invoke(fragmentManager:FragmentManager, fragment:Fragment) {
        // A fragment with Trackable tracking enabled sends its screen name and category. A
        // fragment that is only BackPressable sends the plain form.
        if (fragment is Trackable && (fragment as Trackable).isTrackingEnabled) {
            app.firebaseAnalyticsManager.sendFragmentScreen(fragment, (fragment as Trackable).screenName, (fragment as Trackable).screenCategory)
        } else if (fragment is BackPressable && (fragment as BackPressable).isTrackingEnabled) {
            app.firebaseAnalyticsManager.sendFragmentScreen(fragment)
        }

        val activity = fragment.getActivity()

        // These three activities are excluded, so fragments shown in them never trigger a refresh.
        if (activity !is MaintenanceModeActivity
            && activity !is ForceUpdateActivity
            && activity !is WithdrawnActivity) {
            ((if (activity != null) activity.getApplication() else null) as App).startUseCase.refresh()
        }
    }
}
