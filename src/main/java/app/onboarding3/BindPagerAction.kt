/*
 * Attaches the onboarding steps to the activity's pager: builds the adapter from the step list,
 * locks swiping, hooks page-change handling, then marks page 0 selected and refreshes the
 * subtitle.
 */
package app.onboarding3

import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity
import onboarding2.OnboardingStep as NewOnboarding

class BindPagerAction(val activity: NewOnboardingActivity  ) : (Any?) -> Unit {
    override fun invoke(pages: Any?) {
        activity.apply {
            val nodes = pages as List<NewOnboarding>
            //set up viewpager adapter for the onboarding fragments
            pagerAdapter = OnboardingPagerAdapter(
                supportFragmentManager, lifecycle, nodes
            )
            val pager = binding.viewPager
            pager.adapter = pagerAdapter
            // With swiping off, pages change only when code moves the pager.
            pager.isUserInputEnabled = false
            pager.registerOnPageChangeCallback(OnboardingPageCallback(activity))
            viewModel.selectOnboardingPage(0, false)
            NewOnboardingActivity.updateSubtitle(activity)

        }

    }
}
