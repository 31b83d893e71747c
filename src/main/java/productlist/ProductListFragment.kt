/*
 * Shows a paged product list inside a host screen, in one of four modes (recommendation, recently
 * viewed, category, other search results) chosen by the "screenContext" argument. onAttach picks
 * and configures the matching view model, starts its first fetch, seeds filters and sort from
 * arguments and subscribes to tab scroll positions. onCreateView then binds the layout, builds the
 * paging adapter with its header rows and subscribes to the view model's streams for data, paging,
 * dialogs and navigation. onAttach must run first because onCreateView reads the lateinit view
 * models and region it sets. View-bound subscriptions live in compositeDisposable, cleared in
 * onDestroyView; attach-bound ones live in attachDisposable, cleared in onDetach.
 */
package productlist

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.arguments.ArgumentProperty as ArgumentDelegate
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.sg.catalogue.R
import app.config2.DoubleClickMode.DEFAULT as AnyClick
import app.config2.AppConfigBase
import app.config2.CountryCode
import app.config2.DeepLinkRouter
import app.config2.ThrottledStateSource as DoubleClickPreventer
import app.config2.SearchTab
import common.TargetKeys
import app.config2.autoCleared
import app.config2.preventDoubleClick
import app.databinding.ListRefreshBinding as ViewProductListContainerBinding
import app.databinding.ViewProductListFilterBinding
import app.config2.DeepLinkRouter2
import endpoint.ApiEnvironment
import app.search.filter.FilterItem as FilterChipItem
import app.search.filter.SearchFilterDialogFragment as FilterFragment
import app.search.filter.SearchFilterFragment as FilterMenuFragment
import app.product2.isLoading
import filter.FilterCategory
import favorite.FavoriteSelectionDialog.Factory as GenderFragment
import app.home.HomeViewModel
import app.injection.Injectable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.xwray.groupie.GroupAdapter as ItemAdapter
import com.xwray.groupie.GroupieViewHolder as ItemViewHolder
import timber.log.Timber
import app.navigation.AppNavigator
import paging.StickyHeader
import app.preferences.StringStore
import app.banner.ProductAggregations2 as ProductListItemData
import app.product2.ProductListItem as BlankFragment
import app.product2.BlankFragment as FilterBarItem
import app.product2.CategoryBannerItem
import app.product2.CategoryBannerItem as CategoryBannerListData
import app.product2.ProductListViewModel
import app.product2.ProductListViewModel.ListMode
import app.product2.ProductListViewModel.TaxonomyPath
import app.product2.ProductListViewModel2
import dispatch.ViewDispatcher
import app.product2.ProductRecommendationViewModel
import app.product2.ProductTabViewModel
import app.product2.RecentlyViewedViewModel
import app.product2.SortData
import app.product2.SortOrderChangeListener
import app.ui.throttleClicks
import androidx.databinding.DataBindingUtil
import app.search4.SuggestType
import app.search.filter.SearchFilterDialogFragment
import app.catalogue.model2.SortOrder
import storeselection.StoreKey as StoreSelectionScenario
import app.store.selection2.StoreListViewModel
import app.preferences.currentRegion as regionOf
import v4.isNotNullOrEmpty

class ProductListFragment : Fragment(), Injectable {
    companion object {}

    /**
     * onAttach reads this from the "screenContext" argument by constant name. It decides which
     * view model is used, where it is scoped and which header rows the list shows.
     */
    enum class ScreenContext {
        /** レコメンド */
        Recommendation,
        /** 最近チェックした商品 */
        RecentlyViewed,
        /** カテゴリトップ */
        Category,
        /** 検索結果他 */
        Other;

        /** ソート絞り込み表示 */
        fun hasSortAndFilter(): Boolean {
            // True for Category and Other. onCreateView copies it into the view model, and it
            // gates the filter bar and the ViewDispatcher header row on every data emission.
            return when (this) {
                Category, Other -> true
                else -> false
            }
        }

        /** ソート絞り込み下に影表示 */
        fun showShadow(): Boolean {
            // For the four constants this is exactly the opposite of hasSortAndFilter: only the
            // two modes without sort and filter show the shadow.
            return when (this) {
                Recommendation, RecentlyViewed -> true
                else -> false
            }
        }
    }

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    /**
     * Its throttled stream is subscribed for the view's lifetime in onCreateView, and every dialog
     * and navigation stream passes through preventDoubleClick with it.
     */
    @Inject
    lateinit var doubleClickPreventer: DoubleClickPreventer

    @Inject
    lateinit var regionPreferences: StringStore

    @Inject
    lateinit var endpoint: ApiEnvironment

    @Inject
    lateinit var featureFlagsConfiguration: AppConfigBase

    /**
     * Assigned at the end of onAttach from regionPreferences and passed to ProductListItemFactory
     * in onCreateView.
     */
    lateinit var region: CountryCode
    /**
     * Assigned in onAttach to whichever view model the screen context selects; onCreateView,
     * onResume and onActivityResult all assume it is already set.
     */
    lateinit var productListViewModel: ProductListViewModel2
    lateinit var bottomNavigationViewModel: HomeViewModel
    lateinit var storeSelectionViewModel: StoreListViewModel

