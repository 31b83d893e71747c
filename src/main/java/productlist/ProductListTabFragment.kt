/*
 * Shows a pager of product tabs under a toolbar, along with a chat button whose page depends on
 * the shown category. In onAttach it picks one of three view models from the serialized arguments
 * and also gets a ProductTabViewModel, which drives the chat button. In onViewCreated each
 * tab-state emission sets the toolbar title and connects the tab layout and pager; the adapter is
 * created once and reused when the view is rebuilt. Subscriptions tied to the view go into
 * compositeDisposable, which is cleared in onDestroyView; chat-feature subscriptions go into the
 * view model's own disposables. Pickup mode, meaning a pickup list argument is present, turns the
 * chat flow off and adds ranking analytics.
 */
package productlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.arguments.ArgumentProperty as ArgumentDelegate
import app.cart.badge.CartBadgeFragment
import app.config2.AppConfigBase
import app.config2.NetworkStateMonitor
import common.Signal
import app.config2.autoCleared
import app.ixtavo.IxtaVoView as IxtaVoPopup
import app.product2.FilterOptionsCache
import app.product2.IxtaVoHost
import app.product2.IxtaVoSettingHandler
import app.product2.KeyProvider
import app.product2.ProductCatalogL3List
import app.product2.ProductCatalogL3ListViewModel
import app.product2.ProductCategoryTabViewModel
import app.product2.ProductPickUpTabViewModel
import app.product2.ProductPickupList
import app.product2.ProductTabList
import app.product2.ProductTabViewModel
import app.product2.ThrowableIgnoreFunction
import io.reactivex.rxjava3.kotlin.merge
import app.search4.SuggestType
import app.ui.TabSelectedWrapper
import app.ui.getHostOrReport
import app.ui.listeners.PopupLayoutChangeListener
import app.ui.requireCallbackHost
import app.ui.setOnPageSelectedListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import app.databinding.TabPagerBinding4
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.sg.catalogue.R
import endpoint.ApiEnvironment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import storeselection.StoreKey
import timber.log.Timber
import viewmodel.IqBaseViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Produce the tab list.
 */
class ProductListTabFragment : CartBadgeFragment() {
    /**
     * Supplies ixtaVoBaseUrl, the base of the chat page URL built on each navigation event.
     */
    @Inject
    lateinit var featureFlagsConfiguration: AppConfigBase

    /**
     * Its non-production host is the domain for the favorite update sent with the session cookie.
     */
    @Inject
    lateinit var endpoint: ApiEnvironment

    @Inject
    lateinit var filterManager: FilterOptionsCache

    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    /**
     * Assigned in onCreateView and read by the subscriptions set up in onViewCreated.
     */
    var binding: TabPagerBinding4 by autoCleared()

    /**
     * Read once on first access; a missing argument or one of another type gives null because of
     * the safe cast.
     */
    private val productTabListArg: ProductTabList? by lazy {
        arguments?.getSerializable(PRODUCT_TAB_LIST) as? ProductTabList
    }

    val productTabList get() = productTabListArg

    /**
     * Its presence alone turns on pickup mode, as checked by hasPickupList.
     */
    private val productPickupListArg: ProductPickupList? by lazy {
        arguments?.getSerializable(PRODUCT_PICKUP_LIST) as? ProductPickupList
    }

    private val productCatalogL3Arg: ProductCatalogL3List? by lazy {
        arguments?.getSerializable(PRODUCT_CATALOG_L3_LIST) as? ProductCatalogL3List
    }

    private val searchKindArg: SuggestType? by lazy {
        arguments?.getSerializable(SEARCH_KIND) as? SuggestType
    }

    private val storeSelectionScenario: StoreKey by ArgumentDelegate("store_selection_scenario", StoreKey.O2O)

    /**
     * Toolbar home taps are pushed here, so a burst of taps gives one onBackPressed after the
     * debounce.
     */
    private val backPressSubject = PublishSubject.create<Signal>()


    /**
     * Set in onAttach, so it must not be read before attach.
     */
    private lateinit var viewModel: IxtaVoHost

