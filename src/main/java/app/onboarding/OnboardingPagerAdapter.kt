/*
 * Supplies one OnboardingPageFragment per entry of Onboarding.allOnboardings to the pager. Each
 * page gets its Onboarding model and the two listeners in its arguments. The adapter records weak
 * references by position so the host fragment can reach pages without keeping them alive.
 */
package app.onboarding

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.lang.ref.WeakReference

class OnboardingPagerAdapter(
    fragmentManager: FragmentManager,
    pageCloseHandler: PageCloseHandler,
    animationEndHandler: AnimationEndHandler
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val pageCloseListener: OnboardingViewModel.OnPageCloseListener = pageCloseHandler
    val animationEndListener: OnboardingViewModel.OnAnimationEndListener = animationEndHandler
    val pages = SparseArray<WeakReference<OnboardingPageFragment>>()

    override fun getCount(): Int = Onboarding.allOnboardings.size

    override fun getItem(position: Int): Fragment {
        val onboarding = Onboarding.allOnboardings[position]
        val fragment = OnboardingPageFragment()
        val bundle = Bundle()
        bundle.putSerializable("onboarding", onboarding)
        bundle.putParcelable("onPageEndListener", pageCloseListener)
        bundle.putParcelable("onAnimationEndListener", animationEndListener)
        fragment.arguments = bundle
        // The first page created starts its animation as soon as it is resumed.
        if (pages.size() == 0) {
            fragment.startOnResume = true
        }
        // Replaces any older reference at this position when the page is recreated.
        pages.put(position, WeakReference(fragment))
        return fragment
    }
}
