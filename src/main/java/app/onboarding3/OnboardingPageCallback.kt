/*
 * Reacts to each pager page change: records the page in the view model, refreshes the subtitle and
 * sets the main button's text and the nextEnabled flag. Only the last page differs. On API 33 and
 * above, that page's button depends on whether notifications are already enabled.
 */
package app.onboarding3

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity
import com.dorritor.sg.catalogue.R

class OnboardingPageCallback(val activity: NewOnboardingActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.run {
            viewModel.selectOnboardingPage(position, true)
            NewOnboardingActivity.updateSubtitle(activity)
            when (position) {
                // Matches the last index, e.g. position 3 of 4 pages; with one page, position 0
                // takes this branch.
                pagerAdapter.itemCount - 1 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if ((getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()) {
                            binding.button.text =
                                activity.getString(R.string.text_get_started)
                            viewModel.nextEnabled.set(false)
                        } else {
                            // Notifications are off, so the button offers to allow them and
                            // nextEnabled is set true.
                            binding.button.text = activity.getString(R.string.text_allow)
                            viewModel.nextEnabled.set(true)
                        }
                    } else {
                        binding.button.text = activity.getString(R.string.text_get_started)
                        viewModel.nextEnabled.set(false)
                    }
                }

                else -> {
                    binding.button.text = getString(R.string.text_return_form_continue)
                    viewModel.nextEnabled.set(false)
                }
            }
        }
    }

}
