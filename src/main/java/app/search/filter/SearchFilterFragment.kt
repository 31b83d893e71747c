/*
 * Shows a full-screen filter dialog for a product list or a text search, seeded from the parent
 * screen's view model. onAttach resolves the fragment's own FilterViewModel, the parent's list or
 * search view model and the region. setupDialog then copies the parent's current selections into
 * the filter view model, configures it, subscribes to its streams and builds the adapter from
 * header-and-body cell pairs, one pair per enabled section. Each per-type stream reaches a cell
 * only after filterTypeChanges emits that type, which the fragment re-emits once the cells exist.
 * Subscriptions and property callbacks are kept until onDestroy releases them.
 */
package app.search.filter

import app.banner.ProductAggregations2
import app.analytics.AnalyticsTracker3
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.doOnPreDraw
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.config2.AppConfigBase
import app.config2.CountryCode
import app.config2.NetworkStateMonitor
import app.databinding.BaseCardBinding
import app.databinding.CheckoutBinding as DialogFilterBinding
import androidx.databinding.DataBindingUtil
import filter.FilterCategory
import filter.FilterType
import filter.ui.FilterStateViewModel
import filter.ui.FilterViewModel
import app.injection.Injectable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import app.navigation.AppNavigator
import app.preferences.StringStore
import app.product2.ProductListViewModel
import app.product2.ProductListViewModel2
import app.product2.SearchViewModel
import app.preferences.currentRegion

class SearchFilterFragment : DialogFragment(), Injectable {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var regionPreferences: StringStore

    @Inject
    lateinit var featureFlagsHolder: NetworkStateMonitor

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    @Inject
    lateinit var featureFlagsConfiguration: AppConfigBase

    /**
     * Scoped to this fragment's own ViewModelStore, so each dialog fragment instance has its own
     * filter state.
     */
    lateinit var searchFilterViewModel: FilterViewModel
    /**
     * Set in onAttach from the parent fragment; its runtime class is SearchViewModel or
     * ProductListViewModel, and setupDialog branches on that.
     */
    lateinit var productListViewModel: ProductListViewModel2
    /**
     * Read once in onAttach and used by the price section and formatPrice.
     */
    private lateinit var region: CountryCode
    /**
     * Backing field for colors; setupDialog passes it to configure, so it has to be set before the
     * dialog is set up to take effect.
     */
    private var filterOptions: List<ProductAggregations2.Color2>? = null

    /** The colour options the list screen hands over when it opens the filter. */
    var colors: List<ProductAggregations2.Color2>?
        get() = filterOptions
        set(value) {
            filterOptions = value
        }

    /**
     * Cleared in onDestroy, which disposes every subscription added in setupDialog.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Each callback added to an observable of the parent's view model is stored with its source,
     * so onDestroy can remove it; otherwise the parent's field would keep calling into this
     * fragment's filter state after the dialog is gone.
     */
    private val propertyCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()
    /**
     * Holds cells in pairs, a FilterGroupCell header followed by its ExpandableFilterCell body, in
     * the order addSection is called; the find methods scan it linearly.
     */
    private val sectionAdapter = GroupAdapter<GroupieViewHolder>()

    private lateinit var binding: DialogFilterBinding

    /**
     * Returns true if the filter was opened from a text search.
     *
     * @return true if from text search
     */
    fun isFromTextSearch(): Boolean =
        checkNotNull(arguments?.getBoolean("from_text_search"))

    /**
     * Bundle.getBoolean returns false for a missing key, so checkNotNull fails only when the
     * fragment has no arguments at all.
     */
    fun isFormTargetSearch(): Boolean =
        checkNotNull(arguments?.getBoolean("form_target_Key_search"))

