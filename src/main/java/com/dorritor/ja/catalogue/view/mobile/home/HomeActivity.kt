/*
 * Runs the main screen: a bottom navigation bar whose tabs are backed by a FragNavController that
 * keeps one fragment stack per injected Category. onCreate checks stored account data, binds the
 * layout, records user properties, subscribes to the view-model streams for app updates, badges,
 * scrolling and the keyboard, configures the tab controller, and then sends the launching intent
 * through handleIntent; onNewIntent sends later intents the same way. A tab tap goes through
 * handleMenuItemClick to showTab, which switches the controller's stack directly. selectTab only
 * changes the bar's selection and relies on the bar's listener for the rest. isTabSwitchPending
 * and isDeeplinkPending carry state from an intent to the next tab selection or fragment resume.
 */
package com.dorritor.ja.catalogue.view.mobile.home

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import endpoint.ApiEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity
import com.dorritor.sg.catalogue.R
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryController
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy
import app.config2.ApiVersion
import app.config2.Category
import app.config2.AppConfigBase
import app.config2.FragmentCallbacks
import app.config2.HomeDestination
import app.config2.MembershipCategory
import app.config2.MessageCategory
import app.config2.ScanTab
import app.config2.SearchTab
import app.config2.DeepLinkRouter2
import app.config2.WishlistCategory
import app.viewmodel.coupon.CouponStateViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import consent.ConsentRepository
import app.home.banner.DeepLinkRouter
import app.home.banner.HomeFragment
import app.home.banner.HomeNavigationListener
import app.home.banner.ReadyCallback
import app.home.banner.SlidingPanel
import dagger.android.HasAndroidInjector
import app.member.MemberFragment
import app.messagebox.MessageListFragment
import app.navigation.AppNavigator
import app.payment3.PaymentDataManager
import app.preferences.CommonPreferences
import app.preferences.PreferencesRepository
import app.preferences.ReactiveSettingsStore
import app.preferences.SettingsStore
import app.injection.AnalyticsProvider
import app.search.SearchFragment
import app.location.LocaleUtils
import app.catalogue.model.FlexibleUpdateModel
import app.config.ScreenNavigator
import util.describeIntent
import util.isFromSpApp
import app.databinding.MainScaffoldBinding
import app.home.FlexibleUpdateViewModel
import app.home.HomeViewModel
import app.webview.WebFragment
import app.wishlist.WishlistFragment
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Acts as RootFragmentListener, so the tab controller asks this activity for each tab's root
 * fragment, and as HasAndroidInjector, so injection requests are served from androidInjector.
 */
class HomeActivity : AppCompatActivity(), HasAndroidInjector, AnalyticsProvider, FragNavController.RootFragmentListener {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var sessionStore: PreferencesRepository

    @Inject
    lateinit var endpoint: ApiEnvironment

    @Inject
    lateinit var featureFlagsConfiguration: AppConfigBase

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    @Inject
    lateinit var startupState: ReactiveSettingsStore

    /**
     * The tab list. Its size is the number of root fragments, and handleIntent uses it to turn an
     * integer position into a Category.
     */
    @Inject
    lateinit var menuIndexes: List<@JvmSuppressWildcards Category>

    @Inject
    lateinit var accountPreferences: CommonPreferences

    @Inject
    lateinit var commonPreferences: SettingsStore

    @Inject
    lateinit var startUseCase: ScreenNavigator

    @Inject
    lateinit var paymentDataManager: PaymentDataManager

    /**
     * Assigned near the end of onCreate, after initialize. If onCreate returns early it stays
     * unset, which is why onSaveInstanceState checks isInitialized before using it.
     */
    lateinit var homeFragNavController : FragNavController
    /**
     * Set in onCreate only after the corrupted-data check passes. selectTab, handleMenuItemClick
     * and getSelectedMenuIndex all read the bar through it.
     */
    lateinit var binding: MainScaffoldBinding

