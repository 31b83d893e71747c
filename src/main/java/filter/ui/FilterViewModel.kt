/*
 * Holds a product filter screen's selections and turns them into a saved search condition. The
 * selections are four lists, a three-level taxonomy of gender, category and subcategory, and an
 * inventory condition. Aggregation data enters through applyFilterData, which publishes option
 * lists and per-option checked states on BehaviorSubjects. Bound sections send their events back
 * through bindSection, and the view model relays them on its PublishSubjects. Each selection
 * change ends in updateHasSelection and emitFilterQuery, which hands the assembled query to the
 * repository. The static configure stores the query context and subscribes to the repository's
 * product list stream.
 */
package filter.ui

import app.banner.ProductAggregations2
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import app.product2.FilterOptionsCache
import app.product2.ProductListViewModel
import app.product2.ProductListViewModel.TaxonomyPath
import app.product2.ProductListViewModel2
import app.product2.ProductRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import filter.FilterCategory
import filter.FilterType
import viewmodel.UseCaseViewModel
import java.util.WeakHashMap
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Takes the repository as its use case, which is also handed to the base class, the config read
 * for the color-grouping switch, and the cache that applyFilters updates.
 */
class FilterViewModel(
    private val useCase: ProductRepository,
    private val featureFlags: AppConfigBase,
    private val filterManager: FilterOptionsCache
) : UseCaseViewModel(useCase) {

    val sectionChanged = PublishSubject.create<FilterCategory>()
    val reset = PublishSubject.create<SingletonHolder>()
    val sectionRemoved = PublishSubject.create<FilterCategory>()
    val cleared = PublishSubject.create<SingletonHolder>()
    @JvmField val applied = PublishSubject.create<SingletonHolder>()
    /**
     * Published with TAXONOMY after a taxonomy pick and with STORE after an inventory-condition
     * change.
     */
    val sectionRefresh = PublishSubject.create<FilterCategory>()
    /**
     * Set only by configure. When hierarchical is false, emitFilterQuery sends initialSelection's
     * fixed ids instead of the live taxonomy picks.
     */
    private var query: String? = null
    private var hierarchical: Boolean = false
    private var initialSelection: TaxonomyPath? = null
    private var catalogId: String? = null

    /**
     * The renamed setters keep these properties from clashing on the JVM with the explicit
     * setInventoryCondition, setSelectedGender and setSelectedCategory methods. Assigning a
     * property directly skips those methods' cascades, refreshes and query emission.
     */
    @set:JvmName("setInventoryConditionProperty")
    var inventoryCondition: ProductAggregations2.InventoryCondition? = null
    @set:JvmName("setSelectedGenderProperty")
    var selectedGender: ProductAggregations2.Taxonomy? = null
    @set:JvmName("setSelectedCategoryProperty")
    var selectedCategory: ProductAggregations2.Taxonomy? = null
    var selectedSubcategory: ProductAggregations2.Taxonomy? = null

    /**
     * The last section whose filters were applied. clearSelections without clearAll clears only
     * this section's list.
     */
    var currentSection: FilterCategory? = null

    private var productListViewModel: ProductListViewModel2? = null

    private var items: List<ProductAggregations2.Color2> = emptyList()
    /**
     * The widest color list seen so far, kept by applyFilterData. emitFilterQuery expands grouped
     * colors from it, and the store stream passes it to applyFilters.
     */
    private var allColors: List<ProductAggregations2.Color2> = items
    var selectedStore: ProductAggregations2.Store2? = null
    val pageInfo get() = selectedStore

    // Filter states
    val pageInfoState = BehaviorSubject.create<ProductAggregations2.Store2>()
    val inventoryConditionState = BehaviorSubject.create<ProductAggregations2.InventoryCondition>()
    /**
     * Each map pairs an option with its checked state. The maps are rebuilt on every
     * applyFilterData from the selection lists as they are at that moment.
     */
    val colorStates = BehaviorSubject.create<Map<ProductAggregations2.Color2, ObservableBoolean>>()
    val brandStates = BehaviorSubject.create<Map<ProductAggregations2.Size2, ObservableBoolean>>()
    val genderOptions = BehaviorSubject.create<List<ProductAggregations2.Taxonomy>>()
    val categoryOptions = BehaviorSubject.create<List<ProductAggregations2.Taxonomy>>()
    val subcategoryOptions = BehaviorSubject.create<List<ProductAggregations2.Taxonomy>>()
    val sizeStates = BehaviorSubject.create<Map<ProductAggregations2.Flag, ObservableBoolean>>()
    val priceStates = BehaviorSubject.create<Map<ProductAggregations2.Price2, ObservableBoolean>>()
    val sectionUpdated = PublishSubject.create<FilterCategory>()
    /**
     * A section covering several types is stored under each of them, so setSelectedGender finds
     * the taxonomy section through the CATEGORY key.
     */
    private val sectionStates = WeakHashMap<FilterType, FilterStateViewModel>()
    /**
     * These lists feed emitFilterQuery and applyFilters. clearSelections clears selectedBrands for
     * SIZE and selectedSizes for OTHER.
     */
    val selectedBrands = mutableListOf<ProductAggregations2.Size2>()
    val selectedColors = mutableListOf<ProductAggregations2.Color2>()
    val selectedSizes = mutableListOf<ProductAggregations2.Flag>()
    val selectedPrices = mutableListOf<ProductAggregations2.Price2>()
    /**
     * True when any list or taxonomy level holds a selection. The inventory condition and the
     * store do not count.
     */
    val hasSelection = ObservableBoolean(false)
    @JvmField val initialized = ObservableBoolean(false)
    val pageIndex = ObservableInt(0)
    private val refreshed = PublishSubject.create<SingletonHolder>()
    /** Each filter type a screen's section announces; from then on that section shows each new state of its type. */
    val filterTypeChanges = PublishSubject.create<FilterType>()
    /** The store section's store button; the screen opens the store selection. */
    val clickSubject = PublishSubject.create<SingletonHolder>()
    /** Option-list requests of every bound section (type, then the picker's options). */
    val filterResults = PublishSubject.create<Pair<FilterType, Map<String, Any?>>>()

    companion object {
        // Stores the context first, because emitFilterQuery reads it. With aggregations given, it
        // publishes them; with none, it emits a query from the current selections. A null
        // initialPageIndex leaves the page index unchanged.
        fun configure(vm: FilterViewModel, hierarchical: Boolean, filterData: ProductAggregations2?, initialPageIndex: Int?,
                      query: String? = null, taxonomyPath: TaxonomyPath? = null, catalogId: String? = null,
                      allColors: List<ProductAggregations2.Color2>? = null, productListViewModel: ProductListViewModel? = null) {
            vm.query = query
            vm.hierarchical = hierarchical
            vm.initialSelection = taxonomyPath
            vm.catalogId = catalogId
            vm.productListViewModel = productListViewModel

            if (filterData != null) {
                vm.applyFilterData(filterData, allColors)
            } else {
                vm.emitFilterQuery()
            }

            initialPageIndex?.let { vm.pageIndex.set(it) }

            val repository = vm.useCase
            // The handler receives every product list together with the known colors, or an empty
            // list when none were given.
            vm.disposables.add(repository.observeProductList()
                    .subscribe(SuggestionResultHandler(vm, allColors ?: emptyList())))
            // The store arrives with each product list; only a change of store id re-applies.
            vm.disposables.add(repository.observeProductList().map { it.aggregations?.store ?: ProductAggregations2.Store2.EmptyStore() }
                    .distinctUntilChanged { old, new -> old.id == new.id }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { store ->
                        vm.selectedStore = store
                        // Uses a null page size and the view model's own allColors, which
                        // applyFilterData may have widened past the list passed to configure.
                        vm.applyFilters(null, vm.allColors) })
            vm.updateHasSelection()
        }
    }

    /**
     * Configures from the list screen that opened the filter: a text search filters by live
     * taxonomy selections, a product list by its fixed taxonomy path and target key.
     */
    fun configure(isFromTextSearch: Boolean, productSearch: ProductAggregations2?, totalCount: Int? = null,
                  searchTerm: String? = null, taxonomyPath: TaxonomyPath? = null, keyword: String? = null,
                  filterOptions: List<ProductAggregations2.Color2>? = null, listViewModel: ProductListViewModel? = null) =
        configure(this, isFromTextSearch, productSearch, totalCount, searchTerm, taxonomyPath, keyword, filterOptions, listViewModel)

    /**
     * Each call adds six relay subscriptions to disposables, which onCleared releases.
     */
    fun bindSection(sectionType: FilterCategory, sectionState: FilterStateViewModel) {
        // Every filter type of the section starts enabled, in the order the section declares its
        // types.
        sectionState.enabledState = sectionType.filterTypes.associateWithTo(LinkedHashMap()) { ObservableBoolean(true) }
        // A lower level opens only once its parent is chosen. For example, with a gender but no
        // category, CATEGORY is enabled and SUBCATEGORY is disabled.
        if (sectionType == FilterCategory.TAXONOMY) {
            sectionState.setFilterEnabled(FilterType.CATEGORY, selectedGender != null)
            sectionState.setFilterEnabled(FilterType.SUBCATEGORY, selectedCategory != null)
        }
        sectionType.filterTypes.forEach { state ->
            sectionStates[state] = sectionState
        }

        disposables.add(sectionState.pendingFilters.subscribe { sectionChanged.onNext(sectionType) })

        disposables.add(sectionState.appliedFilters.subscribe {
            currentSection = sectionType
            sectionChanged.onNext(sectionType)
        })

        // A removal is published on reset, and a section reset on cleared.
        disposables.add(sectionState.removedFilters.subscribe { reset.onNext(SingletonHolder.INSTANCE) })

        disposables.add(sectionState.clearedFilters.subscribe {
            // The section is forgotten only if it is still the current one, so clearing another
            // section leaves currentSection as it is.
            if (currentSection == sectionType) {
                currentSection = null
            }
            sectionRemoved.onNext(sectionType)
        })

        disposables.add(sectionState.resetFilters.subscribe { cleared.onNext(SingletonHolder.INSTANCE) })

        disposables.add(sectionState.filterResults.subscribe(filterResults::onNext))
    }

    /**
     * Takes the option with the given id from the latest published list for that level. A null id,
     * an unmatched id or a list not yet published yields null, which clears that level. Any type
     * other than the three taxonomy levels throws at the second when.
     */
    fun selectOption(type: FilterType, id: Int?) {
        var options: List<ProductAggregations2.Taxonomy>? = null
        var selected: ProductAggregations2.Taxonomy? = null
        when (type) {
            FilterType.GENDER -> options = genderOptions.value
            FilterType.CATEGORY -> options = categoryOptions.value
            FilterType.SUBCATEGORY -> options = subcategoryOptions.value
            else -> {}
        }
        options?.let {
           selected = it.firstOrNull { option -> id != null && option.id == id }
        }
        when (type) {
            // Going through the setters resets the lower levels. For example, choosing a gender
            // clears category and subcategory, enables CATEGORY and disables SUBCATEGORY.
            FilterType.GENDER -> setSelectedGender(selected)
            FilterType.CATEGORY -> setSelectedCategory(selected)
            FilterType.SUBCATEGORY -> selectedSubcategory = selected
            else -> throw RuntimeException()
        }
        // Redraws the taxonomy section first, then recomputes hasSelection, then saves the query.
        sectionRefresh.onNext(FilterCategory.TAXONOMY)
        updateHasSelection()
        emitFilterQuery()
    }

    /**
     * Cascades down the hierarchy. Clearing the category also clears the subcategory. If no
     * taxonomy section is bound yet, the enable step does nothing.
     */
    fun setSelectedGender(gender: ProductAggregations2.Taxonomy?) {
        selectedGender = gender
        setSelectedCategory(null)
        sectionStates[FilterType.CATEGORY]?.setFilterEnabled(FilterType.CATEGORY, selectedGender != null)
    }

    fun setSelectedCategory(category: ProductAggregations2.Taxonomy?) {
        selectedCategory = category
        selectedSubcategory = null
        sectionStates[FilterType.SUBCATEGORY]?.setFilterEnabled(FilterType.SUBCATEGORY, selectedCategory != null)
    }

    /**
     * Publishes everything the sections display from one aggregation result. Checked states come
     * from the current selections, so reapplying data keeps the user's picks checked.
     */
    fun applyFilterData(productList: ProductAggregations2, allColors: List<ProductAggregations2.Color2>?) {
        // A missing store is published as EmptyStore so that subscribers always receive a value.
        val pageInfo = productList.store ?: ProductAggregations2.Store2.EmptyStore()
        pageInfoState.onNext(pageInfo)

        // When the result has no inventory condition, nothing is published and the previous
        // condition stays current.
        productList.inventoryCondition?.let { inventoryConditionState.onNext(it) }

        items = productList.colors
        // Keeps the longest color list. For example, with none stored and 12 colors passed in,
        // those 12 are kept. A later result with 15 colors replaces them, and one with 8 leaves
        // them in place.
        if (this.allColors.isEmpty() && allColors != null && allColors.isNotEmpty()) {
            this.allColors = allColors
        }
        else if (items.size > this.allColors.size) {
            this.allColors = items
        }
        // Colors are deduplicated and matched by code rather than by equality.
        colorStates.onNext(items.distinctBy { it.code }.associateWithTo(mutableMapOf()) { color -> ObservableBoolean(selectedColors.any { color.code == it.code }) })
        items.distinctBy { it.code }.associateWithTo(mutableMapOf()) { color -> ObservableBoolean(selectedColors.any { color.code == it.code }) }
        // Brands, prices and flags are checked by list membership, which uses their equality.
        brandStates.onNext(productList.sizes.associateWithTo(mutableMapOf()) { brand -> ObservableBoolean(brand in selectedBrands) })
        priceStates.onNext(productList.prices.associateWithTo(mutableMapOf()) { price -> ObservableBoolean(price in selectedPrices) })
        sizeStates.onNext(productList.flags.associateWithTo(mutableMapOf()) { size -> ObservableBoolean(size in selectedSizes) })

        // Genders feed the gender level, classes the category level, and categories the
        // subcategory level.
        genderOptions.onNext(productList.genders)
        categoryOptions.onNext(productList.classes)
        subcategoryOptions.onNext(productList.categories)
    }

    fun setInventoryCondition(inventoryCondition: ProductAggregations2.InventoryCondition) {
        this.inventoryCondition = inventoryCondition
        sectionRefresh.onNext(FilterCategory.STORE)
        updateHasSelection()
        emitFilterQuery()
    }

    /**
     * When no list view model is set, all four reset flags are passed as false.
     */
    fun applyFilters(pageSize: Int?, allColors: List<ProductAggregations2.Color2>) {
        val inventoryConditionCode = inventoryCondition?.code
        val colorsReset = productListViewModel?.isColorFilterReset?.get() ?: false
        val brandsReset = productListViewModel?.isSizeFilterReset?.get() ?: false
        val pricesReset = productListViewModel?.isPriceFilterReset?.get() ?: false
        val sizesReset = productListViewModel?.isFlagFilterReset?.get() ?: false
        filterManager.updateFilters(pageSize, inventoryConditionCode, this.selectedBrands, this.selectedColors,
                this.selectedPrices, this.selectedSizes, allColors, colorsReset, brandsReset, pricesReset, sizesReset)
    }

    fun updateHasSelection() {
        hasSelection.set(
            selectedBrands.isNotEmpty() ||
                    selectedColors.isNotEmpty() ||
                    selectedSizes.isNotEmpty() ||
                    selectedPrices.isNotEmpty() ||
                    selectedGender != null ||
                    selectedCategory != null ||
                    selectedSubcategory != null)
    }

    /**
     * Disposes all relay and repository subscriptions before the base class clears.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Builds the search condition from the current selections and saves it through the repository.
     */
    fun emitFilterQuery() {
        val colors: MutableList<String>
        // With grouping enabled, each selected color expands to every known color sharing its filter code
        val selectedColorCodes = if (featureFlags.isColorGroupFilterEnabled()) {
            colors = mutableListOf()
            // For example, a selected color whose filterCode is shared by three colors in
            // allColors adds all three codes to colors.
            selectedColors.forEachIndexed { index, color ->
                colors.addAll(allColors.filter { it.filterCode == color.filterCode }
                        .map {
                            // When the selected color's name is non-empty and does not contain its
                            // filter code, its slot is overwritten by each match in turn, ending
                            // with the last matching color in allColors.
                            if (color.name.isNotEmpty() && !color.name.contains(color.filterCode)) {
                                selectedColors[index] = it
                            }
                            it.code
                        })
            }
            selectedColors.map { it.filterCode }
        } else {
            // With grouping off, colors holds the filter codes and no separate code list is sent.
            colors = selectedColors.map { it.filterCode }.toMutableList()
            null
        }
        val selectedBrandCodes = mutableListOf<String>()
        // A brand can carry several codes, and all of them are sent flattened into one list.
        selectedBrands.forEach { selectedBrandCodes.addAll(it.codes) }
        // Hierarchical mode sends the live picks; otherwise it sends the fixed path given to
        // configure.
        val selectedGenderId = if (hierarchical) selectedGender?.id else initialSelection?.genderId
        val selectedClassId = if (hierarchical) selectedCategory?.id else initialSelection?.classId
        val selectedCategoryId = if (hierarchical) selectedSubcategory?.id else initialSelection?.categoryId
        val sizeCodes = selectedSizes.map { it.code }
        // An upper bound of Float.MAX_VALUE means an open-ended price range
        val priceQuery = if (selectedPrices.isEmpty()) {
            null
        } else {
            // Reads entries 0 and 1 as the lower and upper bound, so a non-empty selection is
            // expected to hold two prices. For example, 10 and 50 give "10.0-50.0", 10 with no
            // upper bound gives "10.0-", and 0 with no upper bound gives null.
            val rightValue = selectedPrices[1].value
            if (rightValue == Float.MAX_VALUE) {
                val leftValue = selectedPrices[0].value
                if (leftValue != 0f) "$leftValue-" else null
            } else {
                "${selectedPrices[0].value}-${selectedPrices[1].value}"
            }
        }
        val selectedInventoryCondition = inventoryCondition?.code
        useCase.saveSearchCondition(catalogId, query, colors, selectedColorCodes, selectedBrandCodes,
                priceQuery, sizeCodes, selectedGenderId, selectedClassId, selectedCategoryId, selectedInventoryCondition)
    }

    /**
     * With clearAll, clears every list and raises all four reset flags on the list view model.
     * Otherwise it clears only the current section's list and flag, and does nothing for STORE or
     * no section.
     */
    fun clearSelections(clearAll: Boolean) {
        if (clearAll) {
            selectedBrands.clear()
            selectedColors.clear()
            selectedSizes.clear()
            selectedPrices.clear()

            productListViewModel?.isColorFilterReset?.set(true)
            productListViewModel?.isSizeFilterReset?.set(true)
            productListViewModel?.isFlagFilterReset?.set(true)
            productListViewModel?.isPriceFilterReset?.set(true)
        }
        else {
            when (currentSection) {
                FilterCategory.STORE -> {}
                FilterCategory.SIZE -> {
                    selectedBrands.clear()

                    productListViewModel?.isSizeFilterReset?.set(true)
                }
                FilterCategory.COLOR -> {
                    selectedColors.clear()

                    productListViewModel?.isColorFilterReset?.set(true)
                }
                FilterCategory.PRICE -> {
                    selectedPrices.clear()

                    productListViewModel?.isPriceFilterReset?.set(true)
                }
                FilterCategory.OTHER -> {
                    selectedSizes.clear()

                    productListViewModel?.isFlagFilterReset?.set(true)
                }
                else -> {}
            }
        }
        // The taxonomy is cleared in both modes. Clearing the gender already clears the category
        // and subcategory and disables both lower filters.
        setSelectedGender(null)
        setSelectedCategory(null)
        selectedSubcategory = null

        updateHasSelection()
        emitFilterQuery()
    }
}
