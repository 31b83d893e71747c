/*
 * Maps each onboarding step to the fragment for that step and feeds them to a ViewPager2. The
 * adapter keeps a weak handle to each created fragment by position, so other code can find the
 * fragment.
 */
package app.onboarding3

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import onboarding2.OnboardingStep as NewOnboarding
import java.lang.ref.WeakReference
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle

class OnboardingPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val allOnboardings: List<NewOnboarding>) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * The weak references let the pager destroy fragments freely, so a lookup here can find an
     * empty reference and must allow for null.
     */
    val holder = SparseArray<WeakReference<Fragment>>()

    override fun getItemCount() = allOnboardings.size

    /** The page of each step, given its step as the "onboarding" argument. */
    override fun createFragment(position: Int): Fragment {
        val step = allOnboardings[position]
        // As an expression over the step enum, this must cover every step, so a new step will not
        // compile until it gets a page.
        val fragment = when (step) {
            NewOnboarding.GENDER -> NewOnboardingGenderFragment()
            NewOnboarding.CATEGORY -> CategoryOnboardingFragment()
            NewOnboarding.FASHION_TASTE -> FashionTasteFragment()
            NewOnboarding.NOTIFICATION -> NewOnboardingPushNotificationFragment()
        }
        fragment.arguments = bundleOf("onboarding" to step)
        // The entry for a position is overwritten each time the pager makes that page again.
        holder.put(position, WeakReference(fragment))
        return fragment
    }
}
