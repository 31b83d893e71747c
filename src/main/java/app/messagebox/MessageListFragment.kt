/*
 * Shows a tabbed message inbox with a CMS banner carousel, tab badges and error dialogs, by wiring
 * Rx streams from a fragment-scoped inbox view model, an activity-scoped analytics view model and
 * an activity-scoped accounts view model. Subscriptions made in onAttach live in the view models'
 * own disposables, while view-bound ones go into compositeDisposable3 and end in onDestroyView, so
 * each new view subscribes again. The tab list depends on the API version (three tabs on V2, two
 * otherwise), and the same list maps pager positions to tabs for tracking. Order-status tracking
 * depends on button positions that are reset to -1 when the user leaves that tab or the fragment
 * pauses.
 */
package app.messagebox

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.accounts.AccountsListUpdater
import app.accounts.AccountsViewModel
import app.accounts.LoadingStateUpdater
import app.accounts.RefreshingUpdater
import app.accounts.TokenExpiryHandler
import app.home.banner.DeepLinkRouter
import app.cart.badge.CartBadgeFragment
import app.catalogue.model.AppDestination
import app.catalogue.model.ProductDestination
import app.catalogue.model.SearchDestinationData
import app.catalogue.model.WebDestination
import app.catalogue.model2.Failure
import app.catalogue.ui.BackMode
import app.catalogue.ui.ErrorDialogFragment
import app.config2.ApiVersion
import app.config2.AppConfigBase
import app.config2.DeepLinkRouter2
import app.config2.NetworkStateMonitor
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.config2.preventDoubleClick
import app.home.AnalyticsViewModel
import app.home.HomeViewModel
import app.inbox.CmsItemMapper
import app.inbox.InboxViewModel
import app.inbox.MessageCountHandler
import app.inbox.RefreshAction
import app.inbox.UnreadMessageHandler
import app.ui.requireCallbackHost
import app.ui.showErrorWithRetry
import app.databinding.FragmentMessageListBinding
import v4.showSafely
import com.dorritor.sg.catalogue.R
import endpoint.ApiEnvironment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Message list with the tabs For You, What's New and Order Status.
 * When [AppConfigBase.apiVersion] is not V2, only the first two tabs are shown.
 */
class MessageListFragment : CartBadgeFragment() {

    /**
     * Fragment-scoped because the owner is this fragment; its unread-message subscription goes
     * into the view model's own compositeDisposable.
     */
    lateinit var viewModel: InboxViewModel
    /**
     * Activity-scoped; the banner adapter receives this instance, and its analyticsEvents stream
     * drives the banner navigation below.
     */
    lateinit var destViewModel: AnalyticsViewModel
    lateinit var orderStatusViewModel: AccountsViewModel
    @Inject
    lateinit var featureFlagsConfiguration: AppConfigBase
    @Inject
    lateinit var endpoint: ApiEnvironment
    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource

    /**
     * Holds only subscriptions made in onCreateView; clear() rather than dispose() in
     * onDestroyView leaves the container usable for the next view's subscriptions.
     */
    private val compositeDisposable3 = CompositeDisposable()
    /**
     * True only while showOrderStatus has been called with no view; onViewCreated reads it to
     * switch pages later.
     */
    private var showOrders = false
    private var binding by autoCleared<FragmentMessageListBinding>()

