/*
 * Shows the notification settings screen as a RecyclerView list of setting rows, driven by
 * NotificationSettingsViewModel and RxJava streams. onCreateView subscribes to the view model's
 * streams and inflates the layout; those subscriptions refresh a changed row, open the system
 * notification settings for this app, and show error dialogs. onResume then reads whether the
 * system allows notifications, rebuilds the list, and either asks for settings to load or fills
 * rows straight from PushCategory. Every subscription goes into compositeDisposable, which
 * onDestroyView clears, so they stop when the view is torn down.
 */
package app.settings2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractListBinding2
import app.util.dpToPx
import app.config2.SingletonHolder
import app.injection.Injectable
import app.injection.Trackable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.catalogue.model2.ErrorData
import app.catalogue.model2.Failure
import timber.log.Timber
import app.ui.requireCallbackHost
import app.ui.setBottomMargin
import app.config2.autoCleared
import v4.hasText
import app.settings.NotificationSettingsViewModel
import app.settings.PushCategory
import app.settings.SegmentMappingFunction

class NotificationSettingFragment : Fragment(), Injectable, Trackable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: NotificationSettingsViewModel
    private lateinit var section: Section

    private var binding by autoCleared<AbstractListBinding2>()

    /**
     * Holds the subscriptions made while the view exists; clear() in onDestroyView disposes them
     * but keeps the container usable, so a recreated view can add new ones.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart so each onResume can remove (and so dispose) the previous segments subscription
     * before making a new one, rather than stacking another subscriber that fills the list.
     */
    private var segmentsDisposable: Disposable? = null
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override val isTrackingEnabled: Boolean get() = true
    override val isPageTrackingRequired: Boolean get() = true

    /**
     * setHasOptionsMenu(true) is what lets onOptionsItemSelected receive the toolbar's home item.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationSettingsViewModel::class.java)

        // Updates are debounced by 400 ms so a burst yields only the last value, then delayed by
        // the delay_ripple resource. The value is a 1-based position: the filter keeps 1 to
        // itemCount and the row at it - 1 is refreshed, e.g. with 5 items a 5 refreshes index 4
        // while 0 or 6 is dropped.
        compositeDisposable.add(viewModel.updatedSegmentSubject
                .debounce(400L, TimeUnit.MILLISECONDS)
                .delay(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                // only positions that exist in the adapter are refreshed
                .filter { (it > 0 && adapter.itemCount > 0) && adapter.itemCount >= it }
                .subscribeBy(onNext = {
                    Timber.d("notificationSettingSaved : $it")
                    adapter.notifyItemChanged(it - 1)
                }))

        // Every navigation event, including the button click set up below, opens the system
        // APP_NOTIFICATION_SETTINGS screen for this app's package.
        compositeDisposable.add(viewModel.navigationEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
                    requireContext().startActivity(intent)
                }))

        // Load failures show a dialog with a null segment id; createErrorDialog adds a Retry
        // button only for this failure type.
        compositeDisposable.add(viewModel.observeErrorData()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.errorType == Failure.FailureType.NOTIFICATION_SETTING_GET }
                .subscribeBy(onNext = {
                    Timber.d("networkError : $it")
                    createErrorDialog(it, null)?.show()
                }))

        // zip pairs each update error with the segment id emitted at the same index, so update failures
        // report the segment that was being changed.
        compositeDisposable.add(Observables.zip(viewModel.observeErrorData().filter { it.errorType == Failure.FailureType.NOTIFICATION_SETTING_UPDATE }, viewModel.notificationSettingsUseCase.observeUpdateResults())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    Timber.d("networkError : ${it.first}")
                    createErrorDialog(it.first, it.second)?.show()
                }))

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_setting, container, false)
        // The button does not open settings itself; it pushes into navigationEvents so the
        // subscriber above does the work.
        binding.button.setOnClickListener { viewModel.navigationEvents.onNext(SingletonHolder.INSTANCE) }
        // The toolbar becomes the action bar with an up arrow, whose click arrives as
        // android.R.id.home.
        requireCallbackHost().run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so no subscriber touches the adapter, binding or context after the
        // view is gone.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireCallbackHost().onBackPressed()
                true
            }
            else -> false
        }
    }

    /**
     * Runs on every resume, so a change made in system settings is picked up when the user comes
     * back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.enabled.set(NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())

        // With system notifications off, every PushCategory's delivery segment is marked true in
        // segmentSelectionMap before rows are built.
        if (!viewModel.enabled.get()) {
            PushCategory.values().forEach {
                viewModel.segmentSelectionMap[it.deliverySegmentId] = true
            }
        }

        // The container shows only while notifications are disabled, and the list gets a 16 dp
        // bottom margin then, 0 otherwise.
        binding.container.isVisible = !viewModel.enabled.get()
        binding.recyclerView.setBottomMargin(if (viewModel.enabled.get()) 0.0f else 16.dpToPx(resources.displayMetrics))

        binding.recyclerView.run {
            adapter = this@NotificationSettingFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        // The list is rebuilt on each resume: the adapter is emptied and a fresh Section replaces
        // the old one.
        adapter.clear()
        val newSection = Section()
        section = newSection
        viewModel.apply {
            segmentsDisposable?.let { compositeDisposable.remove(it) }
            // Each segments emission is mapped by SegmentMappingFunction bound to this view model,
            // and each resulting category is appended to the new section as an AppSettingItem.
            segmentsDisposable = notificationSettingsUseCase.observeSegments()
                    .map { SegmentMappingFunction(this)(it) }
                    .hide()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { categories ->
                        categories.forEach {
                            newSection.add(AppSettingItem(this, it))
                        }
                    })
            compositeDisposable.add(segmentsDisposable!!)
        }

        adapter.add(section)

        // When enabled, rows arrive through the segments subscription after loadSettings; when
        // disabled, one row per PushCategory is added directly and nothing is loaded.
        if (viewModel.enabled.get()) {
            viewModel.notificationSettingsUseCase.loadSettings()
        } else {
            PushCategory.values().forEach {
                section.add(AppSettingItem(viewModel, it))
            }
        }
    }

    override val screenName: String? = null

    override val screenCategory: String? = null

    /**
     * The message is set only when errorMessageRes is non-null; it is formatted with errorCode,
     * and an extra "HTTP:" line follows when errorCode has text. OK always calls onErrorConfirmed
     * with the segment id (null for load errors). Load failures also get a Retry button that calls
     * loadSettings, and a show listener turns off all-caps on both buttons; any other type gets OK
     * alone.
     */
    private fun createErrorDialog(error: ErrorData, segmentId: Int?): AlertDialog? {
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
        builder.apply {
            setTitle(R.string.text_system_error)
            error.errorMessageRes?.let {
                val message = StringBuilder()
                message.append(resources.getString(it, error.errorCode))
                if (error.errorCode.hasText()) {
                    message.append("\n\n")
                    message.append("HTTP: ${error.errorCode}")
                }
                setMessage(message.toString())
            }
            val withOkButton = setNegativeButton(R.string.text_ok) { _, _ -> viewModel.onErrorConfirmed(error, segmentId) }

            val alert = if (error.errorType == Failure.FailureType.NOTIFICATION_SETTING_GET) {
                withOkButton.setPositiveButton(R.string.text_retry) { _, _ -> viewModel.notificationSettingsUseCase.loadSettings() }.create().apply {
                    setOnShowListener { dialog ->
                        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
                    }
                }
            } else {
                withOkButton.create()
            }

            return alert
        }
    }

    companion object {
    }
}
