/*
 * Adds search behaviour to a product list view model. search() records the query and emits it, and
 * a new query clears the shown products, aggregations and relaxed queries. fetchProducts builds
 * every filter argument, preferring each non-null presetAggregations value over the current
 * selection, and hands them with key and query to saveSearchFilters. scheduleLoadingIndicator
 * clears aggregations and relaxed queries and then reloads. Sort changes and product clicks are
 * reported to the firebase tracker under "search_result".
 */
package app.product2

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.analytics.BelnolixTracker
import app.banner.ProductAggregations2.InventoryCondition
import app.banner.ProductListItemData
import app.catalogue.model2.SortOrder
import app.config2.AppConfigBase
import app.locale.LocaleUtils
import app.product.mapper.FavoriteListUseCase
import app.search4.SuggestType
import app.store.selection2.StoreSettingsView
import java.io.Serializable
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.config2.SingletonHolder

/**
 * subscribeOnScheduler and appsFlyerManager are not passed to the parent constructor, so they are
 * kept here, beside this class's own references to the store, product list use case and observe
 * scheduler.
 */
public class SearchViewModel(
  productListUseCase: ProductListUseCase,
  storeSelectionUseCase: StoreSettingsView,
  favoriteListUseCase: FavoriteListUseCase,
  filterManager: FilterOptionsCache,
  analyticsManager: AnalyticsTracker,
  firebaseAnalyticsManager: AnalyticsTracker3,
  appsFlyerManager: AnalyticsTracker2,
  belnolixDataCollectionManager: BelnolixTracker,
  featureFlagsConfiguration: AppConfigBase,
  observeOnScheduler: Scheduler,
  subscribeOnScheduler: Scheduler,
  computationScheduler: Scheduler
) : ProductListViewModel2(productListUseCase, storeSelectionUseCase, favoriteListUseCase,
    filterManager, analyticsManager, firebaseAnalyticsManager, belnolixDataCollectionManager,
    featureFlagsConfiguration, observeOnScheduler, computationScheduler) {

  val subscribeOnScheduler: Scheduler

  val appsFlyerManager: AnalyticsTracker2

  val storeSelectionUseCase3: StoreSettingsView

  val productListUseCase3: ProductListUseCase

  val observeOnScheduler3: Scheduler

  public var productIds: List<String>

  /**
   * Set from showingResult on each search call.
   */
  public var hasQuery: Boolean = false

  public var query: String

  /**
   * fetchProducts reads this, so it must be assigned before the first fetch or the lateinit access
   * throws.
   */
  public lateinit var key: String

  public var searchKind: SuggestType? = null

  public var isLoading: Boolean = false

  /** The comma-joined relaxed queries whose products were last asked for; their answer is applied only for it. */
  public var relaxedQueryKey: String? = null

  /** Relaxed queries whose "view more" was clicked; the search screen searches them. */
  @JvmField
  val viewMoreQuerySubject: PublishSubject<String> = PublishSubject.create()

  /** The search term reported with the search list's clicks. */
  val analyticsValue: String get() = query

  val hasQueryObservable: ObservableBoolean

  /**
   * A BehaviorSubject, so a late subscriber first receives the most recent query.
   */
  val queryRelay: BehaviorSubject<String>

  /**
   * Starts empty, so a first search for "" clears nothing.
   */
  public var lastQuery: String

  /**
   * While set, its non-null fields override the current filter selection in fetchProducts.
   */
  public var presetAggregations: PresetAggregations? = null

  val showKeyboardWhenProductsIsEmpty: PublishSubject<SingletonHolder> = PublishSubject.create()

  init {
    this.subscribeOnScheduler = subscribeOnScheduler
    this.appsFlyerManager = appsFlyerManager
    this.storeSelectionUseCase3 = storeSelectionUseCase
    this.productListUseCase3 = productListUseCase
    this.observeOnScheduler3 = observeOnScheduler
    this.productIds = emptyList()
    this.query = ""
    this.lastQuery = ""
    this.hasQueryObservable = ObservableBoolean(false)
    this.queryRelay = BehaviorSubject.create()
  }

  // Preset values take precedence over the current filter selection.
  override fun fetchProducts(filterSearch: Boolean, loadMore: Boolean, reset: Boolean) {
    val presetFlagCodes = presetAggregations?.flagCodes
    // A preset code string becomes a one-element list and is not split, so "a,b" is sent as
    // listOf("a,b").
    val flagCodes = if (presetFlagCodes != null) listOf(presetFlagCodes) else getSelectedFlagCodes()

    val presetColorCodes = presetAggregations?.colorCodes
    val colorCodes = if (presetColorCodes != null) {
      listOf(presetColorCodes)
    } else {
      // Expand each selected code to all codes sharing its filter code.
      getSelectedColorCodes()?.flatMap { code ->
        if (!initialColors.isNullOrEmpty()) {
          initialColors
            ?.filter { it.code == code }
            ?.flatMap { color -> (initialColors ?: emptyList()).filter { it.filterCode == color.filterCode } }
            ?.map { it.code }
            ?: emptyList()
        } else {
          // Used when initialColors is null or empty.
          selectedColors
            .filter { it.code == code }
            .flatMap { color -> selectedColors.filter { it.filterCode == color.filterCode } }
            .map { it.code }
        }
      }
    }

    // Null while the flag is off.
    val extraFilterCodes = if (featureFlagsConfiguration.isExtraFilterEnabled()) getExtraFilterCodes() else null

    val presetSizeCodes = presetAggregations?.sizeCodes
    val sizeCodes = if (presetSizeCodes != null) listOf(presetSizeCodes) else getSelectedSizeCodes()

    // A preset range like "1000-0" has its trailing "0" stripped.
    val pattern = Regex("\\d+-0")
    val presetPriceRanges = presetAggregations?.priceRanges
    val priceRanges = if (presetPriceRanges != null) {
      // "1000-0" becomes "1000-". "1000-50" does not fully match the pattern and stays unchanged.
      if (pattern.matches(presetPriceRanges)) presetPriceRanges.removeSuffix("0") else presetPriceRanges
    } else {
      getPriceRangeText()
    }

    // For each value the preset wins, then the current observable, and otherwise it is null.
    val sort = presetAggregations?.sort ?: sortOrder.get()?.value
    val genderId = presetAggregations?.genderId ?: genderTaxonomy.get()?.id
    val classId = presetAggregations?.classId ?: classTaxonomy.get()?.id
    val categoryId = presetAggregations?.categoryId ?: categoryTaxonomy.get()?.id

    // The fallback order is the preset, then the selected condition, then STORE_AND_ONLINE when
    // the store settings have a non-empty g1ImsStoreId6, and otherwise null.
    val inventoryConditionCode = presetAggregations?.inventoryCondition
      ?: inventoryConditionObservable.get()?.code
      ?: if (!storeSelectionUseCase3.getSettings()?.g1ImsStoreId6.isNullOrEmpty()) InventoryCondition.STORE_AND_ONLINE.code else null

    this.productListUseCase3.saveSearchFilters(key, sort, query, null, true, flagCodes, colorCodes, extraFilterCodes,
        sizeCodes, priceRanges, genderId, classId, categoryId, inventoryConditionCode, filterSearch, loadMore, reset)
  }

  /**
   * Runs the parent's scheduling first, then clears aggregations and relaxed queries before
   * reloading.
   */
  override fun scheduleLoadingIndicator() {
    super.scheduleLoadingIndicator()
    aggregations = null
    relaxedQueries = null
    this.loadProducts(true, false)
  }

  override fun onProductRemoved(productItem: ProductItem2) {
    this.firebaseAnalyticsManager.sendUaEvent("search_result", "click_product", productItem.l1Id)
  }

  override fun onSortOrderChanged(sortOrder: SortOrder) {
    val sortName = sortOrder.name
    val condition = inventoryConditionObservable.get()
    // Sends 0 when no inventory condition is selected.
    this.firebaseAnalyticsManager.sendUaEvent("search_result", "click_sort_order", sortName, condition?.code ?: 0)
  }

  /** The filter codes of the selected colors, sent beside their codes while the extra filter is on. */
  fun getExtraFilterCodes(): List<String>? = selectedColorsObservable.get()?.map { it.filterCode }

  public fun search(searchKind: SuggestType, query: String, showingResult: Boolean) {
    this.hasQuery = showingResult
    this.query = query.toString()
    this.searchKind = searchKind
    // This is emitted before the comparison, so repeating the same query still reaches
    // subscribers.
    this.queryRelay.onNext(this.query)
    // Only a changed query resets the list, aggregations and relaxed queries, and it becomes the
    // new lastQuery.
    if (this.query != this.lastQuery) {
      productListSubject.onNext(ProductListItemData(0, mutableListOf()))
      aggregations = null
      relaxedQueries = null
      this.lastQuery = this.query
    }

  }

  /**
   * Each String field carries a single code or range, which fetchProducts wraps in a one-element
   * list. The query is kept alongside the filter values.
   */
  public data class PresetAggregations(
    public final val query: String,
    public final val priceRanges: String? = null,
    public final val sizeCodes: String? = null,
    public final val colorCodes: String? = null,
    public final val flagCodes: String? = null,
    public final val sort: Int? = null,
    public final val genderId: Int? = null,
    public final val classId: Int? = null,
    public final val categoryId: Int? = null,
    public final val inventoryCondition: Int? = null
  ) : Serializable
}
