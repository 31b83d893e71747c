/*
 * Injects members into each Injectable or BackNavigable fragment using the activity passed at
 * construction for error reporting.
 */
package app.injection

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.payment.ui.BackNavigable
import dagger.android.support.AndroidSupportInjection

class InjectorFragmentCallback(private val activity: Activity) : Function2<FragmentManager, Fragment,Unit>{
    override fun invoke(fragmentManager:FragmentManager, fragment: Fragment) {
        if (fragment is Injectable || fragment is BackNavigable) {
            try {
                AndroidSupportInjection.inject(fragment)
            } catch (e: IllegalArgumentException) {
                val activityClass = activity::class.java
                val fragmentClass = fragment::class.java
                throw IllegalArgumentException("$activityClass does not have injector for $fragmentClass. Did you forget to declare in Activity's Module?", e)
            }
        }
    }
}