    lateinit var viewModel: HomeViewModel

    lateinit var flexibleUpdateViewModel: FlexibleUpdateViewModel

    /** View Helpers */
    lateinit var helper: SlidingPanel

    /**
     * Holds every activity-level subscription made in onCreate, and onDestroy clears them
     * together.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * handleIntent sets this just before selectTab. The next handled menu selection clears it and
     * skips that selection's global_menu event, so a switch driven by an intent is not logged as a
     * menu click.
     */
    private var isTabSwitchPending: Boolean = false

    /**
     * Set when a deep link or an update prompt turns consent on. The fragment-resume callback
     * registered in onCreate turns consent off again and clears this flag on the next resume.
     */
    var isDeeplinkPending = false
    companion object {
        const val DEFAULT_TAB_POSITION = 0
    }

    /**
     * Handles a deep link or a normal launch. The isDeeplink extra defaults to isFromSpApp(), so
     * an intent without that extra still counts as a deep link when that check is true. The
     * deep-link path returns early, so its tab position and shortcut action are never applied.
     * Otherwise a tab position is applied first and a shortcut action second.
     */
    fun handleIntent(intent: Intent) {
        Timber.i("handleIntent: ${intent.describeIntent()}")
        if (intent.getBooleanExtra("isDeeplink", intent.isFromSpApp())) {
            val messageId = intent.getStringExtra("DeeplinkMessageId")
            val messageDeliveryId = intent.getStringExtra("DeeplinkMessageDeliveryId")

            isDeeplinkPending = true
            // Consent is turned on before the two click events are sent and stays on until a
            // fragment resume clears it through isDeeplinkPending.
            ConsentRepository.getInstance().setEnabled(true)

            analyticsManager.sendEvent(
                "PushNotification",
                "Click",
                label = messageId,
                dimension15 = messageDeliveryId
            )

            firebaseAnalyticsManager.sendUaEvent(
                "push_notification",
                "click_message",
                messageDeliveryId,
                deliveryIdType = intent.getStringExtra("DeeplinkDeliveryIdType")
            )

            val deeplink = intent.getStringExtra("DeeplinkData")
            Timber.d("handleDeeplink")
            // A new router pair is built for each deep-link intent; DeepLinkRouter2 wraps the
            // destination router and performs the dispatch.
            val destinationRouter = DeepLinkRouter(navigator, this, featureFlagsConfiguration, endpoint, "")

            val router = DeepLinkRouter2(destinationRouter)

            // A missing DeeplinkData extra dispatches Uri.EMPTY rather than null.
            router.dispatch(deeplink?.let { Uri.parse(it) } ?: Uri.EMPTY)
            // The view model is scoped to this activity, so each call here reaches the same
            // instance. The message id may be null when the extra is absent.
            ViewModelProvider(this, viewModelFactory)[CouponStateViewModel::class.java].useCase.applyCode(messageId)
            return
        }

        // -1 is the default and means no tab position was supplied.
        val selectedIndex = intent.getIntExtra("bottomNavigationPosition", -1)
        if (selectedIndex != -1) {
            // Only positions below the list size are used. For example, with five categories,
            // position 2 selects menuIndexes[2] and position 7 is ignored.
            if (selectedIndex < menuIndexes.size) {
                // The flag must be set before selectTab because the bar's listener runs
                // handleMenuItemClick, which consumes it.
                isTabSwitchPending = true
                selectTab(menuIndexes[selectedIndex])
            }
        }
        val action = intent.action
        when {
            // Shortcut actions are matched as packageName + "." + a shortcutIds entry. A null or
            // unmatched action does nothing.
            action == packageName + "." + StartupActivity.shortcutIds[0] -> {
                navigator.openHome(MembershipCategory, true)
                trackContextualMenuClick("membership")
            }
            action == packageName + "." + StartupActivity.shortcutIds[1] -> {
                navigator.openItemSearch(false, null, null, null)
                trackContextualMenuClick("item_search")
            }
            action == packageName + "." + StartupActivity.shortcutIds[2] -> {
                navigator.openOrderHistory()
                trackContextualMenuClick("order_history")
            }
            action == packageName + "." + StartupActivity.shortcutIds[3] -> {
                navigator.openStoreLocator()
                trackContextualMenuClick("store_locator")
            }
        }
    }