    lateinit var tabListVm: ProductTabViewModel

    /**
     * Null until the first tab state arrives and kept across view re-creation, so the pager reuses
     * it and onCreateView can tell a first start from a rebuild.
     */
    private var tabAdapter: TabPagerAdapter? = null

    /**
     * When 0, the chat URL is sent with an empty subCategory.
     */
    var subCategoryIndex: Int = 0

    /**
     * The popup now attached to the chat button, replaced on every updateIxtaVoButton call.
     */
    private var ixtaVoSession: IxtaVoPopup? = null

    var category: String? = ""

    var subCategory: String = ""

    var gender: String = ""

    /**
     * Always tears down the current popup first, so each query change leaves at most one popup. An
     * empty or null query then stops with no popup, and pickup mode only clears loading. Otherwise
     * a new popup is attached to the button with the query, and its two callbacks forward to
     * onOpen and onRetry.
     */
    fun updateIxtaVoButton(query: String?) {
        // Dismiss existing chat bubble.
        ixtaVoSession?.let { session ->
            val popupWindow = session.engine
            popupWindow.stop()
            popupWindow.detach(session.chatView)
        }
        // Cleared before the checks so an early return leaves no stale session.
        ixtaVoSession = null

        if (query.isNullOrEmpty()) {
            return
        }

        if (hasPickupList()) {
            tabListVm.loading.set(false)
            return
        }

        // With no context, as after detach, no popup is created and the field stays null.
        ixtaVoSession = context?.let {
            IxtaVoPopup.create(it, this)
        }?.also {
            it.attach(binding.ixtaVoLayout.ixtaVoButton, query, {
                tabListVm.onOpen()
            }, {
                tabListVm.onRetry()
            })
        }
    }

    override val isTrackingEnabled: Boolean = false

    /**
     * Chosen by view-model type, so any view model that is not a ProductCategoryTabViewModel
     * reports "ProductPickUp".
     */
    override val screenName: String
        get() = if (viewModel is ProductCategoryTabViewModel) {
            "ProductCategory"
        } else {
            "ProductPickUp"
        }

    override fun setUpViewModel() {
        sendProductListEvent("click_cart")
    }

