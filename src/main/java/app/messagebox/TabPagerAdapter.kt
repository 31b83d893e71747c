/*
 * Builds pager fragments in one of two modes, chosen by the constructor. The context constructor
 * shows message tabs with titles from string resources. The context-free one shows onboarding
 * pages and records each created OnboardingFragment by position in weak references. getItem and
 * getPageTitle test whether context is null to decide how to cast items.
 */
package app.messagebox

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.onboarding3.OnboardingFragment
import app.order.OrderStatusFragment
import onboarding2.OnboardingPage
import java.lang.ref.WeakReference

/**
 * Adapter for message tabs, or for onboarding pages when built without a context.
 */
internal class TabPagerAdapter : FragmentPagerAdapter {

    /**
     * Holds MessageTab values in tab mode or OnboardingPage values in onboarding mode; the casts
     * below depend on the mode.
     */
    private var items: List<Any> = emptyList()
    private val context: Context?
    lateinit var fragments: SparseArray<WeakReference<OnboardingFragment>>

    constructor(fm: FragmentManager, context: Context, items: List<MessageTab>) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.context = context
        this.items = items
    }

    /**
     * Only this constructor initializes fragments, so reading it in tab mode throws.
     */
    constructor(fm: FragmentManager, allOnboardings: List<OnboardingPage>) : super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
        this.context = null
        this.items = allOnboardings
        this.fragments = SparseArray()
    }

    override fun getCount(): Int {
        return items.size

    }

    override fun getPageTitle(position: Int): CharSequence? {
        // In onboarding mode context is null, so this returns null without the cast.
        return context?.getString((items[position] as MessageTab).title)
    }

    override fun getItem(position: Int): Fragment {
        if (context == null) {
            val fragment = OnboardingFragment()
            val bundle = Bundle()
            bundle.putSerializable("onboarding", items[position] as OnboardingPage)
            fragment.arguments = bundle
            // Only the first fragment created, while the array is still empty, is marked
            // pendingStart.
            if (fragments.size() == 0) {
                fragment.pendingStart = true
                fragments.put(position, WeakReference(fragment))
            } else {
                fragments.put(position, WeakReference(fragment))
            }

            return fragment
        } else {
            val item = items[position] as MessageTab
            // Only the WhatsNew and ForYou segments get a MessageHistoryFragment with their
            // segment in the arguments; any other tab gets an OrderStatusFragment.
            if (item.deliverySegment == MessageTab.WhatsNew.deliverySegment ||
                item.deliverySegment == MessageTab.ForYou.deliverySegment) {
                val fragment = MessageHistoryFragment()
                val bundle = Bundle()
                bundle.putInt("delivery_segment", item.deliverySegment)
                fragment.arguments = bundle
                return fragment
            } else {
                return OrderStatusFragment()
            }
        }
    }
}
