/*
 * Shows the stores that stock one product SKU, with an optional recommended-stores section, and
 * turns the user's store, filter, login and in-store purchase actions into dialogs and navigation.
 * onAttach copies the required fragment arguments into the activity-scoped StoreSearchViewModel
 * and obtains the other view models. onCreateView binds those view models and triggers
 * initialLoad, which wires the use case's streams to handlers and starts the store search.
 * onViewCreated then builds the sectioned adapter and subscribes to view-model subjects,
 * collecting those subscriptions in compositeDisposable, which onDestroyView clears. onResume
 * re-reads location permission and service state, and onActivityResult finishes the login flows
 * started here.
 */
package app.store2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.sg.catalogue.R
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3 as FirebaseAnalyticsManager
import app.flow.CartAddResultHandler
import app.flow.CartChangeHandler
import app.flow.FilterSelectLambda as CartUpdateHandler
import app.flow.CartViewModel
import app.flow.DistanceUpdateHandler as ErrorEventHandler
import app.flow.ItemCodeToString as FilterCodeTransform
import app.flow.LoadingStateHandler as MemberUpdateHandler
import app.flow.PickupStoreChangeHandler
import app.flow.LoadCompleteHandler as RecommendStoresHandler
import app.store2.RecommendStoreListGroup as RecommendStoreSection
import app.store2.StoreItem as RecommendStoreItem
import app.flow.ErrorLogger3 as SkuInventoryErrorHandler
import app.flow.SkuListMapper as SkuInventoryHandler
import app.flow.ErrorLogAction as StoreInventoryErrorHandler
import app.flow.StoreSearchResultLambda as StoreInventoryHandler
import app.flow.StoreInventoryViewModel as StoreListHostViewModel
import app.flow.ErrorLogger2 as StoreListUpdateErrorHandler
import app.flow.ScheduleItemsHandler as StoreListUpdateHandler
import app.flow.StoreNotificationHandler
import app.flow.StoreSearchViewModel
import app.store2.StoreSelectionHandler
import app.flow.UserDataHandler
import app.flow.LoadingStateLambda as UserStateHandler
import app.flow.UserStatePickupOptionHandler
import app.basket.count
import app.basket.pickupOptions
import app.velvibex.VelviBexDialogFragment.VelviBexDialogFactory as VelviBexDialog
import app.solrirel.SolriRelFragment as ChangeColorAndStyleBottomSheet
import app.databinding.FragmentStoreListBinding
import app.store.StoreListItem
import app.injection.Injectable
import app.injection.Trackable
import app.product.detail.ProductSelectionObserver as ProductChangedCallback
import app.product.detail.ProductDetailViewModel
import app.storefilter.StoreListFilterDialog
import app.ui.ProductImageType as ImageSize
import app.ui.hasLocationPermission
import app.ui.isLocationServiceEnabled
import app.ui.loadImage
import app.ui.requireCallbackHost
import app.ui.showErrorWithRetry as showError
import app.ui.throttleClicks
import app.permissions.PermissionRationaleType as DialogType
import com.xwray.groupie.Section
import store.model.StoreProductSku as StoreProduct
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.productdetail.AnalyticsViewModel
import app.productdetail.ProductUiStateViewModel as ProductActionViewModel
import app.productdetail.ProductFilterViewModel
import app.productdetail.ProductDetailViewModel2 as ProductViewModel
import paging.PagingStatusLoading
import app.config2.DoubleClickMode.DEFAULT as DefaultEventKey
import app.config2.ThrottledStateSource as DoubleClickPreventer
import app.config2.AppConfigBase as FeatureFlagsConfiguration
import app.config2.SingletonHolder as Irrelevant
import app.config2.NetworkStateMonitor
import app.config2.OneTimeAction
import app.config2.autoCleared
import app.config2.preventDoubleClick
import app.config2.preventDoubleClick as preventRepeatedEvents
import app.product3.ScrollChangeListener as ProductScrollChangeListener
import app.product3.DialogClickListener as RetryClickListener
import app.cart.QuantityPickerSheet
import app.navigation.AppNavigator
import va.isTrue
import v4.isKeywordValid
import app.cart4.CartSectionItem as StoreListHeaderItem
import app.search.filter.ExpandRunnable
import checkout.PaymentViewModel as CartBadgeViewModel
import app.task.PriceReportTask as StoreInventoryPurchaseTask
import app.catalogue.model2.Failure
import app.catalogue.model2.ParkingAvailability as FlagValue
import app.catalogue.model2.StoreArea2 as SearchRadius
import app.catalogue.model2.StoreType as StoreSearchType
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import io.reactivex.rxjava3.internal.operators.observable.ObservableTimeInterval

class StoreListFragment : Fragment(), app.velvibex.VelviBexListener, Injectable, Trackable {

    /**
     * Copy of the latest non-empty recommended store list, rebuilt on each such emission in
     * onViewCreated; stays null until the first one arrives.
     */
    private var recommendStoreList: ArrayList<StoreListItem>? = null
    /**
     * First fully visible adapter position saved in onPause; restored and reset to 0 on the next
     * store-list emission. A value of 0, or -1 (RecyclerView.NO_POSITION when nothing is fully
     * visible), causes no scroll.
     */
    private var scrollPosition: Int = 0

    private var binding: FragmentStoreListBinding by autoCleared()