    /**
     * Stays null in the Recommendation context. In RecentlyViewed it comes from the activity,
     * otherwise from the parent fragment. Every use goes through ?., so without it scroll
     * positions, item positions, list events and flag reloads are simply skipped.
     */
    private var productTabViewModel: ProductTabViewModel? = null
    /**
     * Filled from colorOptions only while it is null or empty, so later filter-menu openings reuse
     * the first captured list.
     */
    private var cachedProducts: List<ProductListItemData.Color2>? = null
    /**
     * Last totalCount for which search analytics was evaluated. It starts null, so the first data
     * emission always gets through the check.
     */
    private var trackedTotalCount: Int? = null
    /**
     * Read from arguments in onAttach and cleared after the first analytics check, so at most one
     * search event is sent per attach.
     */
    private var searchKind: SuggestType? = null
    /**
     * Default used until onAttach overwrites it from arguments.
     */
    private var screenContext = ScreenContext.Other

    /**
     * Holds the subscriptions made in onCreateView; cleared, not disposed, in onDestroyView so a
     * recreated view can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the tab scroll-position subscription made in onAttach; it outlives view recreation
     * until onDetach clears it.
     */
    private val attachDisposable = CompositeDisposable()
    private var binding: ViewProductListContainerBinding by autoCleared()

    /**
     * A missing argument falls back to the given default, so the store selection scenario is O2O
     * unless one is passed.
     */
    private val storeSelectionScenario: StoreSelectionScenario by ArgumentDelegate("store_selection_scenario", StoreSelectionScenario.O2O)
    private val storeId: String? by ArgumentDelegate("storeId", null)
    private val title: String? by ArgumentDelegate("title", null)
    private val gender: String? by ArgumentDelegate("gender", null)

    // target_key は検索結果他の画面でのみ使用する
    private val targetKey: String? by lazy {
        when (screenContext) {
            // The lazy value is fixed on first read. Its first read happens in onAttach after
            // screenContext has been assigned, so only the Other context decodes "target_key";
            // Category, Recommendation and RecentlyViewed always see null.
            ScreenContext.Other -> arguments?.getString("target_key")?.let { TargetKeys.Encoder.decode(it) }
            else -> null
        }
    }
    private val genderId: Int? by lazy {
        // Bundle.getInt returns 0 for a missing key, so containsKey is what tells an absent id
        // (null) apart from an id of 0.
        if (arguments?.containsKey("genderId") == true) arguments?.getInt("genderId") else null
    }
    private val classId: Int? by lazy {
        if (arguments?.containsKey("classId") == true) arguments?.getInt("classId") else null
    }
    private val categoryId: Int? by lazy {
        if (arguments?.containsKey("categoryId") == true) arguments?.getInt("categoryId") else null
    }
    private val category: String? by lazy { arguments?.getString("category") }
    /**
     * Both a null Bundle and a missing key give 0, which is also the position that resets the
     * store selection flag in onCreateView.
     */
    private val position: Int by lazy { arguments?.getInt("position") ?: 0 }
    private val screen: String? by lazy { arguments?.getString("screen") }
    private val eventId: String? by lazy { arguments?.getString("eventId") }
    private val scheme: String? by lazy { arguments?.getString("scheme") }
    private val itemIds: String? by lazy { arguments?.getString("itemIds") }
    private val colorFilter: String? by lazy { arguments?.getString("colorFilter") }
    private val flagFilter: String? by lazy { arguments?.getString("flagFilter") }
    private val sizeFilter: String? by lazy { arguments?.getString("sizeFilter") }
    private val sortFilter: String? by lazy { arguments?.getString("sortFilter") }
    private val priceFilter: String? by lazy { arguments?.getString("priceFilter") }
    /**
     * Bundle.getBoolean returns false for a missing key, so these two are null only when there are
     * no arguments at all; onAttach then treats null as false.
     */
    private val isDiscountFilter: Boolean? by lazy { arguments?.getBoolean("isDiscountFiler") }
    private val screenType: String? by lazy { arguments?.getString("screenType") }
    private val isNewFilter: Boolean? by lazy { arguments?.getBoolean("isNewFilter") }

