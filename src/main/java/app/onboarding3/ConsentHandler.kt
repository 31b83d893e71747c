/*
 * Builds the pager adapter from the page list, installs it on the activity and its pager, then
 * jumps to the page named by the "page_number" extra and attaches both indicators to the pager.
 * The activity must have its binding in place before this is invoked.
 */
package app.onboarding3

import app.messagebox.TabPagerAdapter
import onboarding2.OnboardingPage as Onboarding
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity

class ConsentHandler(private val activity: OnboardingActivity) : (List<Onboarding>) -> Unit {

    override fun invoke(list: List<Onboarding>) {
        val adapter = TabPagerAdapter(activity.supportFragmentManager, list)
        activity.pagerAdapter = adapter
        val binding = activity.binding
        binding.pager.adapter = adapter

        val pageNumber = activity.intent.getIntExtra("page_number", 0)
        // The extra is one-based and capped at the page count: with 3 pages, page_number 2 gives
        // index 1, and page_number 5 gives index 2, the last page.
        val position = adapter.count.coerceAtMost(pageNumber) - 1
        binding.pager.currentItem = position
        binding.banner.indicator.setViewPager(binding.pager)
        binding.onBoardNewButtonParts.indicator.setViewPager(binding.pager)
    }
}