    /**
     * Selects the bar item at the category's index. The bar's selection listener then runs
     * handleMenuItemClick, which switches the fragment stack. An index outside the menu throws
     * from getItem.
     */
    fun selectTab(menuIndex: Category) {
        with(binding.bottomNavigation) {
            selectedItemId = menu.getItem(menuIndex.index).itemId
        }
    }

    /**
     * Maps the menu id to a category and an event label, shows that tab and returns true so the
     * bar keeps the selection. An id missing from the when still returns true but shows nothing.
     * Any exception, such as showTab's IndexOutOfBoundsException, returns false instead.
     */
    fun handleMenuItemClick(item: MenuItem): Boolean {
        try {
            binding.bottomNavigation.menu.findItem(item.itemId).isChecked = true
            var menuViewEventItem: Pair<Category, String>? = null
            when (item.itemId) {
                R.id.navigation_favorite -> menuViewEventItem = Pair(WishlistCategory, "wishlist")
                R.id.navigation_home -> menuViewEventItem = Pair(HomeDestination, "home")
                R.id.navigation_member -> menuViewEventItem = Pair(MembershipCategory, "membership")
                R.id.navigation_message -> menuViewEventItem = Pair(MessageCategory, "message_box")
                R.id.navigation_search -> menuViewEventItem = Pair(SearchTab.SEARCH, "search")
            }

            menuViewEventItem?.let {
                showTab(it.first)
                // Clearing the flag here means only the one intent-driven switch skips the event;
                // later taps are logged.
                if (isTabSwitchPending) {
                    isTabSwitchPending = false
                    return true
                }
                firebaseAnalyticsManager.sendUaEvent("global_menu", "click_menu", it.second)
            }
            return true
        } catch (e: Exception) {
            // the selection is rejected
        }
        return false
    }

    /**
     * Sends the same category, action and value to both analytics trackers.
     */
    fun trackContextualMenuClick(intentValue: String) {
        analyticsManager.sendEvent("contextual_menu", "click_contextual_menu", intentValue)
        firebaseAnalyticsManager.sendUaEvent("contextual_menu", "click_contextual_menu", intentValue)
    }