    /**
     * Only request code 1 with RESULT_OK re-applies the O2O store selection. The safe cast means
     * only the fragment-scoped ProductListViewModel reacts; the other view model types ignore the
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val REQUEST_CODE_STORE_LIST = 1
        if (requestCode == REQUEST_CODE_STORE_LIST && resultCode == Activity.RESULT_OK) {
            (productListViewModel as? ProductListViewModel)?.setStoreSelection(StoreSelectionScenario.O2O)
        }
    }

    /**
     * Sets up all non-view state. The order matters: screenContext must be known before targetKey
     * is first read and before the view model is chosen.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // valueOf throws IllegalArgumentException for a string that is not an exact constant name;
        // a missing argument falls back to Other.
        screenContext = ScreenContext.valueOf(
                arguments?.getString("screenContext") ?: ScreenContext.Other.toString()
        )
        // The as? cast yields null for a missing value or one of another type, which leaves search
        // analytics off.
        searchKind = arguments?.getSerializable("search_kind") as? SuggestType

        // Recommendation and RecentlyViewed use activity-scoped view models that are shared across
        // the activity. Category and Other get a view model scoped to this fragment, so each tab
        // instance keeps its own list and filters.
        val viewModel: ProductListViewModel2 = when (screenContext) {
            ScreenContext.Recommendation -> {
                val recommendationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                        .get(ProductRecommendationViewModel::class.java)
                val screenTypeValue = screenType ?: ""
                // checkNotNull throws IllegalStateException when the "screen" argument is missing,
                // so recommendation screens require it.
                recommendationViewModel.screen = checkNotNull(screen)
                recommendationViewModel.eventId = eventId
                recommendationViewModel.scheme = scheme ?: ""
                recommendationViewModel.itemIds = itemIds
                recommendationViewModel.gender = gender
                recommendationViewModel.pageSize = 30
                recommendationViewModel.title.set(title)
                // Depends only on whether a non-empty storeId argument was passed.
                recommendationViewModel.isSortAscending = storeId.isNotNullOrEmpty()
                recommendationViewModel.isFilterApplied = isDiscountFilter ?: false
                recommendationViewModel.screenType = screenTypeValue
                recommendationViewModel.isNewFilter = isNewFilter ?: false

                // The fetch is added to the view model's own disposables, not the fragment's, so
                // it lives as long as the view model. The empty onError drops failures and leaves
                // the list as it was.
                recommendationViewModel.productRecommendationListUseCase.fetchSearchResults(screenTypeValue)
                        .observeOn(recommendationViewModel.observeOnScheduler)
                        .subscribeOn(recommendationViewModel.subscribeOnScheduler)
                        .subscribeBy(onError = {}, onNext = recommendationViewModel::onProductsLoaded)
                        .addTo(recommendationViewModel.disposables)
                recommendationViewModel
            }
            ScreenContext.RecentlyViewed -> {
                // Unlike the default branch, the tab view model here comes from the activity,
                // since this context does not use the parent fragment's.
                productTabViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                        .get(ProductTabViewModel::class.java)
                val recentlyViewedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                        .get(RecentlyViewedViewModel::class.java)
                recentlyViewedViewModel.productListUseCase.fetchRecentlyViewed()
                        .observeOn(recentlyViewedViewModel.observeOnScheduler)
                        .subscribeOn(recentlyViewedViewModel.subscribeOnScheduler)
                        .subscribeBy(onError = {}, onNext = recentlyViewedViewModel::onProductsLoaded)
                        .addTo(recentlyViewedViewModel.disposables)
                recentlyViewedViewModel
            }
            else -> {
                // requireParentFragment throws IllegalStateException when this fragment is not
                // nested in another fragment, so Category and Other must be hosted as child
                // fragments.
                productTabViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)
                        .get(ProductTabViewModel::class.java)
                val categoryViewModel = ViewModelProvider(this, viewModelFactory)
                        .get(ProductListViewModel::class.java)
                categoryViewModel.position = position
                // A genderId argument is required in these contexts; without it the let block is
                // skipped and the elvis after it throws IllegalStateException.
                genderId?.let { gid ->
                    val taxonomyPath = TaxonomyPath(gid, classId, categoryId)
                    val st = targetKey
                    val categoryName = category
                    categoryViewModel.setStoreSelection(storeSelectionScenario)
                    categoryViewModel.taxonomyPath = taxonomyPath

                    // Mode choice, for example: in the Other context with a target_key argument,
                    // st is the decoded key, so the list is fetched by target key with it as
                    // keyword. In Category, st is always null, so the list is fetched by taxonomy.
                    if (st == null) {
                        categoryViewModel.listMode = ListMode.LIST_FOR_CATEGORY
                    } else {
                        categoryViewModel.listMode = ListMode.LIST_FOR_TARGETKEY
                        categoryViewModel.keyword = st
                    }
                    categoryViewModel.secondaryQuery = categoryName
                    val single = when (categoryViewModel.listMode) {
                        ListMode.LIST_FOR_TARGETKEY -> {
                            // keyword was assigned from st just above in the same mode branch, so
                            // !! cannot fail here.
                            categoryViewModel.productListUseCase.getProductsByTargetKey(
                                    categoryViewModel.taxonomyPath.genderId,
                                    categoryViewModel.keyword!!
                            )
                        }
                        ListMode.LIST_FOR_CATEGORY -> {
                            // Category mode needs a classId argument; checkNotNull throws
                            // IllegalStateException without one, while categoryId may stay null.
                            categoryViewModel.productListUseCase.getProductsBySort(
                                    categoryViewModel.taxonomyPath.genderId,
                                    checkNotNull(categoryViewModel.taxonomyPath.classId),
                                    categoryViewModel.taxonomyPath.categoryId
                            )
                        }
                    }

                    single.observeOn(categoryViewModel.observeOnScheduler)
                            .subscribeOn(categoryViewModel.subscribeOnScheduler)
                            .subscribeBy(onError = {}, onNext = categoryViewModel::onProductsLoaded)
                            .addTo(categoryViewModel.disposables)
                    val sortOrder = categoryViewModel.sortOrder
                    // The listener watches the view model's sortOrder. A sort order set later in
                    // onAttach from the sortFilter argument changes this field, so it is also seen
                    // by the listener.
                    sortOrder.addOnPropertyChangedCallback(SortOrderChangeListener(sortOrder, categoryViewModel))
                }
                        ?: throw IllegalStateException("If isCategory is true, taxonomyPath must not be null.")
                categoryViewModel
            }
        }

        productListViewModel = viewModel
        // Runs for every context, unlike setStoreSelection, which only the category view model
        // receives.
        productListViewModel.observeStoreSelection(storeSelectionScenario = storeSelectionScenario)

        // 価格帯セット
        if (!priceFilter.isNullOrEmpty()) {
            // Arguments only seed an empty, idle price filter, so a view model that already holds
            // user choices keeps them. Example: "1000-5000" gives a lower bound of 1000.0 with key
            // 0 and an upper bound of 5000.0 with key 1.
            if (productListViewModel.priceRanges.get()!!.isEmpty() && !productListViewModel.isLoading.get()!!) {
                val lowerPrice = priceFilter!!.split("-")[0]
                val upperPrice = priceFilter!!.split("-")[1]

                val list = ArrayList<ProductListItemData.Price2>()
                list.add(ProductListItemData.Price2(value = lowerPrice.toFloat(), key = 0, isMax = false))
                list.add(ProductListItemData.Price2(value = upperPrice.toFloat(), key = 1, isMax = false))
                productListViewModel.priceRanges.set(list)
            }
        }
        // カラーコードセット
        if (!colorFilter.isNullOrEmpty()) {
            if (productListViewModel.colors.get()!!.isEmpty() &&
                !productListViewModel.colorsLoading.get()!!) {
                val value = colorFilter
                // Example: "01,02" becomes two Color2 entries with codes "01" and "02" and the
                // other fields blank. The no-comma branch builds the same one-element list that
                // split would return.
                if (value!!.contains(",")) {
                    val list = ArrayList<ProductListItemData.Color2>()
                    for (color in value.split(",")) {
                        list.add(ProductListItemData.Color2(filterCode = "", textColorHex = "", backgroundColorHex = null, name = "", code = color))
                    }
                    productListViewModel.colors.set(list)
                } else {
                    val list = ArrayList<ProductListItemData.Color2>()
                    list.add(ProductListItemData.Color2(filterCode = "", textColorHex = "", backgroundColorHex = null, name = "", code = value))
                    productListViewModel.colors.set(list)
                }
            }
        }
        // フラグセット
        if (!flagFilter.isNullOrEmpty()) {
            if (productListViewModel.flags.get()!!.isEmpty() &&
                !productListViewModel.flagsLoading.get()!!) {
                val value = flagFilter
                if (value!!.contains(",")) {
                    val list = ArrayList<ProductListItemData.Flag>()
                    for (flag in value.split(",")) {
                        // Each comma-separated code becomes a Flag with a blank name, and is
                        // seeded only when the flag filter is empty and not loading.
                        list.add(ProductListItemData.Flag(code = flag, name = ""))
                    }
                    productListViewModel.flags.set(list)
                } else {
                    val list = ArrayList<ProductListItemData.Flag>()
                    list.add(ProductListItemData.Flag(code = value, name = ""))
                    productListViewModel.flags.set(list)
                }
            }
        }
        // サイズセット
        if (!sizeFilter.isNullOrEmpty()) {
            if (productListViewModel.sizes.get()!!.isEmpty() &&
                !productListViewModel.sizesLoading.get()!!) {
                val value = sizeFilter
                if (value!!.contains(",")) {
                    val list = ArrayList<ProductListItemData.Size2>()
                    for (size in value.split(",")) {
                        // Each size becomes its own Size2 holding a one-element set, not one entry
                        // holding every size.
                        list.add(ProductListItemData.Size2("", setOf(size)))
                    }
                    productListViewModel.sizes.set(list)
                } else {
                    val list = ArrayList<ProductListItemData.Size2>()
                    list.add(ProductListItemData.Size2("", setOf(value)))
                    productListViewModel.sizes.set(list)
                }
            }
        }
        // ソートセット
        try {
            if (!sortFilter.isNullOrEmpty()) {
                // The argument is applied only while the sort order is still RECOMMENDED. It is
                // read as an index into SortOrder.values(), so "2" selects the third constant; a
                // non-numeric value raises NumberFormatException, is caught below, and the sort
                // stays unchanged.
                if (productListViewModel.sortOrder.get() == SortOrder.RECOMMENDED) {
                    productListViewModel.sortOrder.set(SortOrder.values()[sortFilter?.toInt()!!])
                }
            }
        } catch (e: NumberFormatException) {
            println("NumberFormat Exception: invalid input string")
        }

        // 現在の絞り込み状態を保存
        productListViewModel.filterStateStore.updateFilters(
                productListViewModel.position,
                productListViewModel.sortType.get()?.code,
                productListViewModel.sizes.get()!!,
                productListViewModel.colors.get()!!,
                productListViewModel.priceRanges.get()!!,
                productListViewModel.flags.get()!!,
                productListViewModel.colorOptions,
                productListViewModel.colorsLoading.get()!!,
                productListViewModel.sizesLoading.get()!!,
                productListViewModel.isLoading.get()!!,
                productListViewModel.flagsLoading.get()!!
        )

        // Activity-scoped and bound as viewState in onCreateView.
        bottomNavigationViewModel =
                ViewModelProvider(requireActivity(), viewModelFactory)
                        .get(HomeViewModel::class.java)
        // StoreSelectionViewModel
        storeSelectionViewModel =
                ViewModelProvider(requireActivity(), viewModelFactory)
                        .get(StoreListViewModel::class.java)

        // Set for every context; the category branch already assigned it to its view model
        // earlier.
        productListViewModel.position = position
        // Relays tab scroll positions into this list's scrollPositions on the main thread. hide()
        // keeps the subject from being cast back and fed from here. The subscription sits in
        // attachDisposable, so it survives view recreation until onDetach.
        productTabViewModel?.positionSubject?.let {
            it.hide()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = {}, onNext = { productListViewModel.scrollPositions.onNext(it) })
                    .addTo(attachDisposable)
        }

        region = regionPreferences.regionOf()
    }

    /**
     * Reads the view models, screenContext and region set in onAttach, so it cannot run before it.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // These two flags come straight from screenContext so the layout can show or hide the
        // sort/filter area and the shadow.
        productListViewModel.hasSortAndFilter.set(screenContext.hasSortAndFilter())
        productListViewModel.showShadow.set(screenContext.showShadow())

        binding = DataBindingUtil.inflate(inflater, R.layout.view_product_list_container, container, false)
        binding.viewModel = productListViewModel
        binding.viewState = bottomNavigationViewModel

        binding.refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        )

        // Copied to the view model before loadProducts so the first load sees them.
        productListViewModel.genderId = genderId
        productListViewModel.classId = classId
        productListViewModel.categoryId = categoryId

        // Starts the initial load. Adapter paging events later call the same method with true as
        // the second argument.
        productListViewModel.loadProducts(false, false)

        // The two lambdas store and look up per-item positions in the tab view model's map. With
        // no tab view model, the store does nothing and the lookup returns null.
        val adapter = ProductListAdapter(
                ProductListItemFactory(
                        productListViewModel,
                        firebaseAnalyticsManager,
                        resources,
                        AndroidSchedulers.mainThread(),
                        { productItem, position ->
                            productTabViewModel?.itemPositions?.put(productItem, position)
                        },
                        { productItem -> productTabViewModel?.itemPositions?.get(productItem) },
                        targetKey.isNotNullOrEmpty(),
                        region
                ),
                productListViewModel
        )
        adapter.setupRecyclerView(binding.recyclerView)
        // Keeps the list at the top when rows change at position 0, for example when a reload
        // replaces the header rows.
        adapter.registerAdapterDataObserver(ScrollToTopObserver(binding.recyclerView))

        // The decoration draws dividers and the sticky header; its itemCount is updated to the
        // product count on each data emission.
        val decoration = DividerHeaderDecoration(
                binding.recyclerView,
                StickyHeader(binding.recyclerView, adapter, binding.emptyLayout)
        )
        binding.recyclerView.addItemDecoration(decoration)

        // Ties the throttler's own subscription to the view's lifetime, matching the
        // preventDoubleClick operators below.
        doubleClickPreventer.observeThrottled().addTo(compositeDisposable)

        compositeDisposable.add(
                productListViewModel.dataChanges.observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = { (categoryPath, banner, result) ->
                            val products = result.items
                            val size = products.size
                            decoration.itemCount = size
                            val sortData = SortData(size)
                            val showFilterBar = featureFlagsConfiguration.isSortEnabled() && screenContext.hasSortAndFilter()
                            val hasSortAndFilter = screenContext.hasSortAndFilter()
                            val hasTargetKey = targetKey.isNotNullOrEmpty()

                            adapter.productsEmpty = products.isEmpty()
                            val headers = buildList {
                                // Header rows are rebuilt on every emission, and headerCount
                                // records how many there are so product indexes can be offset.
                                // Example: Other context with sort enabled and no target key gives
                                // banner, sort data, filter bar and ViewDispatcher, so headerCount
                                // is 4; Recommendation gives 2.
                                add(BlankFragment(banner))
                                add(BlankFragment(sortData))
                                // The filter bar needs the sort feature flag and a sort/filter
                                // context, and is left out for target-key searches.
                                if (showFilterBar && !hasTargetKey) {
                                    add(BlankFragment(FilterBarItem))
                                }
                                if (hasSortAndFilter) {
                                    add(BlankFragment(ViewDispatcher))
                                }
                            }
                            adapter.headerCount = headers.size
                            adapter.setContents(headers + products, false)

                            // 検索経由の場合は件数が変わった時のみ送信する
                            if (trackedTotalCount != productListViewModel.totalCount) {
                                // Example: the first emission with 120 results compares 120 to
                                // null and is evaluated; a later page that still reports 120 is
                                // skipped. A null totalCount is sent as 0.
                                val totalCount = productListViewModel.totalCount ?: 0
                                // Only searches that came from a history or suggested category
                                // produce an event, labelled with the gender, class and category
                                // names joined by "/". Any other search kind sends nothing.
                                val event = when (searchKind) {
                                    SuggestType.HistoryCategory -> "click_search_history" to
                                            "${categoryPath.genderName}/${categoryPath.className}/${categoryPath.categoryName}"
                                    SuggestType.SuggestCategory -> "click_search_box" to
                                            "${categoryPath.genderName}/${categoryPath.className}/${categoryPath.categoryName}"
                                    else -> null
                                }
                                event?.let { (eventName, label) ->
                                    firebaseAnalyticsManager.sendSearchByQuery(totalCount, label, eventName)
                                }
                                // Clearing searchKind means later count changes in the same attach
                                // still update trackedTotalCount but send no further event.
                                searchKind = null
                                trackedTotalCount = productListViewModel.totalCount
                            }
                        })
        )
        // Adapter events trigger loading the next page with the same first argument as the initial
        // load.
        compositeDisposable.add(
                adapter.events.observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = { productListViewModel.loadProducts(false, true) })
        )
        // Forwards loading and paging status from the view model to the adapter.
        compositeDisposable.add(
                productListViewModel.events.observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = { adapter.setStatus(it, true) })
        )
        // Relays list events to the tab view model when one exists.
        compositeDisposable.add(
                productListViewModel.listEvents()
                        .subscribeBy(onNext = { productTabViewModel?.listEvents?.onNext(it) })
        )
        // Rebinds every visible row when the view model toggles its signal.
        compositeDisposable.add(
                productListViewModel.toggleSignal
                        .subscribeBy(onNext = { adapter.notifyDataSetChanged() })
        )
        // A flag emission from the tab view model reloads this list.
        productTabViewModel?.flags?.let {
            compositeDisposable.add(it.hide().subscribeBy(onNext = { productListViewModel.reload() }))
        }

        // Opens product detail for a clicked item only when its cell is currently laid out.
        // throttleClicks limits rapid repeat clicks before the lookup runs.
        compositeDisposable.add(
                productListViewModel.itemClicks
                        .throttleClicks(resources)
                        .subscribeOn(Schedulers.io())
                        .subscribeBy(
                                onError = {},
                                onNext = { (position, productItem) ->
                                    binding.recyclerView.layoutManager?.let { layoutManager ->
                                        val section = adapter.contentAdapter
                                        val listSize = section.itemCount
                                        Timber.d("findProductItemView : $listSize : ${adapter.headerCount + position}")
                                        // The click position counts products only, so headerCount
                                        // is added to get the content index. Example: with 4
                                        // headers, product 0 is content item 4; indexes past the
                                        // content size give no view.
                                        val productPosition = position + adapter.headerCount
                                        val view = if (productPosition < listSize) {
                                            (section.getItem(productPosition) as? ProductListItemFactory.ProductCellItem)
                                                    ?.let { layoutManager.findViewByPosition(adapter.getAdapterPosition(it)) }
                                        } else {
                                            null
                                        }

                                        view?.let {
                                            val productImg = it.findViewById<ImageView>(R.id.product_imageView)
                                            // Navigation happens only when the cell has a product
                                            // image, because that ImageView is passed to
                                            // openProductDetail; a cell that is off-screen, or has
                                            // no image, ignores the click.
                                            if (productImg != null) {
                                                // screenName設定
                                                var screenName = "ProductCategory"
                                                if (screenContext == ScreenContext.Recommendation)
                                                    screenName = "ProductRecommendation"
                                                else if (screenContext == ScreenContext.RecentlyViewed)
                                                    screenName = "RecentlyViewed"

                                                analyticsManager.sendEvent(screenName,
                                                        "click_product", productItem.name,
                                                        repColorCode = productItem.repColorCode ?: "")
                                                navigator.openProductDetail(
                                                        productId = productItem.productId,
                                                        imageUrl = productItem.imageUrl,
                                                        imageView = productImg,
                                                        screenName = screenName,
                                                        l1Id = productItem.l1Id,
                                                        priceGroup = productItem.priceGroupSequence
                                                )
                                            }
                                        }
                                    }
                                }
                        )
        )

        // Each recentlyViewed emission opens the filter menu, after double-click prevention and a
        // 400 ms debounce that keeps only the last of a quick burst.
        compositeDisposable.add(
                productListViewModel.recentlyViewed.observeOn(AndroidSchedulers.mainThread())
                        .preventDoubleClick(doubleClickPreventer, AnyClick)
                        .debounce(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = {
                            if (cachedProducts.isNullOrEmpty()) {
                                // Captured only on the first opening, so the menu keeps the first
                                // colour list even if colorOptions changes later.
                                val colorOptions = productListViewModel.colorOptions
                                cachedProducts = colorOptions
                                productListViewModel.displayedColorOptions = colorOptions
                            }
                            val isTargetKeySearch = targetKey.isNotNullOrEmpty()
                            val fragment = FilterMenuFragment()
                            fragment.colors = cachedProducts
                            val bundle = Bundle()
                            bundle.putBoolean("from_text_search", false)
                            bundle.putBoolean("form_target_Key_search", isTargetKeySearch)
                            fragment.arguments = bundle
                            fragment.show(this.childFragmentManager, "")
                        })
        )
        // Opens the filter dialog for the emitted value with the same throttle and debounce; addTo
        // puts it in the same view-scoped container as the others.
        productListViewModel.filters.observeOn(AndroidSchedulers.mainThread())
                .preventDoubleClick(doubleClickPreventer, AnyClick)
                .debounce(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    FilterFragment.newInstance(it, false, targetKey.isNotNullOrEmpty()).show(
                            this.childFragmentManager,
                            ""
                    )
                })
                .addTo(compositeDisposable)

        // Opens the filter dialog fixed to the taxonomy category, again told whether this is a
        // target-key search.
        compositeDisposable.add(
                productListViewModel.taxonomyFilterRequests.observeOn(AndroidSchedulers.mainThread())
                        .preventDoubleClick(doubleClickPreventer, AnyClick)
                        .debounce(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = {
                            SearchFilterDialogFragment.newInstance(FilterCategory.TAXONOMY, false, targetKey.isNotNullOrEmpty()).show(this.childFragmentManager, "")
                        })
        )

        // Each emitted string is parsed as a Uri and dispatched through a newly built router.
        compositeDisposable.add(
                productListViewModel.deepLink.observeOn(AndroidSchedulers.mainThread())
                        .preventDoubleClick(doubleClickPreventer, AnyClick)
                        .debounce(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = {
                            DeepLinkRouter2(DeepLinkRouter(endpoint, navigator, "")).dispatch(Uri.parse(it))
                        })
        )

        // Opens store selection with O2O right away; unlike most of these streams it has no
        // debounce.
        compositeDisposable.add(
                productListViewModel.storeChange.observeOn(AndroidSchedulers.mainThread())
                        .preventDoubleClick(doubleClickPreventer, AnyClick)
                        .subscribeBy(onNext = {
                            navigator.openStoreSelection(this, StoreSelectionScenario.O2O)
                        })
        )

        // If the host activity already shows the search tab, the search screen opens with an empty
        // query; otherwise the activity switches to the search tab. Any other host does nothing.
        compositeDisposable.add(
                productListViewModel.homeTab.observeOn(AndroidSchedulers.mainThread())
                        .preventDoubleClick(doubleClickPreventer, AnyClick)
                        .debounce(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = {
                            val navigator = (activity as? HomeActivity)?.getSelectedMenuIndex()
                            if (navigator == SearchTab.SEARCH) {
                                // The local val named navigator shadows the field, so the injected
                                // navigator must be reached through this.
                                this.navigator.openSearch("")
                            } else {
                                (activity as? HomeActivity)?.selectTab(SearchTab.SEARCH)
                            }
                        })
        )

        // Each sortChange emission, after throttle and debounce, opens the cart through the
        // navigator.
        compositeDisposable.add(
            productListViewModel.sortChange.observeOn(AndroidSchedulers.mainThread())
                .preventDoubleClick(doubleClickPreventer, AnyClick)
                .debounce(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    this.navigator.openCart()
                })
        )

        // Opens the menu through the navigator with double-click prevention only.
        compositeDisposable.add(
                productListViewModel.menu.observeOn(AndroidSchedulers.mainThread())
                        .preventDoubleClick(doubleClickPreventer, AnyClick)
                        .subscribeBy(onNext = {
                            this.navigator.openMenu()
                        })
        )

        // The emitted pair's first and second values are passed to newInstance, and the resulting
        // dialog is shown as a child fragment.
        compositeDisposable.add(
                productListViewModel.storeSelections.observeOn(AndroidSchedulers.mainThread())
                        .preventDoubleClick(doubleClickPreventer, AnyClick)
                        .subscribeBy(onNext = {
                                GenderFragment.newInstance(it.first, it.second).show(
                                        this.childFragmentManager,
                                        ""
                                )
                        })
        )

        // Placeholder header rows so the list has its layout before data arrives, with an empty
        // banner and a count of 0. Unlike the per-emission list, the ViewDispatcher row is added
        // for every context; these rows stay until the first dataChanges emission calls
        // setContents again.
        val firstItems = ArrayList<BlankFragment>()

        firstItems.add(BlankFragment(CategoryBannerItem(emptyList())))
        firstItems.add(BlankFragment(SortData(0)))

        if (featureFlagsConfiguration.isSortEnabled() && this.screenContext.hasSortAndFilter()) {
            if (targetKey.isNullOrEmpty()) {
                firstItems.add(BlankFragment(FilterBarItem))
            }
        }

        firstItems.add(BlankFragment(ViewDispatcher))
        adapter.setContents(firstItems, false)

        // Only the fragment at tab position 0 resets the shared store selection flag.
        if (position == 0) {
            storeSelectionViewModel.selectionState.setFlag(false)
        }

        return binding.root
    }

    /**
     * clear leaves the container usable, so onCreateView can add to it again when the view is
     * recreated; dispose would make later additions dispose at once.
     */
    override fun onDestroyView() {
        // Subscriptions that onAttach added live in a separate container, cleared in onDetach.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Ends the tab scroll-position relay that onAttach started, so a later attach starts from an
     * empty container.
     */
    override fun onDetach() {
        attachDisposable.clear()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // The category event is sent on every resume, not only the first. categoryId is null when
        // no categoryId argument was given.
        if (screenContext == ScreenContext.Category) {
            (productListViewModel as? ProductListViewModel)?.let {
                // The cast limits this to the fragment-scoped view model. A null categoryId in the
                // taxonomy path is sent as a null string.
                it.belnolixDataCollectionManager.sendRequest("APPCATEGORY", categoryId = it.taxonomyPath.categoryId?.toString())
            }
        }
    }

    /**
     * A paging adapter over product list items. The fragment keeps headerCount and productsEmpty
     * current on each data emission, and filterAdapter holds the chips of the filter bar row.
     */
    class ProductListAdapter(
            val factory: ProductListItemFactory,
            val viewModel: ProductListViewModel2
    ) : PagingAdapter<BlankFragment>(factory, false, 20) {
        var headerCount = 0
        var productsEmpty = true
        val filterAdapter = ItemAdapter<ItemViewHolder>()

        override fun hasNoItems(): Boolean {
            // The empty state shows only when no more pages are loading and the last emission had
            // no products; productsEmpty starts true until data arrives.
            return !viewModel.isLoadingMore.get() && productsEmpty
        }

        /**
         * Builds the filter bar row. Chip order is store, size, colour, price, other, where store
         * needs its feature flag and no target key, price needs its flag, and other needs no
         * target key. Example: a target-key search with price enabled shows size, colour and
         * price. The adapter is cleared first so re-creating the row does not duplicate chips.
         */
        override fun createView(parent: RecyclerView): View {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewProductListFilterBinding.inflate(inflater, parent, false)
            binding.viewModel = viewModel
            val items = ArrayList<FilterChipItem>()
            if (viewModel.featureFlags.isStoreFilterEnabled() && !factory.isTargetKeySearch) {
                items.add(FilterChipItem(FilterCategory.STORE, viewModel, factory.region))
            }
            items.add(FilterChipItem(FilterCategory.SIZE, viewModel, factory.region))
            items.add(FilterChipItem(FilterCategory.COLOR, viewModel, factory.region))
            if (viewModel.featureFlags.isPriceFilterEnabled()) {
                items.add(FilterChipItem(FilterCategory.PRICE, viewModel, factory.region))
            }
            if (!factory.isTargetKeySearch) {
                items.add(FilterChipItem(FilterCategory.OTHER, viewModel, factory.region))
            }
            filterAdapter.clear()
            filterAdapter.addAll(items)
            val filterList = binding.filterList
            filterList.adapter = filterAdapter
            // The scroll listener gets the view model and binding. Any filterListState the view
            // model holds is restored into the new layout manager, so a recreated row keeps its
            // horizontal scroll.
            filterList.addOnScrollListener(FilterScrollListener(viewModel, binding))
            // 保存しておいたスクロール位置を復元
            viewModel.filterListState?.let { state ->
                filterList.layoutManager?.onRestoreInstanceState(state)
            }
            // Applies the bindings at once so the returned view is populated before the list lays
            // it out.
            binding.executePendingBindings()
            return binding.root
        }
    }

    /**
     * Scrolls to the top only when a change touches position 0, for example a new header list
     * inserted at 0. An appended page starting at, say, position 34 leaves the scroll position
     * alone.
     */
    class ScrollToTopObserver(val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                recyclerView.scrollToPosition(0)
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (fromPosition == 0 || toPosition == 0) {
                recyclerView.scrollToPosition(0)
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                recyclerView.scrollToPosition(0)
            }
        }
    }
}
