/*
 * Moves the onboarding pager forward one page. On Android 13 and above, when the pager is on the
 * last page, it first asks for the notification permission through the activity's launcher.
 */
package app.onboarding3

import android.Manifest
import android.os.Build
import app.config2.SingletonHolder
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity

class PageHandler(private val activity: OnboardingActivity) : ((SingletonHolder) -> Unit) {

    override fun invoke(p1: SingletonHolder) {
        // With 4 pages this fires only when the current item is 3.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU&&activity.pagerAdapter.count-1 == activity.binding.pager.currentItem) {
            activity.activityResultLauncher.launch(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            )
        }
        // This runs after the permission request is launched, so the page advance does not wait
        // for the user's answer.
        activity.binding.pager.let { it.setCurrentItem(it.currentItem + 1, true) }
    }


}