    /**
     * Switches tabs by working on the controller's state directly. The GlobalNav event is sent on
     * every call that has a label, even when the tab is already showing. The method throws when
     * the index has no stack and does nothing further when that tab is current. Otherwise it
     * builds one transaction that takes the current fragment out, brings back the target stack's
     * top fragment, commits it and notifies the transaction listener.
     */
    fun showTab(menuIndex: Category) {
        val label = menuIndex.label
        if (null != label) {
            analyticsManager.sendEvent("GlobalNav", "Click", label)
        }

        with (homeFragNavController) {
            val index = menuIndex.index
            // Example: with five stacks, index 5 throws and index 4 is allowed.
            if (index >= fragmentStacks.size) {
                throw IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized, Index : " + index + ", current stack size : " + fragmentStacks.size + ". Make sure to create all of the tabs you need in the Constructor or provide a way for them to be created via RootFragmentListener.")
            }
            if (currentStackIndex != index) {
                // The second argument is true when moving to a lower index, for example from 3 to
                // 1.
                val ft = createTransactionWithOptions(defaultTransactionOptions, index < currentStackIndex, true)

                // transaction types 0 and 3 detach or remove the current fragment, the others hide it
                val detachFragment = fragmentHideStrategy == 0
                val removeFragment = fragmentHideStrategy == 3
                val currentFragment = currentFrag
                if (currentFragment != null) {
                    if (detachFragment) {
                        ft.detach(currentFragment)
                    } else if (removeFragment) {
                        ft.remove(currentFragment)
                    } else {
                        ft.hide(currentFragment)
                    }
                }

                // Update the current tab position
                currentStackIndex = index
                // The history controller is told about the switch so back navigation follows the
                // tab history.
                fragNavTabHistoryController.switchTab(index)

                var newFragment: Fragment? = null
                if (index == -1) {
                    commitTransaction(ft, defaultTransactionOptions)
                } else {
                    // The flag passed here is the same condition used above to detach or remove
                    // the outgoing fragment.
                    newFragment = addPreviousFragment(ft, fragmentHideStrategy == 0 || fragmentHideStrategy == 3)
                    commitTransaction(ft, defaultTransactionOptions)
                }
                // Written directly so that currentFrag reports the fragment just restored, which
                // the listener below receives.
                mCurrentFrag = newFragment

                val listener = transactionListener
                if (listener != null) {
                    listener.onTabTransaction(currentFrag, index)
                }
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * AnalyticsProvider's property returns the tab controller itself.
     */
    override val analyticsTracker: FragNavController
        get() = homeFragNavController

    fun getFragNavController(): FragNavController {
        return homeFragNavController
    }

    /**
     * One root per injected Category; the controller asks getRootFragment for each of these
     * indexes.
     */
    override fun getNumberOfRootFragments(): Int {
        return menuIndexes.count()
    }

    /**
     * Indexes 0 to 4 map to fixed fragments and any other index gets another HomeFragment. Each
     * HomeFragment receives fromOnboarding copied from the activity's current intent, defaulting
     * to false.
     */
    override fun getRootFragment(i: Int): Fragment {
        return when(i) {
            0 -> HomeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        "fromOnboarding",
                        intent?.getBooleanExtra(
                            "fromOnboarding", false
                        ) ?: false
                    )
                }
            }
            1 -> SearchFragment()
            2 -> WishlistFragment()
            3 -> MessageListFragment()
            4 -> MemberFragment()
            else -> HomeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        "fromOnboarding",
                        intent?.getBooleanExtra(
                            "fromOnboarding", false
                        ) ?: false
                    )
                }
            }
        }
    }

    /**
     * Request code 1 matches the flexible update flow started in onCreate. Only OK and CANCELED
     * results are logged, as the update or cancel button; other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            when(resultCode) {
                RESULT_OK -> {
                    analyticsManager.sendEvent("Update", "Click", "UpdateButton")
                }
                RESULT_CANCELED -> {
                    analyticsManager.sendEvent("Update", "Click", "CancelButton")
                }
            }
        }
    }

    /**
     * If any back callback is enabled and the current fragment is a ReadyCallback, one fragment is
     * popped once that fragment reports ready; otherwise default handling runs. With no enabled
     * callbacks, the tab history pops first and default back runs only when nothing could be
     * popped. Afterwards, at a root fragment, the bar and panel are shown again.
     */
    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            val readyCallback = getFragNavController().currentFrag as? ReadyCallback
            if (readyCallback != null) {
                readyCallback.setOnReady {
                    homeFragNavController.popFragment(homeFragNavController.defaultTransactionOptions)
                }
            } else {
                super.onBackPressed()
            }
            return
        }
        if (!homeFragNavController.fragNavTabHistoryController.popFragment(homeFragNavController.defaultTransactionOptions)) {
            super.onBackPressed()
        }
        if (homeFragNavController.isRootFragment) {
            findViewById<BottomNavigationView>(R.id.bottom_navigation)?.visibility = View.VISIBLE
            helper.show()
        }
    }

    /**
     * Setup order matters: binding and the view models exist before the subscriptions that use
     * them, the panel helper exists before the scroll and keyboard streams, and the controller is
     * initialized before handleIntent can switch tabs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On corrupted data the account is cleared and a non-cancellable dialog is shown whose
        // only button finishes the activity. The early return leaves binding, viewModel and the
        // controller unset, which onStart and onSaveInstanceState check for.
        if (LocaleUtils.isDataCorrupted(accountPreferences)) {
            // internal data can't be used: ask the user to reinstall
            accountPreferences.clearAccount(true, true)
            AlertDialog.Builder(this, R.style.CustomDialog)
                .setMessage("The app cannot be used due to errors with internal data. Please delete the Example Store app and install it again. We apologize for any inconvenience this may cause, and thank you for your understanding.")
                .setCancelable(false)
                .setPositiveButton(R.string.text_ok) { dialog, which ->
                    finish()
                }
                .create()
                .show()
            return
        }

        if (accountPreferences.isLoggedOut()) {
            startUseCase.reset()
            finish()
        }

        binding = DataBindingUtil.setContentView<MainScaffoldBinding>(this, R.layout.activity_home)
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
        flexibleUpdateViewModel = ViewModelProvider(this, viewModelFactory)[FlexibleUpdateViewModel::class.java]
        // The update view model is registered as a lifecycle observer, so it receives this
        // activity's lifecycle events.
        lifecycle.addObserver(flexibleUpdateViewModel)

        val osVersion = Build.VERSION.RELEASE
        // A null or blank OS release is not logged.
        if (!osVersion.isNullOrBlank()) {
            firebaseAnalyticsManager.logUserProperty("os_version", osVersion)
        }
        firebaseAnalyticsManager.logUserProperty("uniqlo_pay_status", paymentDataManager.local.getPaymentStatus())
        firebaseAnalyticsManager.logUserProperty(
            "notification_status",
            if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) "enabled" else "disabled"
        )
        firebaseAnalyticsManager.logUserProperty(
            "location_usage_status",
            if (!LocaleUtils.isLocationEnabled(this)) "disabled" else "enabled"
        )
        firebaseAnalyticsManager.logUserProperty(
            "linkage_status",
            if (accountPreferences.isVisible) "linkaged" else "unlinkaged"
        )
        firebaseAnalyticsManager.logUserProperty("app_member_id", accountPreferences.memberId)
        firebaseAnalyticsManager.firebase.setUserId(commonPreferences.getPreferenceString("user_id"))
        firebaseAnalyticsManager.logUserProperty("user_segment", commonPreferences.getPreferenceString("user_segment"))

        // Each update model turns consent on and marks a pending deep link. Only while RESUMED
        // does it log the dialog and start the flexible update flow with request code 1, then
        // refresh. Errors go to ErrorLogger, and completion does nothing.
        val flexibleUpdateSubscription = flexibleUpdateViewModel.loadingState.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = ErrorLogger, onComplete = NoOpAction) { model: FlexibleUpdateModel ->
            isDeeplinkPending = true
            ConsentRepository.getInstance().setEnabled(true)
            val appUpdateManager = model.appUpdateManager
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                analyticsManager.sendEvent("Update", "Display", "UpdateDialog")
                firebaseAnalyticsManager.sendUaEvent(
                    "update_dialog",
                    "display_dialog",
                    "apk_download_complete_snackbar"
                )
                appUpdateManager.startUpdateFlowForResult(model.appUpdateInfo, AppUpdateType.FLEXIBLE, this, 1)
                flexibleUpdateViewModel.flexibleUpdateUseCase.refresh()
            }
        }
        compositeDisposable.add(flexibleUpdateSubscription)

        // A true value shows an indefinite snackbar whose action finishes the activity; false is
        // ignored.
        val flexibleUpdateStatusSubscription = flexibleUpdateViewModel.updateDownloaded.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
            if (it == true) {
                analyticsManager.sendEvent("Update", "Display", "APKDownloadCompleteSnackbar")
                val snackBar = Snackbar.make(
                    binding.coordinatorLayout,
                    R.string.text_app_update_snackbar_title,
                    Snackbar.LENGTH_INDEFINITE
                )
                // The action text colour is set by casting the snackbar's first child to
                // SnackbarContentLayout, and that cast throws if the layout differs.
                val textColor = ContextCompat.getColor(
                    this,
                    R.color.secondary_teal
                )
                ((snackBar.view as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(textColor)
                snackBar.setAction(R.string.text_app_update_snackbar_button) {
                    finish()
                }
                snackBar.show()
            }
        }
        compositeDisposable.add(flexibleUpdateStatusSubscription)

        // Because of distinctUntilChanged, repeated true values show one snackbar; the sequence
        // true, false, true shows two.
        val flexibleUpdateApkdownloadSubscription = flexibleUpdateViewModel.loadingVisible.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribeBy {
            if (it == true) {
                Snackbar.make(
                    binding.coordinatorLayout,
                    R.string.text_app_apk_downloading_snackbar_title,
                    Snackbar.LENGTH_INDEFINITE
                ).show()
            }
        }
        compositeDisposable.add(flexibleUpdateApkdownloadSubscription)

        val metaDataSubscription = viewModel.homeRepository.observeMetaData().observeOn(AndroidSchedulers.mainThread()).subscribeBy {
            viewModel.onMetaDataLoaded(it)
        }
        // Added to compositeDisposable, so onDestroy here disposes it.
        compositeDisposable.add(metaDataSubscription)

        // Position 3, whose root fragment is MessageListFragment, holds the unread badge and is
        // relabelled for API V1.
        val bottomNavBarItem = binding.bottomNavigation.menu.getItem(3)
        val markAllAsReadSub = viewModel.tabBadgeVisible
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isShowTabBadge ->
                    // The badge is created once per item id and kept by the bar, so later
                    // emissions reuse it. Visibility follows isShowTabBadge on every emission.
                    val badge = binding.bottomNavigation.getOrCreateBadge(bottomNavBarItem.itemId)
                    badge.isVisible = isShowTabBadge
                    badge.horizontalOffset = 8
                    badge.verticalOffset = 8
                },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
        compositeDisposable.add(markAllAsReadSub)

        // Only ApiVersion.V1 changes the title and icon; other versions keep the menu's defaults.
        if (featureFlagsConfiguration.getApiVersion() == ApiVersion.V1) {
            bottomNavBarItem.setTitle(R.string.text_notification)
            bottomNavBarItem.setIcon(R.drawable.ic_tab_message_v2)
        }

        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            return@setOnNavigationItemSelectedListener handleMenuItemClick(item)
        }

        // Reselecting the current tab pops one fragment from its stack.
        binding.bottomNavigation.setOnNavigationItemReselectedListener { item ->
                homeFragNavController.popFragment(homeFragNavController.defaultTransactionOptions)
        }
        // Created before the scroll and keyboard subscriptions below, which both drive it.
        helper = SlidingPanel(binding.layoutBottom)

        compositeDisposable.add(
            viewModel.scrollDirection.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                // A positive value hides the panel, a negative value shows it, and zero leaves it
                // as it is.
                when {
                    it > 0 -> {
                        helper.hide()
                    }
                    it < 0 -> {
                        helper.show()
                    }
                }
            }
        )

        compositeDisposable.add(
            binding.rootLayout.shownKeyboard.subscribeBy {
                // instant is set before hide or show is called, so those calls see the current
                // keyboard state.
                helper.instant = it
                viewModel.keyboardShown.onNext(it)
                if (it) {
                    // Force hide
                    helper.hide()
                } else {
                    // Once the keyboard closes, the panel comes back unless there is no current
                    // fragment or the current one is a WebFragment.
                    homeFragNavController.currentFrag?.run {
                        if (this !is WebFragment) {
                            helper.show()
                        }
                    }
                }
            }
        )

        // Registered recursively, so a resume of a child fragment also turns consent off after a
        // deep link.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentCallbacks(onFragmentResumed = { _: FragmentManager, _: Fragment ->
                if (isDeeplinkPending) {
                    ConsentRepository.getInstance().setEnabled(false)
                    isDeeplinkPending = false
                }
            }),
            true
        )

        // Configure the tab navigation controller
        val navController = FragNavController(supportFragmentManager, binding.frameContent.id)
        // Roots come from getRootFragment, one per entry in menuIndexes.
        navController.rootFragmentListener = this
        // Strategy 0 is the one showTab treats as detaching the outgoing fragment.
        navController.fragmentHideStrategy = 0
        val navigationStrategy = UniqueTabHistoryStrategy(HomeNavigationListener(this))
        navController.navigationStrategy = navigationStrategy
        // The history controller is built from the controller's pop controller and the strategy's
        // switch controller, so back presses and tab switches share one history.
        navController.fragNavTabHistoryController = UniqueTabHistoryController(navController.fragNavPopController, navigationStrategy.fragNavSwitchController)
        // Restores the tab stacks from savedInstanceState when the activity is recreated.
        navController.initialize(savedInstanceState = savedInstanceState)
        homeFragNavController = navController

        // Runs last because selectTab and showTab need both binding and the controller.
        handleIntent(intent)
    }

    override fun onDestroy() {
        // clear disposes every subscription added above before the activity is torn down.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * setIntent is not called here, so getRootFragment still reads fromOnboarding from the
     * original launching intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent")
        handleIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check covers the case where onCreate returned early before the controller was
        // assigned.
        if (::homeFragNavController.isInitialized) homeFragNavController.onSaveInstanceState(outState)
    }

    /**
     * Skipped when onCreate returned early. Unless the bar shows the scan category, it reports a
     * logged-in event and swallows any error. That disposable belongs to the view model, not to
     * this activity.
     */
    override fun onStart() {
        super.onStart()
        if (!::viewModel.isInitialized) {
            return
        }
        if (getSelectedMenuIndex() != ScanTab.SCAN) {
            val disposable = viewModel.homeRepository.reportLoggedInEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorComplete()
                .subscribe()
            viewModel.compositeDisposable.add(disposable)
        }
    }

    /**
     * Maps the bar's selected item id to a category by menu position and falls back to
     * HomeDestination.
     */
    fun getSelectedMenuIndex(): Category {
        return when (binding.bottomNavigation.selectedItemId) {
            binding.bottomNavigation.menu.getItem(0).itemId -> {
                HomeDestination
            }
            binding.bottomNavigation.menu.getItem(1).itemId -> {
                SearchTab.SEARCH
            }
            binding.bottomNavigation.menu.getItem(2).itemId -> {
                WishlistCategory
            }
            binding.bottomNavigation.menu.getItem(3).itemId -> {
                ScanTab.SCAN
            }
            binding.bottomNavigation.menu.getItem(3).itemId -> {
                MessageCategory
            }
            binding.bottomNavigation.menu.getItem(4).itemId -> {
                MembershipCategory
            }
            else ->  HomeDestination
        }
    }

    /**
     * Logs the error through Timber and records it in Crashlytics; used as the onError handler of
     * the update subscription.
     */
    private object ErrorLogger : (Throwable) -> Unit {
        override fun invoke(exception: Throwable) {
            Timber.e(exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Completion handler for the update subscription; it does nothing.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    /** The bottom tabs as the web screens switch them: tabNavigator.select(homeTab). */
    val tabNavigator: TabNavigator get() = TabNavigator(this)

    /**
     * Always HomeDestination, the category at menu position 0.
     */
    val homeTab: Category get() = app.config2.HomeDestination

    /**
     * Each read of tabNavigator creates a new instance that holds this activity.
     */
    class TabNavigator(private val activity: HomeActivity) {
        /**
         * Goes through selectTab, so the bar's listener performs the actual switch and logs the
         * menu click.
         */
        fun select(tab: Category) = activity.selectTab(tab)
    }
}
