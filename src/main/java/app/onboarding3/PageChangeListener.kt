/*
 * Keeps the onboarding screen in step with its pager. It tracks the current page's fragment in a
 * shared Ref, pauses that fragment's animation while the user drags and resumes it when scrolling
 * stops. It also relabels the continue and skip buttons for the last page. The fragment is looked
 * up in the activity's pager adapter on each page change.
 */
package app.onboarding3

import android.app.NotificationManager
import android.content.Context
import androidx.viewpager.widget.ViewPager
import views.setVisible
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import com.dorritor.sg.catalogue.R
import kotlin.jvm.internal.Ref

class PageChangeListener(
        private val fragmentRef: Ref.ObjectRef<OnboardingFragment>,
        private val activity: OnboardingActivity) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageScrollStateChanged(state: Int) {
        val fragment = fragmentRef.element
        // Only idle and dragging are handled; while the pager settles the animation stays as it
        // was.
        when (state) {
            ViewPager.SCROLL_STATE_IDLE -> {
                fragment?.binding?.animation?.resumeAnimation()
            }
            ViewPager.SCROLL_STATE_DRAGGING -> {
                fragment?.binding?.animation?.pauseAnimation()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        val adapter = activity.pagerAdapter
        val holder = adapter.fragments
        // The size check guards against positions with no stored fragment, and a reference already
        // cleared also yields null, so the safe calls above then do nothing.
        fragmentRef.element = (if (holder.size() > position) holder[position]?.get() else null) as OnboardingFragment?

        val endPosition = adapter.count - 1
        if (position != endPosition) {
            val binding = activity.binding
            binding.onBoardNewButtonParts.buttonContinue.setVisible(true)
            binding.onBoardNewButtonParts.buttonContinue.setText(activity.getString(R.string.text_return_form_continue_button))
            binding.onBoardNewButtonParts.buttonSkip.setText(activity.getString(R.string.text_skip))
        } else {
            val binding = activity.binding
            binding.onBoardNewButtonParts.buttonSkip.setText(activity.getString(R.string.text_get_started))
            val noti = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // On the last page, continue is hidden when notifications are already on. Otherwise it
            // becomes the prompt to turn notifications on, while skip becomes the get-started
            // label.
            if (noti.areNotificationsEnabled()) {
                binding.onBoardNewButtonParts.buttonContinue.setVisible(false)
            } else {
                binding.onBoardNewButtonParts.buttonContinue.setText(activity.getString(R.string.text_receive_push_notification))
            }
        }
    }
}
