/*
 * Reports a fragment to the analytics tracker and sends collected data for fragments that are
 * BelnolixTrackable.
 */
package app.injection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.belnolix.BelnolixTrackable
import app.payment.ui.BackPressable
import com.dorritor.ja.catalogue.App

class FragmentTrackingCallback(private val app: App) :  Function2<FragmentManager, Fragment,Unit>{
    override fun invoke(fragmentManager:FragmentManager, fragment:Fragment) {
        // && binds tighter than ||, so every BackPressable fragment is tracked whatever
        // isPageTrackingRequired says.
        if (fragment is Trackable && fragment.isPageTrackingRequired || fragment is BackPressable) {
            app.analyticsManager.trackFragment(fragment)
        }

        if (fragment is BelnolixTrackable) {
            app.belnolixDataCollectionManager.sendCollectedData(fragment)
        }
    }
}
