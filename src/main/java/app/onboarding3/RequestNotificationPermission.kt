/*
 * Asks for notification permission where Android requires it at runtime (API 33 and above),
 * through the activity's launcher; on older versions it goes straight to the view model's
 * observeConsent.
 */
package app.onboarding3

import android.Manifest
import android.os.Build
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity

class RequestNotificationPermission(
    val activity: NewOnboardingActivity)  :  (Any?) -> Unit{
    override fun invoke(event: Any?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            )
        } else {
            activity.viewModel.observeConsent()
        }

    }
}
