/*
 * Shows a paged list of stores split into a nearby section, a recommended section and a list
 * section, driven by view models shared with the host activity. onAttach gets the view models,
 * copies the fragment arguments into the store selection view model and subscribes its use case
 * streams into compositeDisposable. onCreateView binds the layout, and onViewCreated builds the
 * adapter sections and subscribes view-model events that update cells, open store details or show
 * location dialogs. onPause records the scroll position that the next store list restores,
 * onResume pushes fresh network, permission and GPS state, and onDestroyView clears every
 * subscription.
 */
package app.store.selection

import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cart4.CartSectionItem
import app.payment.CardCellItem
import app.payment.ListStateItem
import cells.SpaceCellItem
import com.quamenix.design.paging.PagingAdapter
import app.config2.DoubleClickMode.DEFAULT as DefaultClickMapper
import app.config2.ThrottledStateSource as DoubleClickPreventer
import app.config2.LazySupplier
import app.config2.NetworkStateMonitor as NetworkStateObserver
import app.config2.autoCleared
import app.config2.preventDoubleClick
import app.config2.preventDoubleClick as preventDoubleClickEvents
import app.databinding.RecyclerToolbarBinding2 as FragmentStoreSelectionBinding
import app.util.LocaleUtils.hideKeyboard as handleActivityEvent
import va.isTrue
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import com.xwray.groupie.Section as ItemSection
import app.navigation.AppNavigator
import app.permissions.PermissionRationaleType
import app.product.detail.ProductSelectionObserver as ProductChangedCallback
import app.product.detail.ProductDetailViewModel
import app.injection.Injectable
import app.injection.Trackable
import app.store.StoreListItem as Store
import app.flow.CartViewModel as RecommendStoreListViewModel
import app.store.selection2.EmptyStateHandler
import app.store.selection2.ErrorLogger
import app.store.selection2.LocationResultHandler
import app.store.selection2.NearbyErrorLogger
import app.store.selection2.NearbyStoresHandler
import app.store.selection2.RecommendErrorLogger
import app.store.selection2.SelectedStoreHandler as RecommendStoreListHandler
import app.store.selection2.RecommendedStoresHandler
import app.store.selection2.RecommendedStoresMapper
import app.store.selection2.SelectedStoreHandler
import app.store.selection2.SelectionErrorLogger
import app.store.selection2.StoreListErrorLogger
import app.store.selection2.StoreSelectedHandler
import app.store.selection2.StoreListViewModel as StoreSelectionViewModel
import app.store.selection2.StoreStatusHandler
import app.store.selection.StoreListItemFactory as StoreSelectionListener
import app.store.selection.StoreSelectionCell as SelectionListItem
import app.store.selection.StoreSelectionItemCell as RecommendStoreItem
import timber.log.Timber
import app.ui.hasLocationPermission
import app.ui.isGpsEnabled
import app.ui.isConnected
import app.ui.requireCallbackHost
import app.ui.showErrorWithRetry
import app.ui.throttleClicks
import v4.CatalogueUtils

class StoreSelectionFragment : Fragment(), Injectable, Trackable {

  @Inject
  lateinit var navigator: AppNavigator

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var networkStateObserver: NetworkStateObserver

  @Inject
  lateinit var doubleClickPreventer: DoubleClickPreventer

  var binding: FragmentStoreSelectionBinding by autoCleared()
  /**
   * Holds the subscriptions from both onAttach and onViewCreated; onDestroyView calls clear()
   * rather than dispose(), so the container stays usable for later additions.
   */
  val compositeDisposable = CompositeDisposable()
  lateinit var storeSelectionViewModel: StoreSelectionViewModel
  lateinit var storeListProductViewModel: ProductDetailViewModel
  lateinit var offlineErrorBottomSheetDialogViewModel: OfflineErrorViewModel
  lateinit var recommendStoreListViewModel: RecommendStoreListViewModel
  /**
   * Read lazily, so a missing "product_selected_skuCode" argument throws IllegalStateException
   * only on first access, which happens inside initialLoader's block.
   */
  val skuCode: String by lazy {
    checkNotNull(arguments?.getString("product_selected_skuCode"))
  }