    private fun sendProductListEvent(event: String) {
        firebaseAnalyticsManager.sendUaEvent(
            "header_menu",
            event,
            "search_result"
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val pickupListArg = productPickupListArg
        // The pickup argument wins over the L3 argument, and the category view model is the
        // fallback when neither is given.
        viewModel =
            if (pickupListArg != null) {
                ViewModelProvider(this, viewModelFactory)
                        .get(ProductPickUpTabViewModel::class.java)
            } else if (productCatalogL3Arg != null) {
                ViewModelProvider(this, viewModelFactory)
                        .get(ProductCatalogL3ListViewModel::class.java)
            } else {
                ViewModelProvider(this, viewModelFactory)
                        .get(ProductCategoryTabViewModel::class.java)
            }
        // Scoped to this fragment, so the same instance and its state survive view re-creation.
        tabListVm = ViewModelProvider(this, viewModelFactory)
                .get(ProductTabViewModel::class.java)
        viewModel.showChat(
            productTabListArg,
            pickupListArg,
            productCatalogL3Arg,
            storeSelectionScenario
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list_tab, container, false)
        binding.setTabData(tabListVm)
        // The app's session id, as the API last handed it over, is read each time the view is
        // created. It is sent later as the session cookie for the chat page.
        tabListVm.sessionId = tabListVm.productTabUseCase.getCountryCode()
        // The shared filter caches are cleared only on a fresh start, meaning no saved state and
        // no adapter yet. A restore or a return from the back stack keeps them.
        if (savedInstanceState == null && tabAdapter == null) {
            FilterOptionsCache.filtersByKey.clear()
            FilterOptionsCache.colorListsByKey.clear()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the composite usable for the subscriptions of the next
        // onViewCreated.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Returns true only for the home item, and only then emits a back signal.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        (item.itemId == android.R.id.home).also {
            if (it) {
                backPressSubject.onNext(Signal)
            }
        }

    override fun onPause() {
        super.onPause()
        // Outside pickup mode, leaving the screen marks the chat as not shown.
        if (!hasPickupList()) {
            tabListVm.dismissed.onNext(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-emits the current query so the chat button is rebuilt on return.
        tabListVm.onQueryChanged(tabListVm.getQuery())
        if (!hasPickupList()) {
            // Replays the loading flag into dismissed; if loading is unset, nothing is emitted.
            tabListVm.loading.get()?.let { tabListVm.dismissed.onNext(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireCallbackHost()
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
        }

        // Toolbar back button debounce
        val backPressDisposable = backPressSubject.debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    requireActivity().onBackPressed()
                }
        compositeDisposable.add(backPressDisposable)

        val tabs = viewModel.observeState().observeOn(AndroidSchedulers.mainThread())
        // Local to this view, so the non-empty-tabs subscription is added once per view although
        // tab state emits many times.
        var nonEmptyTabsSubscribed = false

        compositeDisposable.add(tabs.subscribeBy { productTabList ->
            val currentContext = context
            val titleResId = productTabList.titleRes
            var title = productTabList.title
            // Title order: the explicit title, then the string resource, then null.
            if (title == null) {
                title = if (titleResId != null) {
                    currentContext?.getString(titleResId)
                } else {
                    null
                }
            }
            binding.toolbar.setTitle(title)
            var justCreated = false
            // Runs once per fragment instance; category is taken from the same title fallback at
            // that time.
            if (tabAdapter == null) {
                tabAdapter = TabPagerAdapter(
                    childFragmentManager,
                    searchKindArg,
                    productTabList.items,
                    productTabListArg != null,
                    storeSelectionScenario
                )
                tabAdapter!!.pageChangeListener = RankingTabSelectedListener(productTabList, this)
                justCreated = true
                val requiredContext = requireContext()
                category = productTabList.title
                    ?: if (titleResId != null) requiredContext.getString(titleResId) else null
            }
            binding.viewPager.adapter = tabAdapter
            // Old tab listeners are removed before setup so repeated emissions don't stack expand
            // handlers.
            binding.tabLayout.clearOnTabSelectedListeners()
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            binding.tabLayout.addOnTabSelectedListener(TabSelectedWrapper(TabExpandLambda(this)))
            // Only non-pickup lists get scrollable tabs.
            if (!hasPickupList()) {
                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            }
            // The initial selection by selectedId is applied only when the adapter was just made,
            // so later emissions keep the user's tab. If no id matches, the default tab stays.
            if (justCreated) {
                productTabList.items.forEachIndexed { n, item ->
                    if (item.id == productTabList.selectedId) {
                        binding.tabLayout.getTabAt(n)?.select()
                    }
                }
            }
            // The bounds check also covers -1, which selectedTabPosition gives when no tab is
            // selected.
            if (hasPickupList()) {
                // Guards against a selected position outside the current item list before indexing
                // into it.
                if (binding.tabLayout.selectedTabPosition >= 0 &&
                    binding.tabLayout.selectedTabPosition < productTabList.items.size) {
                    val targetTabItem =
                        productTabList.items[binding.tabLayout.selectedTabPosition]
                    targetTabItem.targetKey?.let {
                        firebaseAnalyticsManager.sendFeatureScreen(
                            this,
                            it,
                            targetTabItem.tabName
                        )
                    }
                }
                // Replaced on each emission, so it always holds the latest tab list.
                binding.viewPager.setOnPageSelectedListener(
                    RankingItemClickListener(productTabList, this)
                )
            }

            if (!nonEmptyTabsSubscribed) {
                nonEmptyTabsSubscribed = true
                val disposable =
                tabListVm.observeNonEmptyTabs()
                        .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ListObserverLambda(this))
                compositeDisposable.add(disposable)
            }
        })

        (viewModel as? KeyProvider)?.let {
            val genderDisposable = it.observeKey()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({ error -> Timber.i(error, "pop fragment error") }) { key ->
                    getHostOrReport()?.let { host ->
                        host.popFragment()
                    }
                    navigator.openGenderSelection(key)
                }
            compositeDisposable.add(genderDisposable)
        }

        // IQ chat navigation events
        compositeDisposable.add(tabListVm.navigation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // With gender "men", category "Tops" and index 0, the URL ends with
                    // "&gender=men&category=Tops&subCategory=".
                    val subCat = if (subCategoryIndex == 0) "" else subCategory
                    tabListVm.barcode = "${featureFlagsConfiguration.ixtaVoBaseUrl()}" +
                            "?pageInfo=l3&appType=native_app&gender=$gender&category=$category&subCategory=$subCat"

                    val domain = endpoint.getHost(production = false)
                    val cookie = """fr-app-session-id=${tabListVm.sessionId}"""
                    // Each event starts a new favorite update whose success sets feedData. Its
                    // disposable is kept in tabListVm.disposables, so it is not cleared with the
                    // view.
                    val disposable = tabListVm.productTabUseCase.updateProductFavorite(domain, cookie)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy { tabListVm.feedData.value = Unit }
                    tabListVm.disposables.add(disposable)
                    // Only the analytics event differs between Dismiss and Open; the URL and the
                    // update run for both.
                    when (it) {
                        IqBaseViewModel.NavigationEvent.Dismiss -> {
                            firebaseAnalyticsManager.trackIqIconClick("l3")
                        }

                        IqBaseViewModel.NavigationEvent.Open -> {
                            firebaseAnalyticsManager.trackIxtaVoBubbleClick("l3")
                        }
                    }
                })

        // Messages
        compositeDisposable.add(
            tabListVm.messages.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // Bottom navigation is hidden only under HomeActivity, then the chat inquiry opens
                // with the URL from the last navigation event.
                if (requireActivity() is HomeActivity) {
                    requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)
                        ?.visibility = View.GONE
                }
                navigator.openChatInquiry(tabListVm.barcode)
            }
        )

        // Update IQ chat button
        val observable = listOf(tabListVm.query, tabListVm.query).merge()
            .observeOn(AndroidSchedulers.mainThread())
        // Each query emission rebuilds the chat button on the main thread.
        compositeDisposable.add(
            observable.subscribeBy { updateIxtaVoButton(it) }
        )

        compositeDisposable.add(
            tabListVm.dismissed.distinctUntilChanged().subscribe { open ->
                if (open) {
                    if (!hasPickupList()) {
                        firebaseAnalyticsManager.trackIqDisplay()
                    }
                }
            }
        )

        // IQ chat features
        if (tabListVm.featureFlagsConfiguration.isIxtaVoEnabled()) {
            with(tabListVm) {
                val sideEffect = Observables.combineLatest(
                    iqUseCase.getIxtaVo("l3"),
                    iqUseCase.getIxtaVoSetting()
                ).distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                disposables.add(
                    sideEffect
                        .subscribeBy(ThrowableIgnoreFunction(), onNext = IxtaVoSettingHandler(this))
                )
            }
        } else {
            tabListVm.loading.set(false)
            tabListVm.dismissed.onNext(false)
            tabListVm.clearQuery()
        }

        binding.ixtaVoLayout.ixtaVoButton.addOnLayoutChangeListener(
            PopupLayoutChangeListener(1, this)
        )

        // Pickup mode resets loading and the query; otherwise chat content is requested for the
        // "l3" page.
        if (hasPickupList()) {
            tabListVm.loading.set(false)
            tabListVm.clearQuery()
        } else {
            tabListVm.iqUseCase.requestIxtaVo("l3")
        }
    }

    fun hasPickupList() = productPickupListArg != null

    /**
     * Bundle keys for the arguments read by the lazy properties above.
     */
    companion object {
        const val PRODUCT_TAB_LIST = "productTabList"
        const val PRODUCT_PICKUP_LIST = "productPickupList"
        const val PRODUCT_CATALOG_L3_LIST = "productCatalogL3"
        const val SEARCH_KIND = "search_kind"
    }
}