    /**
     * Owns every subscription made in onViewCreated. It is cleared, not disposed, in
     * onDestroyView, so the same instance can take new subscriptions when the view is created
     * again; a disposed CompositeDisposable would immediately dispose anything added later.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Callbacks registered on the product view model's imageUrl and product fields in
     * onViewCreated; kept so onDestroyView can remove them, because that view model is scoped to
     * the activity and outlives this view.
     */
    private var imageUrlCallback: Observable.OnPropertyChangedCallback? = null
    private var productCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Activity-scoped in onAttach, so any fragment that asks the same activity's ViewModelProvider
     * for these classes gets these same instances and sees the values written here.
     */
    private lateinit var storeListViewModel: StoreSearchViewModel
    private lateinit var storeListProductViewModel: ProductDetailViewModel
    private lateinit var productViewModel: ProductViewModel
    private lateinit var cartBadgeViewModel: CartBadgeViewModel
    /**
     * Scoped to this fragment in onAttach, so they survive view recreation and live until the
     * fragment itself is destroyed.
     */
    private lateinit var recommendStoreListViewModel: CartViewModel
    private lateinit var pickupStoreChangeBottomSheetDialogViewModel: AnalyticsViewModel
    private lateinit var cartAddedBottomSheetDialogViewModel: ProductFilterViewModel

    /**
     * Passed to preventDoubleClick and preventRepeatedEvents on the click streams below; its own
     * observeThrottled subscription lives in compositeDisposable for the view's lifetime.
     */
    @Inject
    lateinit var doubleClickPreventer: DoubleClickPreventer

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var featureFlagsConfiguration: FeatureFlagsConfiguration

    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    /**
     * Read on first access, which happens in onAttach; a missing product_selected_skuCode argument
     * throws IllegalStateException there. It is the fallback in currentSkuCode while the product
     * view model has no product.
     */
    private val selectedSkuCode: String by lazy {
        checkNotNull(arguments?.getString("product_selected_skuCode"))
    }

