/*
 * Shows the app settings list and turns user actions into navigation. onCreateView wires three Rx
 * streams to small handlers. Debounced setting taps go to AppSettingClickHandler. Navigation
 * events go to NotificationSettingsLauncher, which opens the system notification settings. Dialog
 * events go to MessageDismissHandler, which feeds them back into navigation events. onResume
 * refreshes the notifications-enabled flag in viewModel.loading before filling the list, so the
 * click handler always reads the current state. All subscriptions share compositeDisposable, which
 * onDestroyView clears.
 */
package app.settings2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.AppConfigBase
import app.config2.VariantFeatureFlags
import app.config2.autoCleared
import app.databinding.FragmentAppSettingBinding
import app.injection.Injectable
import app.injection.Trackable
import app.navigation.AppNavigator
import app.productdetail.TextEventViewModel
import app.settings.SettingItem
import app.settings.SettingsViewModel
import app.ui.requireCallbackHost
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AppSettingFragment : Fragment(), Injectable,Trackable {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SettingsViewModel
    private var binding by autoCleared<FragmentAppSettingBinding>()

    @Inject
    lateinit var featureFlagsConfiguration: AppConfigBase

    /**
     * Its events reach MessageDismissHandler, which republishes them on
     * viewModel.navigationEvents.
     */
    lateinit var simpleMessageDialogViewModel: TextEventViewModel

    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needed so the toolbar's up arrow is delivered to onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Both view models are scoped to this fragment, so a recreated view gets the same
        // instances and the same subjects.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
        simpleMessageDialogViewModel = ViewModelProvider(this, viewModelFactory).get(TextEventViewModel::class.java)

        // Debounce emits only after 400 ms without a tap; throttleFirst then drops anything within
        // delay_ripple ms of that emission. For example, taps at 0, 100 and 200 ms give a single
        // item at about 600 ms.
        viewModel.selectedSettingSubject
                .debounce(400L, TimeUnit.MILLISECONDS)
                .throttleFirst(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = AppSettingClickHandler(this)
                )
                .addTo(compositeDisposable)

        viewModel.navigationEvents.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = NotificationSettingsLauncher(this))
                .addTo(compositeDisposable)

        simpleMessageDialogViewModel.events
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = MessageDismissHandler(this)
                )
                .addTo(compositeDisposable)

        binding = FragmentAppSettingBinding.inflate(inflater, container, false)

        // The host activity adopts this toolbar as its action bar; the up arrow it enables is
        // handled below.
        with(requireCallbackHost()) {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the subscriptions above from calling into the fragment once its view is gone.
        // clear(), not dispose(): the view comes back when a pushed setting screen is left, and a
        // disposed container would drop the new view's subscriptions (its rows stopped opening).
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    // Up is treated as back, so the host's back handling pops this screen.
                    requireCallbackHost().onBackPressed()
                    true
                }
                else -> {
                    false
                }
            }

    /**
     * The adapter is a field and outlives the view. A recreated view reattaches the same rows, and
     * the itemCount check in onResume keeps them from being added twice.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning from the system settings screen updates the flag
        // that AppSettingClickHandler reads.
        viewModel.loading.set(NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())

        with(binding.recyclerView) {
            adapter = this@AppSettingFragment.adapter
            layoutManager = LinearLayoutManager(context)

            if (this@AppSettingFragment.adapter.itemCount == 0) {
                // Each clause drops one item unless its flag allows it. With VariantFeatureFlags,
                // NOTIFICATION_SETTING is always dropped, whatever isNotificationSettingEnabled
                // returns. The remaining items keep the declaration order of SettingItem.values().
                val section = Section()
                val s = viewModel
                // Add only the setting items the feature flags allow
                SettingItem.values()
                        .filter {
                            (featureFlagsConfiguration.isIxtaVoEnabled() || it != SettingItem.IQ_CHAT_SETTING) &&
                                    (featureFlagsConfiguration !is VariantFeatureFlags || it != SettingItem.NOTIFICATION_SETTING) &&
                                    (featureFlagsConfiguration.isNotificationSettingEnabled() || it != SettingItem.NOTIFICATION_SETTING) &&
                                    (featureFlagsConfiguration.isPushNotificationsAndPrivacySettingsEnabled() || it != SettingItem.PUSH_NOTIFICATIONS_AND_PRIVACY_SETTINGS)
                        }
                        .forEach {

                            // This constructor gives the row viewType 0, the settings menu layout.
                            section.add(AppSettingItem(s, it))
                        }

                this@AppSettingFragment.adapter.add(section)

            }
        }
    }

    override val isTrackingEnabled: Boolean
        get() = true

    override val isPageTrackingRequired: Boolean
        get() = true

    override val screenName: String? = null

    override val screenCategory: String? = null
}