  /**
   * The block fetches the cart and then the recommended and previously viewed products for
   * skuCode; onViewCreated only touches it when isChangeLocationFeatureOn is true.
   */
  val initialLoader = LazySupplier {
    storeListProductViewModel.productUseCase.fetchCart()
    storeListProductViewModel.fetchRecommendedAndPreviouslyViewedProducts(skuCode)
  }

  // First completely visible item, restored when the store list is reloaded
  var savedPosition = 0

  /**
   * All four view models are requested from the activity as owner, so each is the same instance
   * for every fragment of that activity and survives recreation of this fragment; viewModelFactory
   * must already be injected here, or the lateinit read throws.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    storeSelectionViewModel =
      ViewModelProvider(requireActivity(), viewModelFactory)
        .get(StoreSelectionViewModel::class.java)

    recommendStoreListViewModel =
      ViewModelProvider(requireActivity(), viewModelFactory)
        .get(RecommendStoreListViewModel::class.java)

    storeListProductViewModel =
      ViewModelProvider(requireActivity(), viewModelFactory)
        .get(ProductDetailViewModel::class.java)

    offlineErrorBottomSheetDialogViewModel =
      ViewModelProvider(requireActivity(), viewModelFactory)
        .get(OfflineErrorViewModel::class.java)

    // A "product_id" argument turns the flag on; onViewCreated later reads that flag to pick which
    // cells to add and whether to run initialLoader.
    if (arguments?.getString("product_id") != null) {
      storeSelectionViewModel.isChangeLocationFeatureOn = true
      storeListProductViewModel.run {
        val productId = checkNotNull(arguments?.getString("product_id"))
        val priceGroupSequence = arguments?.getString("priceGroupSequence")
        val productName = arguments?.getString("product_name")
        if (productName != null) {
          this.productName.set(productName)
        }
        productUseCase.fetchProduct(productId, priceGroupSequence)
        val product = this.product
        // The callback is registered on the product field, which receives the result of the
        // fetchProduct call above.
        product.addOnPropertyChangedCallback(ProductChangedCallback(product, this))
      }
    } else {
      storeSelectionViewModel.isChangeLocationFeatureOn = false
    }

    storeSelectionViewModel.run {
      // push data from fragment arguments to viewModel
      val l2Id = arguments?.getString("l2id")
      arguments?.getString("product_selected_skuCode")
      val productId = arguments?.getString("product_id")
      arguments?.getString("priceGroupSequence")
      val skuFilters = arguments?.getStringArray("sku_filters")?.toList()
      this.l2Id = l2Id
      this.skuFilters = skuFilters
      Timber.d("StoreSelectionViewModel : setup : $l2Id")
      // Uses the value the view model already holds at attach time; on a fresh start onViewCreated
      // overwrites it from isConnected() afterwards.
      val isConnected = networkConnected.get()
      locationUseCase.setNetworkConnected(isConnected)
      // Loading is set before any store stream is subscribed, so the first emissions arrive while
      // the list is already marked as loading.
      storeUseCase.setLoading(true)
      val disposables = compositeDisposable
      // Only this stream and the selected-store and all-loaded streams switch to mainScheduler;
      // the other handlers run on whatever thread their use case emits on.
      locationUseCase.observeLocation()
        .observeOn(mainScheduler)
        .subscribeOn(ioScheduler)
        .subscribeBy(onError = NearbyErrorLogger, onNext = LocationResultHandler(this))
        .addTo(disposables)
      storeUseCase.observeNearbyStores()
        .subscribeBy(onError = StoreListErrorLogger, onNext = NearbyStoresHandler(this))
        .addTo(disposables)
      storeUseCase.observeRecommendedStores()
        .subscribeBy(onError = RecommendErrorLogger, onNext = RecommendedStoresHandler(this))
        .addTo(disposables)
      storeUseCase.observeStoreStatus()
        .subscribeBy(onError = SelectionErrorLogger, onNext = StoreStatusHandler(this))
        .addTo(disposables)
      // A null config code is sent as an empty string, so the fetch always receives a non-null
      // code.
      val code = storeUseCase.getConfig().code
      storeUseCase.fetchStores(l2Id, code ?: "", productId)
        .subscribeBy(onError = ErrorLogger, onNext = RecommendedStoresMapper(this))
        .addTo(disposables)
      storeUseCase.observeSelectedStore()
        .observeOn(mainScheduler)
        .subscribeBy(onNext = SelectedStoreHandler(this))
        .addTo(disposables)
      storeUseCase.allStoresLoaded()
        .observeOn(mainScheduler)
        .subscribeBy(onNext = EmptyStateHandler(this))
        .addTo(disposables)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Setting state lets the layout's binding expressions read the store selection view model
    // directly.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_selection, container, false)
    binding.state = storeSelectionViewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    Timber.d("StoreSelectionFragment : onViewCreated : ")
    val hostActivity = requireCallbackHost()
    hostActivity.setSupportActionBar(binding.toolbar)
    hostActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // Only on a first creation; after recreation the activity-scoped view model keeps its earlier
    // value.
    if (savedInstanceState == null) {
      storeSelectionViewModel.networkConnected.set(isConnected())
    }

    val storeListAdapter = PagingAdapter<Store>(
      StoreSelectionListener(storeSelectionViewModel, resources),
      false,
      20
    )
    storeListAdapter.setupRecyclerView(binding.recyclerView)

    val spaceCell = SpaceCellItem(3)
    val showNearestStoreCell = CardCellItem(storeSelectionViewModel)
    val recommendedStoreCell = RecommendStoreGroupCell(recommendStoreListViewModel)
    val messageCell = ListStateItem(storeSelectionViewModel)
    val storeSelectionCell = SelectionListItem(storeSelectionViewModel)
    val nearbyStoresSection = ItemSection()
    val recommendedStoresSection = ItemSection()
    val listSection = ItemSection()

    // Section order fixes the screen order: nearby content first, then the recommended cell, then
    // the list messages and controls.
    storeListAdapter.add(0, nearbyStoresSection)
    storeListAdapter.add(1, recommendedStoresSection)
    storeListAdapter.add(2, listSection)

    nearbyStoresSection.add(spaceCell)
    listSection.add(messageCell)
    // Both branches add the nearest-store cell when the location state is enabled and the
    // selection cell when offline or GPS is off; only the feature branch adds the cart cell and
    // the filter cell. These checks run once, at view creation.
    if (storeSelectionViewModel.isChangeLocationFeatureOn) {
      nearbyStoresSection.add(CartSectionItem(storeListProductViewModel))

      if (CatalogueUtils.isEnabled(storeSelectionViewModel.locationState().value))
        nearbyStoresSection.add(showNearestStoreCell)

      // Shown when the network is unavailable or GPS is disabled
      if (!isConnected() || !isGpsEnabled())
        listSection.add(storeSelectionCell)

      listSection.add(StoreSelectionFilterItem(storeSelectionViewModel))
    } else {
      if (CatalogueUtils.isEnabled(storeSelectionViewModel.locationState().value))
        nearbyStoresSection.add(showNearestStoreCell)

      // Shown when the network is unavailable or GPS is disabled
      if (!isConnected() || !isGpsEnabled())
        listSection.add(storeSelectionCell)
    }

    compositeDisposable.apply {
      // Adding the SerialDisposable to the composite means clearing the composite also disposes
      // whichever recommendation subscription it currently holds.
      val recommendSubscription = SerialDisposable()
      add(recommendSubscription)
      // Any adapter event marks the list as refreshing; onResume resets the state to false.
      storeListAdapter.events.observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = { storeSelectionViewModel.setRefreshState(true) })
        .addTo(this)
      add(doubleClickPreventer.observeThrottled())
      add(
        storeSelectionViewModel.pagingState.observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(onNext = { storeListAdapter.setStatus(it, false) })
      )
      // After a restore savedPosition returns to 0, so later emissions keep the current scroll.
      // For example, pausing with item 12 first fully visible scrolls the next list to 12 with
      // offset 1; a saved 0 or -1 skips the scroll.
      add(
        storeSelectionViewModel.stores.observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(onNext = { stores ->
            Timber.d("storeSelectionViewModel.stores : " + stores.size)
            storeListAdapter.setContents(stores, true)
            if (savedPosition > 0) {
              val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
              layoutManager.scrollToPositionWithOffset(savedPosition, 1)
              savedPosition = 0
            }
          })
      )
      // Clearing the section also removes the space cell and, when present, the cart cell, leaving
      // only the nearest-store cell.
      add(
        storeSelectionViewModel.showNearestStoreEvents.observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(onNext = {
            if (CatalogueUtils.isEnabled(storeSelectionViewModel.locationState().value)) {
              nearbyStoresSection.clear()
              nearbyStoresSection.add(showNearestStoreCell)
              storeListAdapter.notifyDataSetChanged()
            }
          })
      )
      add(
        storeSelectionViewModel.backEvents.observeOn(AndroidSchedulers.mainThread())
          .subscribe { requireActivity().onBackPressed() }
      )
      // Nothing happens unless recommendStoreEnabled is true; otherwise the section keeps whatever
      // it held before.
      add(
        storeSelectionViewModel.recommendStores.observeOn(AndroidSchedulers.mainThread())
          .subscribe {
            if (storeSelectionViewModel.recommendStoreEnabled.get()) {
              recommendedStoresSection.clear()
              recommendedStoresSection.add(recommendedStoreCell)
              val viewModel = storeSelectionViewModel
              // Each emission replaces the previous subscription, and clearing
              // compositeDisposable in onDestroyView ends it.
              recommendSubscription.set(
                recommendStoreListViewModel.recommendStores
                  .subscribeBy(onNext = RecommendStoreListHandler(viewModel))
              )
              storeListAdapter.notifyDataSetChanged()
            }
          }
      )

      // combineLatest waits until both streams have emitted once, then fires on every emission of
      // either; storeListUpdates acts only as a trigger, because only the recommendations pass
      // through map.
      add(
        Observables.combineLatest(
          storeSelectionViewModel.recommendStores,
          storeSelectionViewModel.storeListUpdates
        )
          .map { it.first }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(onNext = { recommendStores ->
            if (recommendStores.isNotEmpty()) {
              val items = recommendStores.map { RecommendStoreItem(it, storeSelectionViewModel) }
              val storeAdapter = recommendedStoreCell.storeAdapter
              val currentStores = (0 until storeAdapter.groups.size).mapNotNull {
                (storeAdapter.getItem(it) as? RecommendStoreItem)?.store
              }
              val newStores = items.map { it.store }
              // Lists are compared by element equality, so an unchanged list such as [A, B]
              // against [A, B] skips the rebuild, while [A, C] clears and refills the adapter.
              if (newStores != currentStores) {
                storeAdapter.clear()
                storeAdapter.addAll(items)
                val cellBinding = recommendedStoreCell.binding
                if (cellBinding != null && recommendedStoreCell.isExpanded) {
                  val layout = cellBinding.expandableLayout
                  // The relayout is posted so it runs after the new items are bound, letting the
                  // expanded layout measure them.
                  layout.post { layout.requestLayout() }
                }
              }
            } else if (recommendedStoreCell.isExpanded) {
              val cellBinding = recommendedStoreCell.binding
              if (cellBinding != null) {
                cellBinding.expandableLayout.setExpanded(false)
                cellBinding.setExpanded(!recommendedStoreCell.isExpanded)
                recommendedStoreCell.isExpanded = !recommendedStoreCell.isExpanded
              }
            }
          })
      )
      // Store clicks go through preventDoubleClick with the shared throttled source, and the
      // storeId of the pair's second element opens the store detail.
      add(
        preventDoubleClick(
          storeSelectionViewModel.storeClicks.hide(),
          doubleClickPreventer,
          DefaultClickMapper
        ).observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(onNext = { navigator.openStoreDetail(it.second.storeId) })
      )

      // When shouldShowRequestPermissionRationale is true for coarse location, the
      // LOCATION_PRODUCT dialog is shown; otherwise LOCATION_DENIED. The dismiss listener receives
      // the list section and the selection cell.
      add(
        preventDoubleClickEvents(storeSelectionViewModel.locationPermissionClicks, doubleClickPreventer)
          .throttleClicks(resources).subscribeBy(onNext = {
          navigator.showPermissionRationale(
            if (shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
              PermissionRationaleType.LOCATION_PRODUCT
            } else {
              PermissionRationaleType.LOCATION_DENIED
            },
            StoreSelectionDismissListener(this@StoreSelectionFragment, listSection, storeSelectionCell)
          )
        })
      )

      // The GPS-off dialog gets a LocationSettingsListener bound to this fragment instead of the
      // section-based dismiss listener.
      add(
        preventDoubleClick(
          storeSelectionViewModel.gpsOffClicks.observeOn(AndroidSchedulers.mainThread()),
          doubleClickPreventer,
          DefaultClickMapper
        ).throttleClicks(resources).subscribeBy(onNext = {
          navigator.showPermissionRationale(
            PermissionRationaleType.LOCATION_GPS_OFF,
            LocationSettingsListener(this@StoreSelectionFragment)
          )
        })
      )

      // Each activity event calls handleActivityEvent with the host activity.
      add(
        storeSelectionViewModel.activityEvents.observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(onNext = { handleActivityEvent(requireActivity()) })
      )

      // Errors appear on the binding root with a retry action that uses the view model and the
      // network state observer.
      add(
        storeSelectionViewModel.errors().observeOn(AndroidSchedulers.mainThread())
          .subscribe { error ->
            showErrorWithRetry(error, binding.root, storeSelectionViewModel, networkStateObserver)
          }
      )

      add(
        offlineErrorBottomSheetDialogViewModel.errorEvents.observeOn(AndroidSchedulers.mainThread())
          .subscribe { }
      )
    }

    if (storeSelectionViewModel.isChangeLocationFeatureOn) {
      initialLoader.signal.value
    }
  }

  override fun onPause() {
    super.onPause()
    // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible, which the
    // stores handler treats as nothing to restore.
    val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
    savedPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
  }

  /**
   * Network and permission flags are set before requestLocation, so the request sees the current
   * state.
   */
  override fun onResume() {
    super.onResume()
    storeSelectionViewModel.locationUseCase.setNetworkConnected(
      storeSelectionViewModel.networkConnected.get()
    )
    // The nearby stores follow the device's position, looked up on each resume as the store list does.
    storeSelectionViewModel.locationUseCase.setLocationPermissionGranted(hasLocationPermission())
    storeSelectionViewModel.locationUseCase.requestLocation()
    storeSelectionViewModel.setRefreshState(false)
    storeSelectionViewModel.gpsEnabled.set(isGpsEnabled())
    val networkConnected = isConnected()
    // The view model's network flag is written only when it differs from the current connectivity.
    if (networkConnected != isTrue(storeSelectionViewModel.networkConnected)) {
      storeSelectionViewModel.networkConnected.set(networkConnected)
    }
  }

  override fun onDestroyView() {
    // Subscriptions end before the view is torn down, so no handler touches binding after
    // autoCleared releases it; this also disposes the use case subscriptions added in onAttach.
    compositeDisposable.clear()
    super.onDestroyView()
  }

  /**
   * Tracking is always on, and the page must be tracked, with no screen name or category supplied.
   */
  override val isTrackingEnabled: Boolean get() = true

  override val isPageTrackingRequired: Boolean get() = true

  override val screenName: String? get() = null

  override val screenCategory: String? get() = null

  companion object
}