    // Starts the product and store list loading the first time the view is created
    private val initialLoad = OneTimeAction {
        // Resets the product use case and selects the launch SKU before any stream is wired, so
        // the product view model starts from this screen's SKU rather than from state already held
        // in the activity-scoped instance.
        storeListProductViewModel.useCase.reset()
        storeListProductViewModel.selectSku(selectedSkuCode)

        // These subscriptions go into the view model's compositeDisposable, not the fragment's, so
        // onDestroyView's clear does not end them.
        val viewModel = storeListViewModel
        val useCase = viewModel.useCase
        val disposables = viewModel.compositeDisposable
        // subscribeOn moves the upstream subscription to subscribeScheduler wherever it sits in
        // the chain, while observeOn delivers to the handler on observeScheduler; the next two
        // streams follow the same pattern.
        useCase.storeListUpdates()
            .observeOn(viewModel.observeScheduler)
            .subscribeOn(viewModel.subscribeScheduler)
            .subscribeBy(onError = StoreListUpdateErrorHandler, onNext = StoreListUpdateHandler(viewModel))
            .addTo(disposables)
        val productId = viewModel.productId
        val priceGroupSequence = viewModel.priceGroupSequence
        val skuFilters = viewModel.skuFilters
        // Uses the SKU filters, product id and price group sequence that onAttach stored, so
        // onAttach must have run before this block.
        useCase.skuInventoryUpdates(skuFilters, productId, priceGroupSequence)
            .observeOn(viewModel.observeScheduler)
            .subscribeOn(viewModel.subscribeScheduler)
            .subscribeBy(onError = SkuInventoryErrorHandler, onNext = SkuInventoryHandler(viewModel))
            .addTo(disposables)
        useCase.storeInventoryUpdates()
            .observeOn(viewModel.observeScheduler)
            .subscribeOn(viewModel.subscribeScheduler)
            .subscribeBy(onError = StoreInventoryErrorHandler, onNext = StoreInventoryHandler(viewModel))
            .addTo(disposables)
        // userStateUpdates is subscribed twice: here alone, and again inside the combineLatest
        // below.
        useCase.userStateUpdates()
            .subscribeBy(onNext = UserStateHandler(viewModel))
            .addTo(disposables)
        // combineLatest emits only after user state and pickup options have each emitted once,
        // then again on every later emission of either, always pairing the latest of both.
        Observables.combineLatest(useCase.userStateUpdates(), useCase.pickupOptionUpdates())
            .subscribeBy(onNext = UserStatePickupOptionHandler(viewModel))
            .addTo(disposables)
        useCase.storeSelectionUpdates()
            .observeOn(viewModel.observeScheduler)
            .subscribe(StoreSelectionHandler(viewModel))
            .addTo(disposables)
        useCase.cartUpdates()
            .observeOn(viewModel.observeScheduler)
            .subscribeBy(onNext = CartUpdateHandler(viewModel))
            .addTo(disposables)
        // Cart-add, pickup-store-change and store-notification results are delivered on the
        // Android main thread rather than observeScheduler, so their handlers run on the UI
        // thread.
        useCase.cartAddResults()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = CartAddResultHandler(viewModel))
            .addTo(disposables)
        useCase.pickupStoreChangeResults()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = PickupStoreChangeHandler(viewModel))
            .addTo(disposables)
        useCase.userDataUpdates()
            .observeOn(viewModel.observeScheduler)
            .subscribe(UserDataHandler(viewModel))
            .addTo(disposables)
        useCase.storeNotificationResults()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = StoreNotificationHandler(viewModel))
            .addTo(disposables)
        // Account changes have no observeOn, so the handler runs on whichever thread the member
        // data source emits on.
        viewModel.memberDataSource.observeAccount()
            .subscribe(MemberUpdateHandler(viewModel))
            .addTo(disposables)
        viewModel.cartRepository.cartChanges()
            .observeOn(viewModel.observeScheduler)
            .subscribeBy(onNext = CartChangeHandler(viewModel))
            .addTo(disposables)
        // errorEvents() is also subscribed in onViewCreated to show errors; this subscription
        // instead passes each event to a handler built with the view model.
        viewModel.errorEvents()
            .observeOn(viewModel.observeScheduler)
            .subscribeBy(onNext = ErrorEventHandler(viewModel))
            .addTo(disposables)

        // search the stores with the current sku and search filter
        val searchViewModel = storeListViewModel
        // A null searchFilter gives null for the keyword, radius, store type, services and options
        // flag, so the search then runs with only the SKU and the optional pickup store id.
        val skuCode = currentSkuCode()
        val keyword = searchViewModel.searchFilter?.keyword?.trim()
        // A null filter also takes this first branch (null is not UNSPECIFIED) and still yields
        // null; only a set radius other than UNSPECIFIED is sent, as its value's toString().
        val radius = if (searchViewModel.searchFilter?.radius != SearchRadius.UNSPECIFIED) {
            searchViewModel.searchFilter?.radius?.value?.toString()
        } else {
            null
        }
        val filter = searchViewModel.searchFilter
        // NORMAL is sent as null, the same as no filter, so only a non-normal store type narrows
        // the search.
        val storeType = if (filter?.storeType == StoreSearchType.NORMAL || filter == null) null else filter.storeType
        // Each service is mapped through the transform and joined with commas, so two services
        // give "a,b" where a and b are their transformed codes; a null list gives null, an empty
        // list gives an empty string.
        val services = filter?.services?.joinToString(",", transform = FilterCodeTransform)
        val options = searchViewModel.searchFilter?.options
        // Options are sent only as a flag: any non-empty options list sends
        // FlagValue.TRUE.rawValue, and null or empty sends null; the option values themselves are
        // not passed.
        val optionsFlag = if (options.isNullOrEmpty()) null else FlagValue.TRUE.rawValue
        // The summary is refreshed only when a filter exists; otherwise filterSummary keeps
        // whatever it already held.
        searchViewModel.searchFilter?.let {
            searchViewModel.filterSummary.set(it.summary())
        }
        searchViewModel.searchKeywords = keyword.isKeywordValid()
        // Positional arguments: the recommended-stores key, the number 5, the SKU, the store-list
        // key, the pickup store id (sent only when the store inventory purchase flag is on), then
        // keyword, radius, store type, services and options flag.
        searchViewModel.useCase.searchStores(
            "key_search_recommended_stores",
            5,
            skuCode,
            "key_search_stores",
            if (searchViewModel.featureFlags.hasStoreInventoryPurchase()) searchViewModel.selectedPickupStoreId() else null,
            keyword,
            radius,
            storeType,
            services,
            optionsFlag
        )
    }

    /**
     * Public trigger: each item emitted after onViewCreated subscribes refetches stores for
     * currentSkuCode on the main thread. A PublishSubject does not replay, so items emitted while
     * no view is subscribed are lost.
     */
    val reloadRequests = PublishSubject.create<Irrelevant>()

    /**
     * Uses the product id as the tracked screen name; throws IllegalStateException if the
     * product_id argument is missing.
     */
    override val screenName: String? get() = requireProductId()

    fun requireProductId(): String = checkNotNull(arguments?.getString("product_id"))

    /**
     * Prefers the SKU of the product currently loaded in the product view model, so a change of
     * loaded product changes which SKU later searches and the filter dialog use; falls back to the
     * launch argument while no product or skuCode is present.
     */
    fun currentSkuCode(): String = storeListProductViewModel.product.get()?.skuCode
        ?: selectedSkuCode

    /**
     * Runs before any view exists: it copies the launch arguments into the activity-scoped search
     * view model and obtains every view model that onCreateView binds. Each checkNotNull argument
     * is required, and a missing one throws IllegalStateException while attaching.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lets the fragment receive onOptionsItemSelected for the toolbar's up arrow.
        setHasOptionsMenu(true)
        // view models scoped to the activity
        val searchViewModel: StoreSearchViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(StoreSearchViewModel::class.java)
        storeListViewModel = searchViewModel
        val productId = requireProductId()
        val skuCode = selectedSkuCode
        val l2Id = checkNotNull(arguments?.getString("l2id"))
        val l1Id = checkNotNull(arguments?.getString("l1id"))
        val productName = checkNotNull(arguments?.getString("product_name"))
        val colorName = checkNotNull(arguments?.getString("color_name"))
        val sizeName = checkNotNull(arguments?.getString("size_name"))
        val pldName = checkNotNull(arguments?.getString("pld_name"))
        val colorCode = checkNotNull(arguments?.getString("color_code"))
        val sizeCode = checkNotNull(arguments?.getString("size_code"))
        val pldCode = checkNotNull(arguments?.getString("pld_code"))
        val skuFilters = checkNotNull(arguments?.getStringArray("sku_filters")?.toList())
        checkNotNull(arguments?.getString("item_name"))
        // A missing bundle or key gives a price of 0.0; priceGroupSequence may stay null, in which
        // case the in-store purchase click later does nothing.
        val productPrice = arguments?.getDouble("product_price", 0.0) ?: 0.0
        val priceGroupSequence = arguments?.getString("priceGroupSequence")
        searchViewModel.productId = productId
        searchViewModel.skuCode = skuCode
        searchViewModel.l2Id = l2Id
        searchViewModel.l1Id = l1Id
        searchViewModel.productName = productName
        searchViewModel.colorName = colorName
        searchViewModel.sizeName = sizeName
        searchViewModel.pldName = pldName
        searchViewModel.colorCode = colorCode
        searchViewModel.sizeCode = sizeCode
        searchViewModel.pldCode = pldCode
        searchViewModel.skuFilters = skuFilters
        searchViewModel.productPrice = productPrice
        searchViewModel.priceGroupSequence = priceGroupSequence

        storeListProductViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel::class.java)
        productViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ProductViewModel::class.java)
        cartBadgeViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(CartBadgeViewModel::class.java)

        val productDetailViewModel = storeListProductViewModel
        // Starts fetching the product for this id; the callback registered next is attached to the
        // product field that receives it.
        productDetailViewModel.useCase.fetchProduct(requireProductId(), arguments?.getString("priceGroupSequence"))
        val product = productDetailViewModel.product
        product.addOnPropertyChangedCallback(ProductChangedCallback(product, productDetailViewModel))

        productViewModel.setProductInfo(
            requireProductId(),
            hasLocationPermission(),
            isLocationServiceEnabled(),
            checkNotNull(arguments?.getString("color_display_code")),
            checkNotNull(arguments?.getString("size_display_code")),
            checkNotNull(arguments?.getString("pld_display_code")),
            null,
            arguments?.getString("priceGroupSequence"),
            null,
            null,
            null,
            false
        )
        productViewModel.campaignViewModel.refreshStoreBanner()
        productViewModel.memberDataSource.refresh()

        ViewModelProvider(this, viewModelFactory).get(StoreListHostViewModel::class.java)
        recommendStoreListViewModel = ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java)
        cartAddedBottomSheetDialogViewModel = ViewModelProvider(this, viewModelFactory).get(ProductFilterViewModel::class.java)
        pickupStoreChangeBottomSheetDialogViewModel = ViewModelProvider(this, viewModelFactory).get(AnalyticsViewModel::class.java)
        ViewModelProvider(this, viewModelFactory).get(ProductActionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding receives the three activity-scoped view models as layout variables, so
        // onAttach must have run first.
        binding = FragmentStoreListBinding.inflate(inflater, container, false)
        binding.setCart(storeListProductViewModel)
        binding.setShop(storeListViewModel)
        binding.setBanner(productViewModel)

        // The host activity adopts the fragment's toolbar as its action bar, with the up arrow
        // handled in onOptionsItemSelected.
        val activity = requireCallbackHost()
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Set only on a fresh start; onResume sets it again from the current permission state in
        // any case.
        if (savedInstanceState == null) {
            storeListViewModel.locationPermissionGranted.set(hasLocationPermission())
        }

        // Reading lazyResult.value is what triggers initialLoad; it happens after the binding is
        // set up and before onViewCreated subscribes to the view model's outputs.
        initialLoad.lazyResult.value
        return binding.root
    }

    override val screenCategory: String?
        get() = null

    override val isTrackingEnabled: Boolean get() = true
    override val isPageTrackingRequired: Boolean get() = true

    /**
     * Subscriptions are cleared and both property callbacks removed before the view goes, because
     * the activity-scoped product view model would otherwise keep calling into a view that no
     * longer exists.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        imageUrlCallback?.let { storeListProductViewModel.imageUrl.removeOnPropertyChangedCallback(it) }
        imageUrlCallback = null
        productCallback?.let { storeListProductViewModel.product.removeOnPropertyChangedCallback(it) }
        productCallback = null
        super.onDestroyView()
    }

    /**
     * Only the up arrow is handled, by forwarding to the host's back handling; returning false
     * lets other menu items reach other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireCallbackHost().onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        // The cast requires the RecyclerView to use a GridLayoutManager and throws
        // ClassCastException otherwise.
        scrollPosition = (binding.recyclerView.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
    }

    /**
     * Re-reads location permission and service state every time the screen returns, then prompts
     * for whichever is missing.
     */
    override fun onResume() {
        super.onResume()
        storeListViewModel.locationPermissionGranted.set(hasLocationPermission())
        val viewModel = storeListViewModel
        // The use case is told the permission state before requestLocation is called.
        viewModel.useCase.setLocationPermissionGranted(viewModel.locationPermissionGranted.get())
        storeListViewModel.useCase.requestLocation()

        val locationServiceOn = isLocationServiceEnabled()
        storeListViewModel.locationServiceEnabled.set(locationServiceOn)
        productViewModel.hasInventoryFlag.set(locationServiceOn)

        val permissionGranted = hasLocationPermission()
        // hasStoreFlag is compared with the current permission, and stores are refetched only when
        // the two differ. Example: the flag is false and permission is now granted with the
        // service on, so the flag becomes true and stores and inventory are fetched; a later
        // resume with no change fetches nothing.
        if (permissionGranted != productViewModel.hasStoreFlag.isTrue()) {
            productViewModel.hasStoreFlag.set(permissionGranted)
            storeListViewModel.locationPermissionGranted.set(permissionGranted)
            // Refetches only when permission and the location service are both on; a change with
            // the service off updates the flags alone.
            if (permissionGranted && locationServiceOn) {
                storeListViewModel.fetchStores(currentSkuCode())
                productViewModel.updateStoreInventory()
            }
        }

        // ask for the location service first, then for the permission
        val locationViewModel = storeListViewModel
        // At most one prompt per resume: a disabled service takes priority over a missing
        // permission, and nothing is emitted when both are on.
        if (!locationViewModel.locationServiceEnabled.get()) {
            locationViewModel.gpsOffEvents.onNext(Irrelevant.INSTANCE)
        } else if (!locationViewModel.locationPermissionGranted.get()) {
            locationViewModel.locationPermissionRequests.onNext(Irrelevant.INSTANCE)
        }
    }

    /**
     * Builds the adapter's sections and subscribes to the view models' subjects, adding every
     * subscription to compositeDisposable so each view creation subscribes afresh after
     * onDestroyView cleared the last set. Store clicks reset lastSelectedStoreIndex to -1, log the
     * event and open store detail; paging state changes go straight to the adapter's status.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val sectionFactory = StoreListSectionFactory(storeListViewModel, resources)
        val adapter = PagingAdapter<StoreListItem>(sectionFactory, false, 20)
        adapter.setupRecyclerView(binding.recyclerView)

        // The recommended group, spacer and their sections are created now but reach the adapter
        // only if the first recommended-stores emission finds recommendations enabled.
        val recommendStoreSection = RecommendStoreSection(recommendStoreListViewModel)
        val headerItem = StoreListHeaderItem(storeListViewModel)
        val spacerItem = RecommendStoreMargin()
        val headerSection = Section()
        val recommendSection = Section()
        val spacerSection = Section()
        val storeSection = Section()

        // add sections
        adapter.add(0, headerSection)
        // Initial order is header at 0 and stores at 1; the recommended block may later be
        // inserted between them.
        adapter.add(1, storeSection)

        // After recreation the loading state is skipped.
        if (savedInstanceState == null) {
            // display loading indicator
            adapter.setStatus(PagingStatusLoading(true), true)
        }

        doubleClickPreventer.observeThrottled().addTo(compositeDisposable)
        headerSection.add(headerItem)

        reloadRequests
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                storeListViewModel.fetchStores(currentSkuCode())
            }).addTo(compositeDisposable)

        // show the recommended stores section once, when it is enabled
        storeListViewModel.recommendedStores.observeOn(AndroidSchedulers.mainThread()).firstElement()
            .subscribe({
                // Only the first recommendedStores emission is used, so the layout is decided once
                // per view. Removing and re-adding storeSection gives header 0, recommended 1,
                // spacer 2, stores 3; with the flag off the two-section layout stays. An error
                // here goes to Functions.ON_ERROR_MISSING, which reports it to RxJavaPlugins.
                if (storeListViewModel.recommendStoresEnabled.get()) {
                    adapter.remove(storeSection)
                    adapter.add(1, recommendSection)
                    adapter.add(2, spacerSection)
                    adapter.add(3, storeSection)
                    val viewModel = storeListViewModel
                    // The fragment-scoped recommendStores stream is subscribed only in this
                    // enabled branch.
                    recommendStoreListViewModel.recommendStores
                        .subscribeBy(onNext = RecommendStoresHandler(viewModel))
                        .addTo(compositeDisposable)
                    recommendSection.add(recommendStoreSection)
                    spacerSection.add(spacerItem)
                    adapter.notifyDataSetChanged()
                }
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
            .addTo(compositeDisposable)

        // combineLatest re-emits the latest store list each time recommendStoresRefresh emits, and
        // the map drops the refresh value; nothing arrives until both have emitted once. An empty
        // list is ignored, leaving the shown items and recommendStoreList unchanged.
        Observables.combineLatest(storeListViewModel.recommendedStores, storeListViewModel.recommendStoresRefresh)
            .map { it.first }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { recommendStores ->
                if (recommendStores.isNotEmpty()) {
                    // recommendStoreList is replaced by a fresh copy each time; map here is used
                    // only for the side effect of add.
                    recommendStoreList = ArrayList()
                    recommendStores.map { recommendStoreList?.add(it) }
                    val items = recommendStoreList?.map { RecommendStoreItem(it, storeListViewModel) }
                    if (items != null) {
                        val section = recommendStoreSection.section
                        // Collects the stores currently shown in the section, skipping any item
                        // that is not a RecommendStoreItem, to compare with the new list.
                        val shownStores = (0 until section.groupCount).mapNotNull {
                            (section.getItem(it) as? RecommendStoreItem)?.store
                        }
                        // replace the items only when the stores changed
                        if (items.map { it.store } != shownStores) {
                            // The comparison is list equality, so the same stores in a different
                            // order still count as a change and rebuild the section.
                            section.clear()
                            section.addAll(items)
                            val sectionBinding = recommendStoreSection.binding
                            // When the section is open, an ExpandRunnable is posted to the layout
                            // so it runs after the current main-thread work, after the clear and
                            // addAll above; a null binding means the section view is not bound and
                            // nothing is posted.
                            if (sectionBinding != null && recommendStoreSection.isExpanded) {
                                val layout = sectionBinding.expandableLayout
                                layout.post(ExpandRunnable(layout, 1))
                            }
                        }
                    }
                }
            }).addTo(compositeDisposable)

        // Only an explicit true triggers a full redraw; false and null are ignored.
        storeListViewModel.refreshList
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it == true) {
                    adapter.notifyDataSetChanged()
                }
            }.addTo(compositeDisposable)

        storeListViewModel.storeListItems
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The store header cell is added only while storeSection is empty, so repeated
                // list emissions do not stack headers.
                if (storeSection.itemCount < 1) {
                    storeSection.add(StoreListSectionFactory.StoreHeaderCell(storeListViewModel))
                }
                adapter.setContents(it, true)
                // This restores the position saved in onPause once, when the store list is next
                // resubmitted.
                if (scrollPosition > 0) {
                    // Example: leaving with item 8 fully visible saves 8; the next emission
                    // scrolls to 8 with an offset of 1 and resets to 0, so later emissions leave
                    // the user's scroll alone.
                    val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
                    layoutManager.scrollToPositionWithOffset(scrollPosition, /* offset = */ 1)
                    scrollPosition = 0
                }
            }.addTo(compositeDisposable)

        // load store list state change
        storeListViewModel.pagingState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                adapter.setStatus(it, false)
            }).addTo(compositeDisposable)

        // store list item click
        storeListViewModel.storeClicks.hide()
            .preventRepeatedEvents(doubleClickPreventer, DefaultEventKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val store = it.second
                storeListViewModel.lastSelectedStoreIndex = -1
                analyticsManager.logEvent("FindInStore", "Click_StoreList", storeId = store.id)
                navigator.openStoreDetail(store.id)
            }).addTo(compositeDisposable)

        // The settings dialog gets a listener built with this fragment; repeated events pass
        // preventRepeatedEvents and throttleClicks before reaching it.
        storeListViewModel.gpsOffEvents
            .observeOn(AndroidSchedulers.mainThread())
            .preventRepeatedEvents(doubleClickPreventer, DefaultEventKey)
            .throttleClicks(resources)
            .subscribeBy(onNext = {
                navigator.showDialog(DialogType.LOCATION_GPS_OFF, LocationSettingsListener(this))
            }).addTo(compositeDisposable)

        // location service click
        ObservableTimeInterval(
            storeListViewModel.locationPermissionRequests.preventDoubleClick(doubleClickPreventer),
            TimeUnit.MICROSECONDS,
            Schedulers.computation()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                analyticsManager.logEvent(
                    "FindInStore",
                    "Click_LocationService",
                    l1CategoryID = arguments?.getString("l1id"),
                    l2CategoryID = arguments?.getString("l2id")
                )
                navigator.showDialog(
                    if (shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
                        // shouldShowRequestPermissionRationale is true after an earlier plain
                        // denial and false both before the first request and after a denial with
                        // don't-ask-again, so those last two cases share the LOCATION_DENIED
                        // dialog.
                        DialogType.LOCATION_STORE_LIST
                    } else {
                        DialogType.LOCATION_DENIED
                    },
                    null
                )
            }).addTo(compositeDisposable)

        // color size button click
        storeListProductViewModel.changeColorSizeClicks
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                analyticsManager.logEvent(
                    "FindInStore",
                    "Click_ChangeColorSize",
                    l1CategoryID = arguments?.getString("l1id"),
                    l2CategoryID = arguments?.getString("l2id")
                )
                val hasStoreInventoryPurchase = featureFlagsConfiguration.hasStoreInventoryPurchase()
                val bottomSheet = ChangeColorAndStyleBottomSheet()
                val bundle = Bundle()
                bundle.putBoolean("hasStoreInventoryPurchase", hasStoreInventoryPurchase)
                bottomSheet.arguments = bundle
                bottomSheet.show(childFragmentManager, "")
            }).addTo(compositeDisposable)

        // on search filter change
        storeListViewModel.notifySearchFilterChange
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Rebuilding the options menu lets the toolbar reflect the new search filter.
                requireActivity().invalidateOptionsMenu()
            }.addTo(compositeDisposable)

        storeListViewModel.clickSortCategory
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                navigator.openSortCategory()
            }).addTo(compositeDisposable)

        // Pairs arrive as (previous store name, new store name) from the subscription-result
        // handler below and are passed to the navigator in that order.
        storeListViewModel.pickupStoreConfirmations
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { selection ->
                firebaseAnalyticsManager.logEvent(
                    "store_inventory",
                    "display_pickup_store_confirmation"
                )
                navigator.showPickupStoreConfirmation(selection.first, selection.second)
            }).addTo(compositeDisposable)

        // notify switch store
        storeListViewModel.switchStoreEvents
            .preventDoubleClick(doubleClickPreventer)
            .throttleClicks(resources)
            .subscribeBy(onNext = {
                navigator.openSwitchStore(it, storeListViewModel.selectedStore?.name)
                cartBadgeViewModel.updateBadge(true)
            }).addTo(compositeDisposable)

        // Forwards the shop-the-look click to the fragment-scoped subject, where that view model's
        // subscribers handle it.
        storeListViewModel.shoptheLookClickSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                cartAddedBottomSheetDialogViewModel.shopTheLookClick.onNext(Irrelevant.INSTANCE)
            }).addTo(compositeDisposable)

        // compare the selected store with the current pickup store
        storeListViewModel.userDataResults
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (isAdded) {
                    // Compares the user's selected store with the STORE pickup option in the user
                    // data. Example: selected A with pickup store B starts a
                    // notification-subscription update; selected A with no pickup store, or with
                    // pickup store A, goes straight to the pickup store change sheet; no selected
                    // store does nothing further, though pickupOptionId and pickupOptionName are
                    // still updated.
                    val viewModel = storeListViewModel
                    val selectedStoreId = viewModel.selectedStore?.id
                    val pickupOption = it.pickupOptions.firstOrNull { option -> option.type == "STORE" }
                    val previousStoreId = pickupOption?.store?.id

                    Timber.d("selected store id : $selectedStoreId")
                    Timber.d("previous store id : $previousStoreId")

                    viewModel.pickupOptionId = pickupOption?.id
                    viewModel.pickupOptionName = pickupOption?.name
                    if (!selectedStoreId.isNullOrBlank()) {
                        // A non-blank previousStoreId means pickupOption and its store are
                        // non-null, which the !! on the next line relies on.
                        if (!previousStoreId.isNullOrBlank() && selectedStoreId != previousStoreId) {
                            viewModel.newStoreName = viewModel.selectedStore?.name ?: ""
                            viewModel.previousStoreName = pickupOption!!.store!!.name
                            // The outcome arrives on notificationSubscriptionResults, handled
                            // next.
                            viewModel.useCase.updateStoreNotificationSubscription()
                        } else {
                            viewModel.isPrevStoreNotificationSubscribed = false
                            viewModel.storeNotificationPrefetchFinished.onNext(Irrelevant.INSTANCE)
                        }
                    }
                }
            }).addTo(compositeDisposable)

        storeListViewModel.notificationSubscriptionResults
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (isAdded) {
                    val viewModel = storeListViewModel
                    val count = it.count
                    // A count of 0 opens the pickup store change sheet through
                    // storeNotificationPrefetchFinished; a positive count first asks the user to
                    // confirm the switch from previousStoreName to newStoreName. Both set
                    // isPrevStoreNotificationSubscribed to true; a negative count does nothing.
                    if (count == 0) {
                        viewModel.isPrevStoreNotificationSubscribed = true
                        viewModel.storeNotificationPrefetchFinished.onNext(Irrelevant.INSTANCE)
                    } else if (count > 0) {
                        viewModel.isPrevStoreNotificationSubscribed = true
                        viewModel.pickupStoreConfirmations.onNext(Pair(viewModel.previousStoreName, viewModel.newStoreName))
                    }
                }
            }).addTo(compositeDisposable)

        // The dialog is shown in the parent fragment manager with REQUEST_LOGIN_CODE and this
        // fragment, which implements VelviBexListener and answers through onLoginClicked and
        // onSignUpClicked.
        storeListViewModel.velviBexRequests
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                VelviBexDialog.newInstance(REQUEST_LOGIN_CODE, this).show(parentFragmentManager, "")
            }).addTo(compositeDisposable)

        // No observeOn here, so navigation runs on whichever thread emits loginRequests.
        storeListViewModel.loginRequests
            .throttleClicks(resources)
            .subscribeBy(onNext = {
                navigator.openLogin(this, REQUEST_LOGIN_CODE)
            }).addTo(compositeDisposable)

        storeListViewModel.listRefreshEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                adapter.notifyDataSetChanged()
            }).addTo(compositeDisposable)

        // With a search result, the remembered selected store index is cleared unless
        // keepSelectedStoreIndex is set. The recommended section is then marked expanded only when
        // stores without the SKU are hidden; for example showStoresWithoutSku true gives expanded
        // false.
        storeListViewModel.filterUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (storeListViewModel.useCase.hasSearchResult()) {
                    val viewModel = storeListViewModel
                    if (!viewModel.keepSelectedStoreIndex) {
                        viewModel.lastSelectedStoreIndex = -1
                    }
                }
                val expanded = !storeListViewModel.showStoresWithoutSku.get()
                val sectionBinding = recommendStoreSection.binding
                if (sectionBinding != null) {
                    // The layout is collapsed first, then the binding's expanded state and the
                    // section's own flag are set to the same value, keeping the two in step; a
                    // null binding skips all three.
                    sectionBinding.expandableLayout.setExpanded(false)
                    sectionBinding.setExpanded(expanded)
                    recommendStoreSection.isExpanded = expanded
                }
            }).addTo(compositeDisposable)

        binding.scrollView.setOnScrollChangeListener(ProductScrollChangeListener(1, this))

        // An expired token opens the same dialog as velviBexRequests instead of the generic error;
        // every other failure type goes to the retry error display on the root view.
        storeListViewModel.errorEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { errorData ->
                when (errorData.errorType) {
                    Failure.FailureType.EC_TOKEN_EXPIRED -> {
                        VelviBexDialog.newInstance(REQUEST_LOGIN_CODE, this).show(parentFragmentManager, "")
                    }
                    else -> {
                        showError(errorData, binding.root, storeListViewModel, networkStateObserver)
                    }
                }
            }.addTo(compositeDisposable)

        val imageUrl = storeListProductViewModel.imageUrl
        imageUrlCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // check throws IllegalStateException with this message if the sender is not an
                // ObservableField.
                check(sender is ObservableField<*>) {
                    "onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $imageUrl"
                }
                // runCatching swallows every failure of the lookup and load, including the !!
                // NullPointerException when the product info or image view is absent from the
                // action layout, so the image simply stays as it was.
                runCatching {
                    binding.actionLayout.root.findViewById<ConstraintLayout>(R.id.productInfo)!!
                        .findViewById<ImageView>(R.id.product_image)!!
                        .apply {
                            loadImage(sender.get() as String?, size = ImageSize.THUMBNAIL_SMALL)
                        }
                }
            }
        }.also { imageUrl.addOnPropertyChangedCallback(it) }

        // keep the store search in sync with the selected product
        val product = storeListProductViewModel.product
        // Keeps the search view model's product fields in step with the product view model; a null
        // product leaves them unchanged, and any missing part is stored as an empty string rather
        // than null, e.g. a product without a size sets sizeName and sizeCode to "".
        productCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                check(sender is ObservableField<*>) {
                    "onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $product"
                }
                val productData = sender.get() as StoreProduct?
                if (productData != null) {
                    val viewModel = storeListViewModel
                    viewModel.l2Id = productData.l2Id ?: ""
                    val color = productData.color
                    viewModel.colorName = color?.name ?: ""
                    val size = productData.size
                    viewModel.sizeName = size?.name ?: ""
                    val pld = productData.pld
                    viewModel.pldName = pld?.name ?: ""
                    viewModel.colorCode = color?.code ?: ""
                    viewModel.sizeCode = size?.code ?: ""
                    viewModel.pldCode = pld?.code ?: ""
                }
            }
        }.also { product.addOnPropertyChangedCallback(it) }

        // Makes the selected store the pickup store, then builds the purchase task from the
        // product quantity. Without a priceGroupSequence nothing more happens.
        cartAddedBottomSheetDialogViewModel.storeInventoryPurchaseClicks
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val viewModel = storeListViewModel
                viewModel.selectedStore?.let { store ->
                    viewModel.pickupStoreRepository.selectStore(store)
                }

                val purchaseViewModel = storeListViewModel
                val itemQuantity = productViewModel.quantity.get() ?: 1 //This sets quantity to 1 if it is null
                val priceGroupSequence = purchaseViewModel.priceGroupSequence
                if (priceGroupSequence != null) {
                    val startStoreInventoryPurchase =
                        StoreInventoryPurchaseTask(purchaseViewModel, priceGroupSequence, itemQuantity)
                    val linkageStatus = purchaseViewModel.linkageStatus
                    // Without a linked account the task is kept in inventoryPurchasePendingStatus
                    // and a STORE_INVENTORY_PURCHASE request opens the dialog through
                    // velviBexRequests; with linkage the task runs at once.
                    if (linkageStatus == null || !linkageStatus.isLinked) {
                        purchaseViewModel.inventoryPurchasePendingStatus = startStoreInventoryPurchase
                        Timber.d("storeInventoryPurchaseButton is pressed without linkage")
                        purchaseViewModel.velviBexRequests.onNext(ProductViewModel.StoreAction.STORE_INVENTORY_PURCHASE)
                    } else {
                        startStoreInventoryPurchase.run()
                    }
                }
            }).addTo(compositeDisposable)

        // filter is clicked
        storeListViewModel.clickFilterOption
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val skuCode = currentSkuCode()
                val storeWithNoSkuCode = storeListViewModel.showStoresWithoutSku.get()
                val filterDialog = StoreListFilterDialog()
                val bundle = Bundle()
                bundle.putString("skuCode", skuCode)
                bundle.putBoolean("storeWithNoSkuCode", storeWithNoSkuCode)
                filterDialog.arguments = bundle
                filterDialog.show(childFragmentManager, "")

                // collapse the recommended stores section
                if (featureFlagsConfiguration.hasStoreInventoryPurchase()) {
                    // The collapse happens only when the purchase flag is on, recommendations are
                    // shown and the section is open and bound; otherwise the section keeps its
                    // state while the dialog is up.
                    if (storeListViewModel.recommendStoresEnabled.get()) {
                        if (recommendStoreSection.isExpanded) {
                            val sectionBinding = recommendStoreSection.binding
                            if (sectionBinding != null) {
                                sectionBinding.expandableLayout.setExpanded(false)
                                sectionBinding.setExpanded(false)
                                recommendStoreSection.isExpanded = false
                            }
                        }
                    }
                }
            }).addTo(compositeDisposable)

        // delay runs on RxJava's computation scheduler, so observeOn is needed afterwards to show
        // the sheet on the main thread 100 ms after the click.
        pickupStoreChangeBottomSheetDialogViewModel.pickupStoreChangeClicks
            .preventDoubleClick(doubleClickPreventer)
            .delay(100L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                showPickupStoreChange()
            }).addTo(compositeDisposable)

        productViewModel.quantityClickEvent
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                QuantityPickerSheet().show(childFragmentManager, "")
            }).addTo(compositeDisposable)

        // Receives the no-switch and zero-count branches above. onErrorComplete turns an error on
        // this subject into completion, so a failure ends the subscription quietly instead of
        // reaching an error handler.
        storeListViewModel.storeNotificationPrefetchFinished.observeOn(AndroidSchedulers.mainThread()).onErrorComplete()
            .subscribeBy(onNext = {
                showPickupStoreChange()
            }).addTo(compositeDisposable)

        // Only Bff-origin failures get purchase-specific handling: an expired token opens login
        // with REQUEST_LOGIN_FOR_PURCHASE so the purchase resumes afterwards, an exceeded basket
        // limit sets basketLimitExceeded, and any other type shows a retry alert. Other origins
        // use the generic error display.
        storeListViewModel.purchaseErrors
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { errorData ->
                if (errorData.origin is Failure.Origin.Bff) {
                    when (errorData.errorType) {
                        Failure.FailureType.EC_TOKEN_EXPIRED -> {
                            navigator.openLogin(this, REQUEST_LOGIN_FOR_PURCHASE)
                        }
                        Failure.FailureType.BASKET_EXCEED_LIMIT -> {
                            storeListViewModel.basketLimitExceeded.set(true)
                        }
                        else -> {
                            val builder = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
                            builder.setMessage(R.string.text_alert_description)
                            builder.setPositiveButton(R.string.text_try_again, RetryClickListener(errorData, 1))
                                .create()
                                .show()
                        }
                    }
                } else {
                    showError(errorData, binding.root, storeListViewModel, networkStateObserver)
                }
            }).addTo(compositeDisposable)

        // Opens the floor map for the selected item's id with the l1id and colour display code
        // arguments, then logs the floor_map event.
        storeListViewModel.notifyCurrentItemSelection
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                navigator.openFloorMap(
                    it.id?.toLong(),
                    arguments?.getString("l1id"),
                    arguments?.getString("color_display_code")
                )
                firebaseAnalyticsManager.logEvent(
                    eventName = "floor_map",
                    action = "click_floor_map",
                    screenName = "search_in_other_stores",
                    itemId = it.id?.toLongOrNull()
                )
            }).addTo(compositeDisposable)
    }

    /**
     * Empty when no product is loaded or it has no limited-purchase info.
     */
    private fun limitedPurchaseDescription(): String =
        storeListProductViewModel.product.get()?.limitedPurchase?.description ?: ""

    /**
     * Called from delayed and asynchronous streams, so it checks isAdded and does nothing once the
     * fragment is detached. Missing store or product parts become empty strings, and hidden
     * defaults to false.
     */
    private fun showPickupStoreChange() {
        if (isAdded) {
            val limitedPurchaseDescription = limitedPurchaseDescription()
            val storeName = storeListViewModel.selectedStore?.name ?: ""
            val product = storeListProductViewModel.product.get()
            navigator.showPickupStoreChange(
                limitedPurchaseDescription,
                storeName,
                product?.color?.name ?: "",
                product?.size?.name ?: "",
                product?.pld?.name ?: "",
                product?.pld?.hidden ?: false
            )
        }
    }

    /**
     * Login and sign-up both use REQUEST_LOGIN_CODE, so onActivityResult handles either result the
     * same way, by linking the account.
     */
    override fun onLoginClicked(position: Int) {
        navigator.openLogin(this, REQUEST_LOGIN_CODE)
    }

    override fun onSignUpClicked(position: Int) {
        navigator.openRegistration(this, REQUEST_LOGIN_CODE)
    }

    /**
     * Results other than RESULT_OK are ignored. REQUEST_LOGIN_CODE links the account;
     * REQUEST_LOGIN_FOR_PURCHASE resumes the purchase for the selected store and does nothing when
     * none is selected. Other request codes fall through the when.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_LOGIN_CODE -> {
                    storeListViewModel.memberDataSource.linkAccount()
                }
                REQUEST_LOGIN_FOR_PURCHASE -> {
                    val viewModel = storeListViewModel
                    viewModel.selectedStore?.let {
                        viewModel.resumePurchase(it)
                    }
                }
            }
        }
    }

    /**
     * The two codes must stay distinct, because onActivityResult chooses between linking and
     * resuming a purchase by which one comes back.
     */
    companion object {
        // request code of the login screen
        private const val REQUEST_LOGIN_CODE = 2012

        // request code of the login screen opened when a purchase needs a new token
        private const val REQUEST_LOGIN_FOR_PURCHASE = 2013
    }
}
