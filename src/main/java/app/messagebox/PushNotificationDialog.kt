/*
 * Shows a modal dialog that asks the user to turn on push notifications and can open the system's
 * per-app notification settings. In onAttach it builds its own view model, attaches the
 * "timestamp" shared preferences, and dismisses itself when notifications are already on or the
 * stored opt-out and timestamp say the banner should stay hidden; otherwise it logs a display
 * event to both trackers. onCreateDialog then inflates the layout, binds the model and subscribes
 * to the open-settings and close relays. Both handlers dismiss, log, and store the do-not-show
 * flag when the checkbox is ticked. All subscriptions live in one CompositeDisposable cleared in
 * onDestroyView.
 */
package app.messagebox

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.config2.preventDoubleClick
import app.databinding.CheckableItemBinding
import app.injection.Injectable
import app.navigation.AppNavigator
import com.dorritor.sg.catalogue.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PushNotificationDialog : DialogFragment(), Injectable {

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Not injected: created in onAttach, which has to run before onCreateDialog because the
     * binding and both relay subscriptions read it.
     */
    lateinit var viewModel: PushNotificationViewModel

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource

    /**
     * The click handlers read the checkbox through this binding at the time of the click.
     */
    var binding: CheckableItemBinding by autoCleared()

    /**
     * CompositeDisposable.clear disposes the held subscriptions but leaves the container reusable
     * if the dialog view is created again.
     */
    val compositeDisposable =
        CompositeDisposable()

    /**
     * Sent as the first argument of every analytics event from this dialog.
     */
    var pageName: String = "message_box"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = PushNotificationViewModel()
        viewModel.sharedPreferences =
            requireContext().getSharedPreferences(viewModel.preferencesName, Context.MODE_PRIVATE)
        // Checked before the banner rule, so users with notifications already enabled get neither
        // the dialog nor a display event.
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            dismiss()
            // The return skips the banner check and its display event after dismissing.
            return
        }
        if (viewModel.shouldShowBanner()) {
            analyticsManager.sendEvent(pageName, "display_banner", "modal_dialog")
            firebaseAnalyticsManager.sendUaEvent(pageName, "display_banner", "modal_dialog")
        } else {
            dismiss()
        }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.dialog_enable_push_notification, null, false
        )
        binding.model = viewModel
        // The throttled observation goes into the same composite, so it is cleared together with
        // the relay subscriptions that pass through the same preventer.
        val preventerDisposable =
            doubleClickPreventer.observeThrottled()
        compositeDisposable.add(preventerDisposable)
        // Handling moves to the main thread because the handler dismisses the dialog and starts an
        // activity.
        compositeDisposable.add(viewModel.openSettingsRelay.preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                dismiss()
                analyticsManager.sendEvent(pageName, "open_os_setting_screen", "modal_dialog")
                firebaseAnalyticsManager.sendUaEvent(
                    pageName,
                    "open_push_notification_setting",
                    "modal_dialog"
                )
                // Storing true under doNotShowKey makes shouldShowBanner return false on every
                // later attach, whatever the timestamp.
                if (binding.checkBox.isChecked) {
                    analyticsManager.sendEvent(
                        pageName,
                        "enabled_do_not_show_again",
                        "modal_dialog"
                    )
                    firebaseAnalyticsManager.sendUaEvent(
                        pageName,
                        "enabled_do_not_show_again",
                        "modal_dialog"
                    )
                    viewModel.sharedPreferences.edit()
                        .putBoolean(viewModel.doNotShowKey, true).apply()
                }
                // The action string and package extra ask the system for this app's notification
                // settings; NEW_TASK lets the activity start as its own task.
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val activity = navigator.activity
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                activity.startActivity(intent)
            })
        compositeDisposable.add(viewModel.closeBannerRelay.preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                dismiss()
                analyticsManager.sendEvent(pageName, "close_banner", "modal_dialog")
                firebaseAnalyticsManager.sendUaEvent(pageName, "close_banner", "modal_dialog")
                // Remember when the banner was closed so it stays hidden for a while.
                if (!viewModel.sharedPreferences.getBoolean(viewModel.doNotShowKey, false)) {
                    viewModel.sharedPreferences.edit().putLong(
                        viewModel.lastTimestampKey, System.currentTimeMillis()
                    ).apply()
                }
                if (binding.checkBox.isChecked) {
                    analyticsManager.sendEvent(
                        pageName,
                        "enabled_do_not_show_again",
                        "modal_dialog"
                    )
                    firebaseAnalyticsManager.sendUaEvent(
                        pageName,
                        "enabled_do_not_show_again",
                        "modal_dialog"
                    )
                    viewModel.sharedPreferences.edit()
                        .putBoolean(viewModel.doNotShowKey, true).apply()
                }
            })
        return AlertDialog.Builder(requireContext()).setView(binding.root)
            .create()
    }

    // Shown unless the user opted out or closed it less than 14 days ago.
    private fun PushNotificationViewModel.shouldShowBanner(): Boolean {
        // A default of -1 means the banner was never closed, which counts as eligible.
        val lastTimestamp = sharedPreferences.getLong(lastTimestampKey, -1)
        val cTime = System.currentTimeMillis()
        // The gap must be at least 14 days (1,209,600,000 ms): closed 13 days ago gives a gap
        // under that and stays hidden, while exactly 14 days shows again because the test is >=.
        val showBanner = ((!sharedPreferences.getBoolean(doNotShowKey, false))
                && (lastTimestamp < 0 || ((cTime - lastTimestamp) >= TimeUnit.DAYS.toMillis(14))))
        return showBanner
    }

    companion object
}
