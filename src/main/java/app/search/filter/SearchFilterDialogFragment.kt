/*
 * A dialog that shows a single filter section for either a product list or a text search, chosen
 * by the arguments written in newInstance. setupDialog copies the list view model's current
 * selection into a FilterViewModel, builds the cell for the section, and configures the filter
 * view model from either a SearchViewModel or a ProductListViewModel. It then subscribes updaters
 * that redraw the cell whenever a matching filter type change is announced. Subscriptions and
 * property callbacks collected during setup are released in onDestroy.
 */
package app.search.filter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.config2.CountryCode
import app.config2.NetworkStateMonitor
import app.databinding.ListScreenBinding2
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import app.injection.Injectable
import app.injection.Trackable
import app.navigation.AppNavigator
import app.preferences.StringStore
import app.preferences.currentRegion
import app.product2.ProductListViewModel
import app.product2.ProductListViewModel2
import app.product2.SearchViewModel
import extensions.getViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import filter.FilterCategory
import filter.FilterType
import filter.ui.FilterViewModel
import filter.ui.FilterStateViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class SearchFilterDialogFragment : DialogFragment(), Injectable, Trackable {

    /**
     * Holds the one cell that setupDialog builds for the chosen section and backs the dialog's
     * recycler view.
     */
    val sectionAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Collects every Rx subscription made in setupDialog; onDestroy clears it, which disposes them
     * all.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Undo actions for the property-changed callbacks that the STORE section adds to the list view
     * model's observables; onDestroy runs each one so those observables stop calling into this
     * fragment.
     */
    private val propertyCallbackRemovals = mutableListOf<() -> Unit>()

    private lateinit var region: CountryCode

    /**
     * Bundle.getBoolean yields false when the key is absent, so checkNotNull throws only when the
     * fragment has no arguments at all.
     */
    val isFromTextSearch: Boolean
        get() = checkNotNull(arguments?.getBoolean(Factory.FROM_TEXT_SEARCH))

    /**
     * The list the menu filters. A product list's own view model belongs to the list screen that shows this menu (one
     * per category tab), not to the activity, which held a second one with no category path.
     */
    val searchViewModel: ProductListViewModel2
        get() {
            // Text searches use the activity-scoped SearchViewModel. Otherwise the
            // ProductListViewModel comes from the parent fragment's store, and
            // requireParentFragment throws when there is no parent. Each read goes back through
            // the provider, which returns the stored instance instead of creating a new one.
            return if (isFromTextSearch) requireActivity().getViewModel(
                viewModelFactory,
                SearchViewModel::class.java
            ) else ViewModelProvider(requireParentFragment(), viewModelFactory)[ProductListViewModel::class.java]
        }
    val isFromTargetKeySearch: Boolean
        get() = checkNotNull(arguments?.getBoolean(Factory.FROM_TARGET_KEY_SEARCH))

    @Inject
    lateinit var regionPreferences: StringStore
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigator: AppNavigator
    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    lateinit var binding: ListScreenBinding2
    /**
     * Scoped to this dialog and created in onAttach, so it already exists when setupDialog reads
     * it.
     */
    lateinit var searchFilterViewModel: FilterViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        searchFilterViewModel =
            ViewModelProvider(this, viewModelFactory).get(FilterViewModel::class.java)
        region = regionPreferences.currentRegion()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
    }

    /**
     * Disposes the streams and detaches the property callbacks; the list is then emptied so that
     * no removal runs a second time.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        propertyCallbackRemovals.forEach { it() }
        propertyCallbackRemovals.clear()
        super.onDestroy()
    }

    /**
     * Tracking is on and page tracking is required, but no screen category or screen name is
     * given.
     */
    override val isTrackingEnabled: Boolean get() {
        return true
    }

    override val isPageTrackingRequired: Boolean get() {
        return true
    }

    override val screenCategory: String? get() {
        return null
    }

    override val screenName: String? get() {
        return null
    }

    /**
     * Emits the latest value of [source] each time the filter view model reports a change
     * for the given filter [type].
     */
    fun <T : Any> observeFilterSource(source: BehaviorSubject<T>, type: FilterType): Observable<T> {
        // combineLatest waits until source holds a value and a matching type has been announced.
        // After that, a new source value also emits on its own. For example, announcing COLOR
        // never re-emits a SIZE source.
        val typeChanges = searchFilterViewModel.filterTypeChanges.filter { it == type }
        return Observables.combineLatest(source, typeChanges).map { it.first }
    }

    /**
     * Builds the screen in a fixed order: seed the filter view model from the list, create the
     * section's cell, configure the view model, wire the update streams, and then announce the
     * section's filter types again so that the new streams emit.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent because the root is handed to the dialog itself at the end of
        // this method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_filter, null, false)

        binding.setSecondModel(filterSectionType)
        binding.userModel = searchFilterViewModel

        // Seeds the filter view model with the list's current selection so the section opens
        // showing it; null lists count as empty, and addAll appends to whatever the collections
        // already hold.
        with(searchFilterViewModel) {
            selectedStore = searchViewModel.storeObservable.get()
            inventoryCondition = searchViewModel.inventoryConditionObservable.get()
            selectedBrands.addAll(searchViewModel.selectedSizesObservable.get() ?: emptyList())
            selectedColors.addAll(searchViewModel.selectedColorsObservable.get() ?: emptyList())
            selectedGender = searchViewModel.genderTaxonomy.get()
            selectedCategory = searchViewModel.classTaxonomy.get()
            selectedSubcategory = searchViewModel.categoryTaxonomy.get()
            selectedSizes.addAll(searchViewModel.selectedFlags.get() ?: emptyList())
            selectedPrices.addAll(searchViewModel.selectedPricesObservable.get() ?: emptyList())
        }

        // Applies the pending binding expressions now, with both models set, instead of waiting
        // for the next frame.
        binding.executePendingBindings()

        val filterSectionType = filterSectionType
        // Each named section keeps its own FilterStateViewModel under that name in this dialog's
        // store; the unnamed case falls back to the default key.
        val stateVM = when (filterSectionType.name) {
            null -> ViewModelProvider(this, viewModelFactory).get(FilterStateViewModel::class.java)
            else -> ViewModelProvider(this, viewModelFactory).get(
                filterSectionType.name,
                FilterStateViewModel::class.java
            )
        }
        stateVM.keyword.set(getString(filterSectionType.title))
        searchFilterViewModel.bindSection(filterSectionType, stateVM)

        // Picks one cell for the dialog by section; every branch passes false for its text-search
        // or initial-expansion flag, whatever isFromTextSearch holds.
        val cell: ExpandableFilterCell = when (filterSectionType) {
            FilterCategory.STORE -> StoreSectionCell(
                viewModel = searchFilterViewModel,
                stateViewModel = stateVM,
                isFromTextSearch = false
            )
            FilterCategory.SIZE -> SizeSectionCell(
                stateViewModel = stateVM,
                isFromTextSearch = false
            )
            FilterCategory.COLOR -> ColorFilterSection(
                viewModel = stateVM,
                expandedByDefault = false
            )
            FilterCategory.TAXONOMY -> TaxonomyFilterCell(
                viewModel = stateVM,
                tag = FilterType.GENDER,
                initiallyExpanded = false
            )
            // The !! throws NullPointerException if the list has no aggregations when the PRICE
            // section opens.
            FilterCategory.PRICE -> PriceFilterCell(
                stateVM,
                searchFilterViewModel,
                searchViewModel.aggregations!!.prices,
                region,
                false
            )
            FilterCategory.OTHER -> FlagFilterSection(
                stateViewModel = stateVM,
                isFromTextSearch = false
            )
        }

        sectionAdapter.add(cell)
        binding.recyclerView.adapter = sectionAdapter

        searchFilterViewModel.currentSection = filterSectionType
        // Smart casting is not possible because searchViewModel has a custom getter, so it is cast
        // explicitly; the cast in the else branch throws ClassCastException if the model is
        // neither type.
        if (searchViewModel is SearchViewModel) {
            val searchVM = searchViewModel as SearchViewModel
            searchFilterViewModel.configure(
                isFromTextSearch = isFromTextSearch,
                productSearch = searchVM.aggregations,
                searchTerm = searchVM.query,
                totalCount = searchVM.totalCount
            )
        } else {
            val productListViewModel = searchViewModel as ProductListViewModel
            searchFilterViewModel.configure(
                isFromTextSearch = isFromTextSearch,
                productSearch = productListViewModel.aggregations,
                keyword = productListViewModel.keyword,
                taxonomyPath = productListViewModel.taxonomyPath,
                filterOptions = productListViewModel.initialColors,
                listViewModel = productListViewModel
            )
        }

        // Only the store section listens to the list's store and inventory-condition observables
        // directly; each removal is recorded as soon as its callback is added, so onDestroy
        // detaches exactly what was attached.
        if (filterSectionType == FilterCategory.STORE) {
            val pageInfoState = searchViewModel.storeObservable
            val pageInfoListener = FilterChangeListener(pageInfoState, this)
            pageInfoState.addOnPropertyChangedCallback(pageInfoListener)
            propertyCallbackRemovals.add { pageInfoState.removeOnPropertyChangedCallback(pageInfoListener) }
            val inventoryConditionState = searchViewModel.inventoryConditionObservable
            val inventoryConditionListener = SecondaryFilterListener(inventoryConditionState, this)
            inventoryConditionState.addOnPropertyChangedCallback(inventoryConditionListener)
            propertyCallbackRemovals.add {
                inventoryConditionState.removeOnPropertyChangedCallback(inventoryConditionListener)
            }
        }

        // Each branch pairs a filter view model source with its filter type and switches to the
        // main thread before the updater touches the cell; COLOR and OTHER also map the states
        // into items on that thread.
        when (filterSectionType) {
            FilterCategory.STORE -> {
                compositeDisposable += observeFilterSource(
                    searchFilterViewModel.pageInfoState,
                    FilterType.STORE
                ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onNext = StoreSelectionUpdater(cell)
                )

                compositeDisposable += observeFilterSource(
                    searchFilterViewModel.inventoryConditionState,
                    FilterType.INVENTORY_CONDITION
                ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onNext = StoreFilterUpdater(cell)
                )

                // Store clicks lead to navigation through SearchNavigationHandler; this stream is
                // not gated by type changes.
                compositeDisposable += searchFilterViewModel.clickSubject.subscribeBy(
                    onNext = SearchNavigationHandler(this)
                )
            }
            FilterCategory.SIZE -> {
                compositeDisposable += observeFilterSource(
                    searchFilterViewModel.brandStates,
                    FilterType.SIZE
                ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onNext = SizeItemsMapper(cell, this)
                )
            }
            FilterCategory.COLOR -> {
                compositeDisposable += observeFilterSource(
                    searchFilterViewModel.colorStates,
                    FilterType.COLOR
                ).observeOn(AndroidSchedulers.mainThread())
                    .map(ColorItemsMapper(this))
                    .subscribeBy(onNext = ColorSectionUpdater(cell))
            }
            // The taxonomy section feeds three levels, gender, category and subcategory, into the
            // same cell, each gated by its own filter type.
            FilterCategory.TAXONOMY -> {
                compositeDisposable += observeFilterSource(
                    searchFilterViewModel.genderOptions,
                    FilterType.GENDER
                ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onNext = TaxonomySectionUpdater(cell, this)
                )

                compositeDisposable += observeFilterSource(
                    searchFilterViewModel.categoryOptions,
                    FilterType.CATEGORY
                ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onNext = SecondaryTaxonomySectionUpdater(cell, this)
                )

                compositeDisposable += observeFilterSource(
                    searchFilterViewModel.subcategoryOptions,
                    FilterType.SUBCATEGORY
                ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onNext = FilterSectionUpdater2(cell, this)
                )
            }
            FilterCategory.PRICE -> {
                compositeDisposable += observeFilterSource(
                    searchFilterViewModel.priceStates,
                    FilterType.PRICE
                ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onNext = PriceSectionUpdater(cell)
                )
            }
            FilterCategory.OTHER -> {
                compositeDisposable += observeFilterSource(
                    searchFilterViewModel.sizeStates,
                    FilterType.OTHER
                ).observeOn(AndroidSchedulers.mainThread())
                    .map(FilterItemsMapper(this))
                    .subscribeBy(onNext = FlagSectionUpdater(cell))
            }
        }

        // configure() above announced the section's options before these streams were wired: announce them again.
        filterSectionType.filterTypes.forEach(searchFilterViewModel.filterTypeChanges::onNext)

        // For every section, errors from the filter view model are shown as snackbar messages on
        // the main thread.
        compositeDisposable += searchFilterViewModel.observeErrorData().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = SnackbarMessageHandler(this)
        )

        // Only the taxonomy section relabels its filter types from the state's results.
        if (filterSectionType == FilterCategory.TAXONOMY) {
            compositeDisposable += stateVM.filterResults
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FilterTypeLabelHandler(this))
        }

        // Apply copies the section's selection into the list and reloads it.
        compositeDisposable += searchFilterViewModel.applied.subscribeBy(onNext = SearchFilterStateUpdater(this))

        // The dialog shows the inflated root only after all the wiring is done.
        dialog.setContentView(binding.root)

    }

    /**
     * Read from the arguments on every access; checkNotNull throws when the key is missing, and
     * the cast throws ClassCastException for any other serializable value.
     */
    val filterSectionType: FilterCategory
        get() {
            val argument = checkNotNull(arguments?.getSerializable(FILTER_SECTION_TYPE))
            return argument as FilterCategory
        }

    fun showOptionsDialog(model: Map<*, *>, filterTitle: String, type: FilterType) {
        // The map is untyped: a selected position that is not an Int leaves the picker without an
        // initial position, and missing option lists become empty.
        val selectedPosition = model["selected_position"] as? Int
        val options: List<String> = model["all_options"] as? List<String> ?: emptyList()

        val ids: List<Int> = model["all_option_ids"] as? List<Int> ?: emptyList()

        val picker = ItemPickerFragment().apply {
            arguments = Bundle().apply {
                putString("args_title", filterTitle)
                selectedPosition?.let {
                    putInt("args_initial_position", it)
                }
                putStringArray("args_items", options.toTypedArray())
            }
            // The listener gets the filter type along with the id and label lists read above.
            listener = FilterOptionClickListener(this@SearchFilterDialogFragment, type, ids, options)
        }
        picker.show(parentFragmentManager, null)
    }


    /**
     * The argument keys are private, so newInstance is the only place in this file that writes
     * them.
     */
    companion object Factory {
        private const val FILTER_SECTION_TYPE = "filter_section_type"
        private const val FROM_TEXT_SEARCH = "from_text_search"
        private const val FROM_TARGET_KEY_SEARCH = "from_target_key_search"
        const val DEFAULT_REQUEST_CODE = 0

        /**
         * @param [filterSectionType] Type of the filter section
         * @param [isFromTextSearch] Indicates if this fragment is invoked from a text search
         */
        fun newInstance(
            filterSectionType: FilterCategory,
            isFromTextSearch: Boolean,
            isFromTargetKeySearch: Boolean
        ): SearchFilterDialogFragment {
            // All three arguments are always written, so the checkNotNull getters above do not
            // fail for instances built here.
            return SearchFilterDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FILTER_SECTION_TYPE, filterSectionType)
                    putBoolean(FROM_TEXT_SEARCH, isFromTextSearch)
                    putBoolean(FROM_TARGET_KEY_SEARCH, isFromTargetKeySearch)
                }
            }
        }
    }

}