    /**
     * The search view model belongs to the search screen that shows this filter, a product list's
     * own view model to the list screen that shows it (one per category tab). Either way this
     * returns the same instance the screen uses, and repeated calls here are cheap. The result is
     * always one of the two classes, which the casts below depend on.
     */
    fun getFilterViewModel(): ProductListViewModel2 {
        // requireParentFragment throws if this dialog was not added as a child fragment. Using the
        // parent as the store owner is what makes this the screen's own instance.
        return if (isFromTextSearch()) {
            ViewModelProvider(requireParentFragment(), viewModelFactory)[SearchViewModel::class.java]
        } else {
            ViewModelProvider(requireParentFragment(), viewModelFactory)[ProductListViewModel::class.java]
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved here so that setupDialog, which runs later when the dialog is created, can use
        // them.
        searchFilterViewModel =
            ViewModelProvider(this, viewModelFactory)[FilterViewModel::class.java]
        productListViewModel = getFilterViewModel()
        // Fixed for the life of the fragment; a region change after attach is not picked up.
        region = regionPreferences.currentRegion()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created so the custom style applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
    }

    override fun onDestroy() {
        // Streams are cleared first so no handler runs while the callbacks are being removed.
        compositeDisposable.clear()
        propertyCallbacks.forEach { (source, callback) -> source.removeOnPropertyChangedCallback(callback) }
        propertyCallbacks.clear()
        super.onDestroy()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Inflated without a parent because the root is handed to the dialog with setContentView
        // at the end of this method.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter, null, false)
        val vm = searchFilterViewModel.also {
            // Setting the variable here and calling executePendingBindings below makes the binding
            // reflect the view model before the list is shown.
            binding.setOrder(it)
        }

        // The same condition decides below whether the Store section is added, so store state is
        // seeded only when that section exists.
        if (featureFlagsConfiguration.isStoreFilterEnabled() && !isFormTargetSearch()) {
            vm.selectedStore = getFilterViewModel().storeObservable.get()
            vm.inventoryCondition = getFilterViewModel().inventoryConditionObservable.get()
        }
        // addAll appends the parent's current selections; a null value from the parent adds
        // nothing.
        vm.selectedColors.addAll(getFilterViewModel().selectedColorsObservable.get() ?: emptyList())
        // selectedBrands is seeded from selectedSizesObservable, and its contents later form the
        // SIZE section subtitle.
        vm.selectedBrands.addAll(getFilterViewModel().selectedSizesObservable.get() ?: emptyList())
        vm.selectedPrices.addAll(getFilterViewModel().selectedPricesObservable.get() ?: emptyList())
        if (!isFormTargetSearch()) {
            // Only seeded when the Other section is added, which has the same condition.
            vm.selectedSizes.addAll(getFilterViewModel().selectedFlags.get() ?: emptyList())
        }

        // A search parent also carries gender, category and subcategory selections and its query;
        // a list parent passes its taxonomy path, keyword and itself instead.
        if (getFilterViewModel() is SearchViewModel) {
            vm.selectedGender = getFilterViewModel().genderTaxonomy.get()
            vm.selectedCategory = getFilterViewModel().classTaxonomy.get()
            vm.selectedSubcategory = getFilterViewModel().categoryTaxonomy.get()
            vm.configure(
                isFromTextSearch(),
                getFilterViewModel().aggregations,
                getFilterViewModel().totalCount,
                (getFilterViewModel() as SearchViewModel).query,
                filterOptions = filterOptions
            )
        } else {
            // Relies on getFilterViewModel returning ProductListViewModel whenever the parent is
            // not a SearchViewModel.
            val listViewModel = getFilterViewModel() as ProductListViewModel
            vm.configure(
                isFromTextSearch(),
                listViewModel.aggregations,
                listViewModel.totalCount,
                taxonomyPath = listViewModel.taxonomyPath,
                keyword = listViewModel.keyword,
                filterOptions = filterOptions,
                listViewModel = listViewModel
            )
        }

        // Mirror store and inventory selections of the list screen into the filter view model
        val storeState = getFilterViewModel().storeObservable
        // Keeps the filter in step when the parent's store changes while the dialog is open.
        storeState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // check throws IllegalStateException if the sender is not an ObservableField.
                check(sender is ObservableField<*>) {
                    "onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $storeState"
                }
                // A null store is ignored, so clearing the parent's store leaves the filter's last
                // store in place.
                val store = sender.get() as ProductAggregations2.Store2?
                if (store != null) {
                    // Feeds pageInfoState, which drives the STORE cell refresh subscribed below.
                    searchFilterViewModel.pageInfoState.onNext(store)
                    searchFilterViewModel.selectedStore = store
                }
            }
        }.also { propertyCallbacks += storeState to it })
        val inventoryConditionState = getFilterViewModel().inventoryConditionObservable
        inventoryConditionState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                check(sender is ObservableField<*>) {
                    "onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $inventoryConditionState"
                }
                // As with the store, a null condition is ignored rather than copied.
                val condition = sender.get() as ProductAggregations2.InventoryCondition?
                if (condition != null) {
                    // Feeds inventoryConditionState, which drives the INVENTORY_CONDITION cell
                    // refresh below.
                    searchFilterViewModel.inventoryConditionState.onNext(condition)
                    searchFilterViewModel.inventoryCondition = condition
                }
            }
        }.also { propertyCallbacks += inventoryConditionState to it })

        // Each stream below needs both a value in its subject and a matching filterTypeChanges
        // emission before it fires; observeOn moves the cell update to the main thread.
        compositeDisposable += collectFilter(searchFilterViewModel.pageInfoState, FilterType.STORE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                findFilterItem(FilterType.STORE).notifyChanged()
            })
        compositeDisposable += collectFilter(searchFilterViewModel.inventoryConditionState, FilterType.INVENTORY_CONDITION)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                findFilterItem(FilterType.INVENTORY_CONDITION).notifyChanged()
            })
        // brandStates is paired with FilterType.SIZE and handed to SizeItemsHandler.
        compositeDisposable += collectFilter(searchFilterViewModel.brandStates, FilterType.SIZE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = SizeItemsHandler(this))
        // The mapped value, not the raw colour state, reaches the COLOR section updater.
        compositeDisposable += collectFilter(searchFilterViewModel.colorStates, FilterType.COLOR)
            .observeOn(AndroidSchedulers.mainThread())
            .map(ProductEntryMapper(this))
            .subscribeBy(onNext = { ColorSectionUpdater(findFilterItem(FilterType.COLOR))(it) })
        compositeDisposable += collectFilter(searchFilterViewModel.priceStates, FilterType.PRICE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                findFilterItem(FilterType.PRICE).notifyChanged()
            })
        // sizeStates is paired with FilterType.OTHER; the state value itself is discarded and only
        // the cell is refreshed.
        compositeDisposable += collectFilter(searchFilterViewModel.sizeStates, FilterType.OTHER)
            .observeOn(AndroidSchedulers.mainThread())
            .map { findFilterItem(FilterType.OTHER) }
            .subscribeBy(onNext = { item ->
                item.notifyChanged()
            })
        // findFilterItem throws if no added cell lists GENDER, and the cast assumes that cell is a
        // TaxonomyFilterCell, as the taxonomy section below creates.
        compositeDisposable += collectFilter(searchFilterViewModel.genderOptions, FilterType.GENDER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                (findFilterItem(FilterType.GENDER) as TaxonomyFilterCell).bindGenderOptions(searchFilterViewModel.selectedGender?.id, it)
            })
        compositeDisposable += collectFilter(searchFilterViewModel.categoryOptions, FilterType.CATEGORY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = CategoryListHandler(this))
        compositeDisposable += collectFilter(searchFilterViewModel.subcategoryOptions, FilterType.SUBCATEGORY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = SubcategoryListHandler(this))
        // Unlike the streams above, these four have no observeOn, so their handlers run on
        // whatever thread the subjects emit on.
        compositeDisposable += searchFilterViewModel.sectionChanged.subscribeBy(onNext = FilterSectionUpdater(this))
        // first() throws on a category whose filterTypes list is empty.
        compositeDisposable += searchFilterViewModel.sectionRemoved.subscribeBy(onNext = { type ->
            findFilterItem(type.filterTypes.first()).notifyChanged()
        })
        compositeDisposable += searchFilterViewModel.sectionRefresh.subscribeBy(onNext = { category ->
            findSectionHeader(category).notifyChanged()
        })
        compositeDisposable += searchFilterViewModel.filterResults.subscribeBy(onNext = FilterSelectionHandler(this))
        // On reset only the headers are refreshed, which recomputes their subtitles.
        compositeDisposable += searchFilterViewModel.reset
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                sectionHeaders().forEach { it.notifyChanged() }
            })
        // On cleared the whole adapter is redrawn, headers and bodies alike.
        compositeDisposable += searchFilterViewModel.cleared
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                sectionAdapter.notifyDataSetChanged()
            })

        // Applies the pending binding now, before the list is attached.
        binding.executePendingBindings()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Section: Store
        if (featureFlagsConfiguration.isStoreFilterEnabled() && !isFormTargetSearch()) {
            // Shown only when the store flag is on and this is not a target search, matching the
            // seeding step above.
            addSection(FilterCategory.STORE) { section ->
                StoreSectionCell(searchFilterViewModel, section, true)
            }
        }

        // Section: Gender - Category - Subcategory
        if (isFromTextSearch()) {
            // The initializer runs inside addSection, after the section view model is bound, so
            // this subscription starts before the cell exists; its callback finds the header by
            // lookup.
            addSection(FilterCategory.TAXONOMY) { section ->
                compositeDisposable += section.appliedFilters
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        findSectionHeader(FilterCategory.TAXONOMY).notifyChanged()
                    }
                // The body cell is keyed by GENDER, which lets the gender stream above find it.
                TaxonomyFilterCell(section, FilterType.GENDER, true)
            }
        }

        // Section: Size
        addSection(FilterCategory.SIZE) { section ->
            SizeSectionCell(section, true)
        }

        // Section: Colour
        addSection(FilterCategory.COLOR) { section ->
            ColorFilterSection(section, true)
        }

        // Section: Price
        if (featureFlagsConfiguration.isPriceFilterEnabled()) {
            // aggregations!! throws if the parent has no aggregations while the price flag is on.
            addSection(FilterCategory.PRICE) { section ->
                PriceFilterCell(section, searchFilterViewModel, getFilterViewModel().aggregations!!.prices, region, true)
            }
        }

        // Section: Other
        if (!isFormTargetSearch()) {
            // Target searches skip the Other section, matching the seeding of selectedSizes above.
            addSection(FilterCategory.OTHER) { section ->
                FlagFilterSection(section, true)
            }
        }

        // Apply copies every section's selection into the list and reloads it.
        compositeDisposable += searchFilterViewModel.applied.subscribeBy(onNext = ProductListFilterUpdater(this))

        // Set after every section is added. For example, a text search with both flags on and no
        // target search has six sections, so twelve items with headers at even positions.
        binding.recyclerView.adapter = sectionAdapter
        // configure() above announced the options before these streams were wired: announce the added sections' types again.
        sectionAdapter.let { a -> (0 until a.itemCount).map(a::getItem) }.filterIsInstance<ExpandableFilterCell>()
            .forEach { it.type.filterTypes.forEach(searchFilterViewModel.filterTypeChanges::onNext) }
        // Waits for layout so the scroll lands at the first header once items are measured.
        binding.recyclerView.doOnPreDraw {
            binding.recyclerView.scrollToPosition(0)
        }
        // The dialog's only content is the inflated binding root.
        dialog.setContentView(binding.root)

        // Sent once per setupDialog call, after the view is built.
        firebaseAnalyticsManager.sendScreenView(
            "/app/search/filter",
            SearchFilterFragment::class.java.name,
            pageGroup = "l3",
        )
    }

    /**
     * Combines [source] with the filter events of the given [type].
     */
    private fun <T : Any> collectFilter(
        source: BehaviorSubject<T>,
        type: FilterType
    ): io.reactivex.rxjava3.core.Observable<T> {
        // Passes only emissions equal to the requested type.
        val filterEvents = searchFilterViewModel.filterTypeChanges.filter { it == type }
        // combineLatest emits on each emission from either side once both have emitted, and the
        // type is dropped. If the source holds X and COLOR is announced twice, the COLOR stream
        // emits X twice.
        return Observables.combineLatest(source, filterEvents)
            .map { (value, _) -> value }
    }

    private fun getSectionViewModel(type: FilterCategory): FilterStateViewModel {
        val sectionViewModel =
            ViewModelProvider(this, viewModelFactory)[type.name, FilterStateViewModel::class.java]
        // keyword carries the section title shown in the header.
        sectionViewModel.keyword.set(getString(type.title))
        // Registers the section with the filter view model before any cell is built from it.
        searchFilterViewModel.bindSection(type, sectionViewModel)
        return sectionViewModel
    }

    /**
     * Inline, so the initializer lambda may subscribe and use compositeDisposable directly.
     */
    private inline fun addSection(
        type: FilterCategory,
        sectionInitializer: (FilterStateViewModel) -> ExpandableFilterCell
    ) {
        val sectionBody: FilterStateViewModel = getSectionViewModel(type)
        val sectionCell: ExpandableFilterCell = sectionInitializer(sectionBody)
        // The header is added immediately before its body, keeping the pair layout the adapter
        // relies on.
        sectionAdapter.add(FilterGroupCell(sectionBody, sectionCell, type))
        sectionAdapter.add(sectionCell)
    }

    /**
     * Builds the subtitle for one category from the filter view model's selections and writes it
     * into the header's own view model.
     */
    fun updateSectionSubtitle(type: FilterCategory, headerBinding: BaseCardBinding) {
        val searchFilter = searchFilterViewModel
        val subtitle = when (type) {
            FilterCategory.STORE -> {
                // With no condition chosen, the ONLINE_ONLY label is shown.
                getString((searchFilter.inventoryCondition ?: ProductAggregations2.InventoryCondition.ONLINE_ONLY).labelId)
            }
            FilterCategory.SIZE -> {
                searchFilter.selectedBrands.joinToString(", ") { it.name }
            }
            FilterCategory.COLOR -> {
                searchFilter.selectedColors.joinToString(", ") { it.name }
            }
            // Keeps only selections still present in their current option lists, joined with " >
            // ". If gender and subcategory are present but category is not, the result is "gender
            // > subcategory".
            FilterCategory.TAXONOMY -> {
                listOfNotNull(
                    searchFilter.selectedGender?.takeIf {
                        searchFilter.genderOptions.value?.contains(it) == true
                    }?.name,
                    searchFilter.selectedCategory?.takeIf {
                        searchFilter.categoryOptions.value?.contains(it) == true
                    }?.name,
                    searchFilter.selectedSubcategory?.takeIf {
                        searchFilter.subcategoryOptions.value?.contains(it) == true
                    }?.name,
                ).joinToString(" > ")
            }
            FilterCategory.PRICE -> {
                // A non-empty selectedPrices is read as a min at index 0 and a max at index 1, so
                // it must hold at least two entries.
                if (searchFilter.selectedPrices.isNotEmpty()) {
                    val min = searchFilter.selectedPrices[0]
                    val max = searchFilter.selectedPrices[1]
                    resources.getString(
                        R.string.price_range_subtitle,
                        formatPrice(min),
                        formatPrice(max)
                    )
                } else ""
            }
            FilterCategory.OTHER -> {
                searchFilter.selectedSizes.joinToString(", ") { it.name }
            }
        }
        headerBinding.viewModel?.let { section ->
            section.selectedKeyword.set(subtitle)
            // isActive is true when the subtitle is blank or null, that is, when nothing is
            // selected.
            section.isActive.set(section.selectedKeyword.get().isNullOrBlank())
        }
    }

    private fun formatPrice(price: ProductAggregations2.Price2): String {
        // Float.MAX_VALUE marks an open upper bound and is shown as a text label instead of a
        // number.
        if (price.value == Float.MAX_VALUE) {
            return getString(R.string.text_app_price_max)
        }
        return price.formatForRegion(region)
    }

    private fun sectionHeaders(): List<FilterGroupCell> {
        val items = (0 until sectionAdapter.itemCount).map { sectionAdapter.getItem(it) }
        // Keeps only the headers, in adapter order, dropping the body cells.
        return items.mapNotNull { it as? FilterGroupCell }
    }

    /**
     * Returns the first body cell whose category lists the type, and throws
     * IllegalArgumentException if none is present.
     */
    fun findFilterItem(type: FilterType): ExpandableFilterCell {
        for (i in 0 until sectionAdapter.itemCount) {
            val item = sectionAdapter.getItem(i)
            if (item is ExpandableFilterCell && item.type.filterTypes.contains(type)) {
                return item
            }
        }
        throw IllegalArgumentException("Not found $type")
    }

    /**
     * Returns the first header of that category, and throws IllegalArgumentException if its
     * section was not added.
     */
    fun findSectionHeader(type: FilterCategory): FilterGroupCell {
        for (i in 0 until sectionAdapter.itemCount) {
            val item = sectionAdapter.getItem(i)
            if (item is FilterGroupCell && item.category == type) {
                return item
            }
        }
        throw IllegalArgumentException("Not found $type")
    }

    fun showOptionPicker(options: Map<String, Any?>, title: String, type: FilterType) {
        // A missing or non-Int selected_position leaves the picker without an initial position.
        val selectedPosition = options["selected_position"] as? Int
        @Suppress("UNCHECKED_CAST")
        val allOptions = options["all_options"] as? List<String> ?: emptyList()
        @Suppress("UNCHECKED_CAST")
        val allOptionIds = options["all_option_ids"] as? List<Int?> ?: emptyList()
        // The listener receives both the labels and the ids, so the choice made in the picker can
        // be turned into a selection of this filter type.
        val listener = FilterItemSelectedListener(allOptionIds, this, type, allOptions)
        val picker = ItemPickerFragment()
        picker.arguments = Bundle().apply {
            putString("args_title", title)
            selectedPosition?.let { putInt("args_initial_position", it) }
            putStringArray("args_items", allOptions.toTypedArray())
        }
        picker.listener = listener
        // Shown through the fragment manager that holds this dialog, with no tag.
        picker.show(parentFragmentManager, null)
    }

    companion object {
        const val REQUEST_CODE_PLACEHOLDER = 0
    }
}
