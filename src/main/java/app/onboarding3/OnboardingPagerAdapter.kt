package app.onboarding3

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorritor.ja.catalogue.screen.onboarding.NewOnboarding
import java.lang.ref.WeakReference
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(fm: FragmentManager, lifecycle: androidx.lifecycle.k_2, private val allOnboardings: List<NewOnboarding>) : FragmentStateAdapter(fm, lifecycle) {

    val holder = SparseArray<WeakReference<Fragment>>()

    /**
     * One page per onboarding entry, so an empty list gives zero pages.
     */
    override fun l() = allOnboardings.size
}