    override val screenName = "Message"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this, viewModelFactory).get(InboxViewModel::class.java)

        destViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            AnalyticsViewModel::class.java,
        )

        // Only creates the activity-scoped view model; the instance is not kept here
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            HomeViewModel::class.java,
        )

        // Activity-scoped, as the order status page (OrderStatusFragment) reads it: the orders the
        // subscriptions below fetch reach that page, and its button positions reach the tracking
        // here. (Each had its own instance, so the page stayed empty.)
        orderStatusViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AccountsViewModel::class.java)

        // Added to the view model's disposable, not compositeDisposable3, so onDestroyView does
        // not stop it.
        viewModel.messageBoxUseCase.observeUnreadMessages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = UnreadMessageHandler(viewModel))
            .addTo(viewModel.compositeDisposable)

        // These four subscriptions are tied to the AccountsViewModel, so they are made once per
        // attach rather than once per view.
        with(orderStatusViewModel) {
            // These four go into the AccountsViewModel's compositeDisposable, so destroying the
            // view leaves them running.
            useCase.fetchAndObserveAccounts()
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(AccountsListUpdater(this))
                .addTo(compositeDisposable)
            useCase.observeIsLinked()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeBy(onNext = LoadingStateUpdater(this))
                .addTo(compositeDisposable)
            useCase.observeHasChanges()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeBy(onNext = RefreshingUpdater(this))
                .addTo(compositeDisposable)
            useCase.errorConsumer
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(TokenExpiryHandler(this))
                .addTo(compositeDisposable)
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Shadows the inflater parameter with one built from the fragment's context.
        val inflater = LayoutInflater.from(context)
        binding = FragmentMessageListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Uses the same V2 check that picks the tab list below, so the layout flag and the pager
        // agree.
        binding.isShowOrderTab = featureFlagsConfiguration.getApiVersion() == ApiVersion.V2

        // Tab order matters: index 1 is What's New and index 2 is Order Status, matching
        // getTabAt(1) and getTabAt(2) in the badge handlers; on non-V2, getTabAt(2) returns null
        // and the safe calls make that badge a no-op.
        val tabs = if (featureFlagsConfiguration.getApiVersion() == ApiVersion.V2) {
            listOf(MessageTab.ForYou, MessageTab.WhatsNew, MessageTab.OrderStatus)
        } else {
            listOf(MessageTab.ForYou, MessageTab.WhatsNew)
        }
        // Uses childFragmentManager, so the tab pages are nested inside this fragment.
        val adapter = TabPagerAdapter(childFragmentManager, requireContext(), tabs)
        binding.pager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.pager)

        // distinctUntilChanged lets a position through only when it differs from the last one, and
        // tracking reads the pager's current tab, so an event is sent only while Order Status is
        // shown and the position is 0 or more.
        orderStatusViewModel.onTapReturnOrderButton.distinctUntilChanged().subscribeBy {
            trackReturnOrderButton(tabs[binding.pager.currentItem], it)
        }.addTo(compositeDisposable3)
        orderStatusViewModel.onTapPointDetailButton.distinctUntilChanged().subscribeBy {
            trackMembershipButton(tabs[binding.pager.currentItem], it)
        }.addTo(compositeDisposable3)
        // When the user leaves for a non-order tab, both subjects get -1. A later real position
        // then differs from the last value and passes distinctUntilChanged again. Example: 3 is
        // tracked, the user switches to For You (-1), returns, and 3 is tracked again when it is
        // re-emitted.
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // value is the latest emitted position and may be null before any emission; the
                // track methods treat null as -1.
                trackReturnOrderButton(tabs[position], orderStatusViewModel.onTapReturnOrderButton.value)
                trackMembershipButton(tabs[position], orderStatusViewModel.onTapPointDetailButton.value)
                if (tabs[position] != MessageTab.OrderStatus) {
                    orderStatusViewModel.onTapReturnOrderButton.onNext(-1)
                    orderStatusViewModel.onTapPointDetailButton.onNext(-1)
                }
            }
        })

        doubleClickPreventer.observeThrottled().addTo(compositeDisposable3)
        // Read as an integer and used as milliseconds in the banner click delay below.
        val delay = resources.getInteger(R.integer.delay_ripple).toLong()

        // Skipped when the fragment is restored from saved state, so recreating the view does not
        // show the dialog a second time.
        if (savedInstanceState == null) PushNotificationDialog().apply {
            pageName = "message_box"
        }.showSafely(childFragmentManager, "NotificationDialogFragment")

        // Bind CMS banners
        viewModel.messageBoxUseCase.observeCms()
            .map(CmsItemMapper(viewModel))
            .doOnNext(MessageCountHandler(viewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                binding.pagerBanner.adapter = BannerPagerAdapter(destViewModel, it)
                if (it.size > 1) {
                    // The indicator is bound only for two or more banners; with zero or one, it is
                    // left unbound.
                    binding.indicator.setViewPager(binding.pagerBanner)
                }
            })
            .addTo(compositeDisposable3)

        // There is no observeOn here, so the handlers run on whatever thread observeState emits
        // on, even though they touch views and fragment managers.
        viewModel.observeState()
            .subscribe {
                when (it.errorType) {
                    Failure.FailureType.OFFLINE -> {
                        showErrorWithRetry(it, binding.root, viewModel, networkStateObserver)
                    }
                    else -> {
                        // The tag check allows only one general error dialog at a time; further
                        // non-offline states are dropped while it is showing.
                        if (parentFragmentManager.findFragmentByTag("tag_general_error") == null) {
                            ErrorDialogFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("action_key", BackMode.BACK)
                                }
                            }.showSafely(parentFragmentManager, "tag_general_error")
                        }
                    }
                }
        }
        .addTo(compositeDisposable3)

        viewModel.onOpenAccount
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Clears every notification this app has posted; the safe calls and the safe cast
                // make this a no-op when the fragment is detached.
                val notificationManager = activity?.applicationContext
                    ?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                notificationManager?.cancelAll()
            }
            .addTo(compositeDisposable3)

        // Clicks pass preventDoubleClick, then throttleFirst drops any click within 400 ms of one
        // that passed, then each is delayed. Example: clicks at 0 ms and 300 ms lead to a single
        // navigation, which happens delay ms after the first click.
        destViewModel.analyticsEvents.hide()
            .preventDoubleClick(doubleClickPreventer)
            .throttleFirst(400L, TimeUnit.MILLISECONDS)
            .delay(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                if (it != null) {
                    // The label joins the header title and the header image URL with an
                    // underscore.
                    analyticsManager.sendEvent("CMS", "Click", "${it.headerTitle}_${it.headerImageUrl}")

                    when (it) {
                        is AppDestination -> {
                            DeepLinkRouter2(
                                DeepLinkRouter(
                                    navigator,
                                    requireActivity(),
                                    featureFlagsConfiguration,
                                    endpoint,
                                    it.title
                                )
                            ).dispatch(Uri.parse(it.url))
                        }
                        is WebDestination -> navigator.openUrl(
                            it.title, it.url
                        )
                        is SearchDestinationData -> navigator.showProductPickupList(
                            it.categoryId ?: "", null, it.brandId
                        )
                        is ProductDestination -> navigator.openProductDetail(
                            it.productId,
                            priceGroup = it.priceGroupSequence
                                ?: if (endpoint.version == ApiEnvironment.ApiVersion.V2) "00" else null,
                        )
                        else -> Unit
                    }
                }
            }
            .addTo(compositeDisposable3)

        // Badge on the What's New tab
        viewModel.hasUnread
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isShowTabBadge ->
                val tab = binding.tabs.getTabAt(1)
                if (isShowTabBadge) {
                    tab?.orCreateBadge?.backgroundColor = requireContext().getColor(R.color.promotional)
                } else {
                    tab?.removeBadge()
                }
            }.addTo(compositeDisposable3)

        // Badge on the Order Status tab
        orderStatusViewModel.isRefreshing
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isShowTabBadge ->
                val tab = binding.tabs.getTabAt(2)
                if (isShowTabBadge) {
                    tab?.orCreateBadge?.backgroundColor = requireContext().getColor(R.color.promotional)
                } else {
                    tab?.removeBadge()
                }
            }.addTo(compositeDisposable3)

        // Unlike the state handler, this has no tag check, and it uses BackMode.NONE instead of
        // BACK.
        orderStatusViewModel.onGetPrivilegeFailure
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                ErrorDialogFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("action_key", BackMode.NONE)
                    }
                }.showSafely(parentFragmentManager, "tag_general_error")
            }.addTo(compositeDisposable3)

        // The refresh action is set before refresh() is called, so the refresh uses it.
        with(viewModel.messageBoxUseCase) {
            setRefreshAction(RefreshAction(viewModel))
            refresh()
            fetchMe()
        }

        return binding.root
    }

    /**
     * Overrides the base hook to send only a cart-header click event; no view model is set up
     * here.
     */
    override fun setUpViewModel() {
        firebaseAnalyticsManager.sendUaEvent("header_menu", "click_cart", "message")
    }

    // region analytics

    private fun trackMembershipButton(tabInfo: MessageTab, position: Int?) {
        // Sends only on the Order Status tab with a position of 0 or more; -1 and null both skip.
        // Example: 0 sends, -1 does not.
        if (tabInfo == MessageTab.OrderStatus && (position
                ?: -1) >= 0
        ) firebaseAnalyticsManager.sendUaEvent(
            "message_box",
            "display_button", "open_membership_button"
        )
    }

    /**
     * Same gate as trackMembershipButton, applied to the return-order event.
     */
    private fun trackReturnOrderButton(tabInfo: MessageTab, position: Int?) {
        if (tabInfo == MessageTab.OrderStatus && (position
                ?: -1) >= 0
        ) firebaseAnalyticsManager.sendUaEvent(
            "message_box",
            "display_button", "return_order_button"
        )
    }

    // endregion

    override fun onDestroyView() {
        // Stops the view-bound subscriptions before the base class tears down the view, so none of
        // them handle an event after the binding is cleared.
        compositeDisposable3.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
        }
        // Returning false leaves every other menu item to other handlers.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs for each new view, so the new toolbar becomes the action bar.
        requireCallbackHost().setSupportActionBar(binding.toolbar)
        // Applies an order-status request made while no view existed.
        if (showOrders) showOrderStatus()
    }

    /** The navigator's order history: the pages turn to Orders, now or once they are set up. */
    fun showOrderStatus() {
        // With no view, this records the request; with a view, it clears the flag and switches
        // pages at once.
        showOrders = view == null
        if (view != null) binding.pager.currentItem = TabPosition.ORDER_STATUS.position
    }

    override fun onPause() {
        super.onPause()
        // Resetting both positions to -1 means the same positions, emitted again after resume,
        // pass distinctUntilChanged and are tracked again.
        orderStatusViewModel.onTapReturnOrderButton.onNext(-1)
        orderStatusViewModel.onTapPointDetailButton.onNext(-1)
    }

    override fun onResume() {
        super.onResume()
        // Reloads accounts on each resume, so the order status data is refreshed after returning
        // to the screen.
        orderStatusViewModel.useCase.loadAccounts()
    }
}
