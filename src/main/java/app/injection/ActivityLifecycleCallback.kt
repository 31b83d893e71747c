/*
 * Runs a series of independent steps for each activity passed in: member injection, screen
 * tracking, data collection and registration of fragment callbacks. Each step is chosen by which
 * interfaces or classes the activity has, so one activity can go through several steps. Every
 * tracking and collecting call goes through the App given at construction.
 */
package app.injection

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.belnolix.BelnolixTrackable
import app.config2.FragmentCallbacks
import app.payment.ui.BackNavigable
import app.payment.ui.BackPressable
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity
import kotlin.NoWhenBranchMatchedException
import dagger.android.HasAndroidInjector
import dagger.android.AndroidInjection

class ActivityLifecycleCallback(
    private val app: App)  : Function2<Activity, Bundle?,Unit>{
    override fun invoke(activity: Activity, savedInstanceState:Bundle?) {
        // Injection needs the application to implement HasAndroidInjector. Otherwise this fails fast, naming
        // the application class.
        if (activity is Injectable || activity is HasAndroidInjector || activity is BackNavigable) {
            val application = activity.application
            if (application !is HasAndroidInjector) {
                throw RuntimeException(String.format("%s does not implement %s",
                    application.javaClass.canonicalName, HasAndroidInjector::class.java.canonicalName))
            }
            AndroidInjection.inject(activity)
        }

        if (activity is Trackable) {
            val analyticsTracker = app.analyticsManager
            val trackedName: String

            // The mode's ordinal picks the path prefix, and any ordinal other than 0 or 1 throws.
            // For example, ordinal 0 with label 42 is tracked as "/stylingbook/42".
            if (activity is StylingDetailActivity) {
                val stylingId = activity.label
                // Styling screens are tracked by their path instead of the activity name
                trackedName = when (activity.mode.ordinal) {
                    0 -> "/stylingbook/" + stylingId
                    1 -> "/renleria/" + stylingId
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                val screenName = activity.javaClass.name
                var title: String? = null
                // The lookup is keyed by the fully qualified class name and yields a string
                // resource id. An activity with no entry is tracked under that class name.
                var mappedTitle = AnalyticsTracker.screenTitleIds.get(screenName)

                if (mappedTitle != null) {
                    title = activity.getString(mappedTitle)
                }

                trackedName = title ?: screenName
            }

            analyticsTracker.trackScreen(trackedName, null)
            app.firebaseAnalyticsManager.sendActivityScreen(activity)
        }

        // This check is separate from the Trackable block, so an activity that is both Trackable
        // and BackPressable with tracking enabled reaches sendActivityScreen from both blocks.
        if (activity is BackPressable && activity.isTrackingEnabled) {
            app.firebaseAnalyticsManager.sendActivityScreen(activity)
        }

        if (activity is BelnolixTrackable) {
            app.belnolixDataCollectionManager.sendCollectedData(activity)
        }

        // Passing true also registers the combined injection, tracking and lifecycle callbacks for
        // fragments nested inside other fragments.
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentCallbacks(
                InjectorFragmentCallback(activity), FragmentTrackingCallback(app), FragmentLifecycleCallback(app)), true)
        }
    }
}
