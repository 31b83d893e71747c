/*
 * Drives the search typeahead: typed text goes to the use case, and the use case's taxonomy,
 * store-change and history streams are turned into bindable flags such as isSearching and
 * showHistory. currentQuery is shared state: onQueryChanged and setQuery write it, and
 * highlightTitle reads it to bold the match in each suggestion title. Choosing a category
 * suggestion builds a ProductInfo for suggestionResults and a CategoryEvent for the saved history,
 * both from the same id and name fallbacks. Top categories take their next categories from config,
 * which holds an empty map until observeConfig receives a taxonomy.
 */
package filter.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.analytics.AnalyticsTracker
import app.catalogue.model2.Taxonomy
import app.config2.AppConfigBase
import app.config2.ImageUrlBuilder
import app.config2.SingletonHolder
import app.search4.SuggestType
import filter.CategoryEvent
import filter.CategoryEventType
import filter.FilterItem
import filter.SuggestionList
import filter.SuggestionList.CategorySuggestion
import filter.Taxonomy as CategoryConfig
import filter.SuggestionList.ChartItem
import filter.SuggestionList.SelectionState
import filter.SuggestionList.Suggestion
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale
import viewmodel.UseCaseViewModel

class SuggestViewModel(
    private val useCase: ProductSearchContract,
    private val analyticsManager: AnalyticsTracker,
    featureFlagsConfiguration: AppConfigBase,
    urls: ImageUrlBuilder,
    private val observeOnScheduler: Scheduler) : UseCaseViewModel(useCase) {

    val isLoading = ObservableBoolean(false)
    /**
     * Written by onQueryChanged and setQuery and read by highlightTitle, so titles are bolded
     * against whichever of the two ran last.
     */
    var currentQuery = ""

    val categorySuggestions = BehaviorSubject.create<Pair<SuggestType, String>>()
    val selectedSuggestion = BehaviorSubject.create<Suggestion>()
    /**
     * Emitted by submitSuggestion with SuggestCategory and the built selection; as a
     * BehaviorSubject it replays the latest selection to each new subscriber.
     */
    val suggestionResults = BehaviorSubject.create<Pair<SuggestType, ProductInfo>>()

    val keywordState = BehaviorSubject.create<String>()
    @JvmField
    val queryState = BehaviorSubject.create<Pair<String, String>>()
    val clearState = BehaviorSubject.create<String>()
    @JvmField
    val errorState = BehaviorSubject.create<String>()

    val hasQuery = ObservableBoolean(false)

    /**
     * Read once at construction, so a later change to the flag configuration does not reach this
     * field.
     */
    val hasFeature = ObservableBoolean(featureFlagsConfiguration.featureEnabled())

    /** Whether the searched keyword found nothing (so far nothing has, before the first search). */
    val nothingFound = ObservableBoolean(true)

    /** The typeahead is open or nothing was found: the search contents show these in place of the results' count and sort row. */
    val shouldShowList = object : ObservableBoolean(hasQuery, nothingFound) {
        // The value is computed on each get, and the two dependencies passed to the constructor
        // make this field notify its observers whenever either changes. Example: an empty query
        // with nothingFound still true keeps the list shown.
        override fun get() = hasQuery.get() || nothingFound.get()
    }

    // Number of entries in the query history
    val categoryCount = ObservableInt(0)

    // Set when the product list request returns items
    val showHistory = ObservableBoolean(false)

    val isSearching = ObservableBoolean(false)

    val classEvents = BehaviorSubject.create<ChartItem>()
    val selectionEvents = BehaviorSubject.create<SelectionState>()
    val actionEvents = BehaviorSubject.create<Suggestion>()
    val historyEvents = BehaviorSubject.create<CategorySuggestion>()
    val categoryEvents = BehaviorSubject.create<CategoryEvent>()
    val pageEvents = BehaviorSubject.create<SingletonHolder>()
    val textEvents = BehaviorSubject.create<String>()

    val isEnabled = ObservableBoolean(false)

    /**
     * Replaced by each taxonomy from observeConfig; until then it wraps an empty map, which is
     * what top-category selections in submitSuggestion look up.
     */
    var config = CategoryConfig(emptyMap())

    /**
     * The typeahead suggestions of the last typed text, marked true when they hold categories,
     * features or breadcrumbs.
     */
    val suggestions: Observable<Pair<Boolean, SuggestionList>>
        get() = useCase.observeSearchResult()

    /**
     * Returns the title with the first case-insensitive match of currentQuery set in bold, or the
     * title unchanged when there is no match. Example: title "Red Dress" and query "dress" match
     * at index 4, so characters 4 to 9 are bolded.
     */
    fun highlightTitle(itemTitle: String): SpannableString {

        fun findPosition(): Int {
            val suggestion = itemTitle.lowercase(Locale.US)
            // Both sides are lowercased with the same fixed locale so the match does not depend on
            // the device's language.
            val query = currentQuery.lowercase(Locale.US)
            return suggestion.indexOf(query)
        }

        // Bold the first occurrence of the current query
        fun applyStyle(position: Int): SpannableString {
            val suggestion = SpannableString(itemTitle)
            val query = currentQuery
            // The null family and colors and the size of -1 leave the text's own font, size and
            // colors, so only the weight changes.
            suggestion.setSpan(TextAppearanceSpan(null, Typeface.BOLD, -1, null, null),
                position, position + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return suggestion
        }

        val position = findPosition()
        // indexOf returns -1 when there is no match, and then no span is added.
        return if (position > -1) applyStyle(position) else SpannableString(itemTitle)
    }

    /**
     * Starts watching store changes at once and returns the taxonomy stream; the flags set inside
     * its map are only updated while the caller is subscribed.
     */
    fun observeSuggestions(): Observable<Unit> {

        fun observeStoreChanges() {
            // isSearching stays true until either a store change or a taxonomy response clears it.
            isSearching.set(true)
            val subscription = useCase.observeStoreChange()
                .observeOn(observeOnScheduler)
                .subscribe {
                    isSearching.set(false)
                    showHistory.set(false)
                }
            disposables.add(subscription)
        }

        fun observeSuggestions(): Observable<Unit> {
            observeStoreChanges()
            return useCase.observeTaxonomy()
                .map { response ->
                    val hasItems = response.items.isNotEmpty()
                    // A taxonomy with items shows the history and one without hides it; either way
                    // the search is over. The map yields Unit, since callers only need the side
                    // effects.
                    if (hasItems) {
                        showHistory.set(true)
                        isSearching.set(false)
                    } else {
                        isSearching.set(false)
                        showHistory.set(false)
                    }
                }
        }

        return observeSuggestions()
    }

    companion object {
        fun formatCategoryTitle(categoryData: CategorySuggestion): String {
            // Example: genderName "women" with className "Dresses" gives "WOMEN / Dresses"; with a
            // null or empty className it gives "WOMEN", and with a null genderName as well it
            // falls back to an empty string.
            val categoryTitle = if (categoryData.className.isNullOrEmpty()) {
                categoryData.genderName?.uppercase(Locale.ROOT)
            } else {
                "${categoryData.genderName?.uppercase(Locale.ROOT)} / ${categoryData.className}"
            }

            return categoryTitle ?: ""
        }
    }

    /**
     * Publishes the chosen category on suggestionResults, marks loading, then saves the same
     * choice to the query history.
     */
    fun submitSuggestion(suggestion: CategorySuggestion, isTopCategory: Boolean) {

        // A set classId makes it the selected id and moves categoryId to the parent slot. Example:
        // classId 12, categoryId 3, className "Dresses" give classId 12, displayText "Dresses",
        // categoryId 3; with classId null, categoryId 3 becomes classId and categoryId is null;
        // with both null the id is 0.
        fun buildCategorySelectionParameters(): ProductInfo {
            val categoryId = suggestion.classId ?: suggestion.categoryId ?: 0
            val categoryTitle = suggestion.className ?: suggestion.categoryName ?: ""
            val classId = if (suggestion.classId != null) suggestion.categoryId else null
            val sizeMapId = suggestion.genderId ?: 0
            val categoryIds = when {
                // A top category takes its next categories from the config taxonomy under its
                // classId and has its gender and class keys dropped below, while other suggestions
                // carry their own.
                isTopCategory -> config.getItems(Taxonomy.CATEGORY, suggestion.classId)
                else -> suggestion.nextCategories
            }
            val title = formatCategoryTitle(suggestion)
            val queryKey = suggestion.queryKey
            val classKey = suggestion.classKey

            return ProductInfo(
                genderId = sizeMapId,
                classId = categoryId,
                displayText = categoryTitle,
                categoryId = classId,
                nextCategories = categoryIds,
                genderName = title,
                genderKey = if (isTopCategory) null else queryKey,
                classKey = if (isTopCategory) null else classKey)
        }

        fun buildCategorySelectionHistory(): CategoryEvent {
            // Uses the same fallback as the parameters. Taxonomy is CATEGORY when classId is set,
            // else CLASS. The chosen item sits under its parent, added only with a categoryName,
            // and otherwise right under the gender.
            val categoryId = suggestion.classId ?: suggestion.categoryId ?: 0
            val categoryTitle = suggestion.className ?: suggestion.categoryName ?: ""
            val classId = if (suggestion.classId != null) suggestion.categoryId else null
            val className = if (suggestion.classId != null) suggestion.categoryName else null
            val subCategoryId = suggestion.genderId ?: 0
            val subCategoryTitle = suggestion.genderName ?: ""
            val queryKey = suggestion.queryKey
            val classKey = suggestion.classKey

            val selected = CategoryEvent.Item(id = categoryId, name = categoryTitle, key = classKey)
            val parent = if (className != null) CategoryEvent.Item(classId, name = className, key = null) else null

            // Example: classId 12 and categoryId 3 with categoryName "Clothing" give parent 3 and
            // category 12; with classId null the selected item fills parent and category is null.
            return CategoryEvent(
                type = CategoryEventType.CATEGORY,
                gender = CategoryEvent.Item(id = subCategoryId, name = subCategoryTitle, key = queryKey),
                parent = parent ?: selected,
                category = if (parent != null) selected else null,
                depth = (if (suggestion.classId != null) Taxonomy.CATEGORY else Taxonomy.CLASS).ordinal)
        }

        // Emit category result and save the selection to the history
        val selection = buildCategorySelectionParameters()
        suggestionResults.onNext(Pair(SuggestType.SuggestCategory, selection))
        isLoading.set(true)
        saveHistory(buildCategorySelectionHistory())
    }

    /**
     * Each history emission updates categoryCount with its size before the list itself is passed
     * on, so the count and the list stay in step.
     */
    fun observeCategories(): Observable<List<CategoryEvent>> {

        fun observeHistory() = useCase.observeQueryHistory()
            .doOnNext { categoryCount.set(it.histories.size) }
            .map { it.histories }

        return observeHistory()
    }

    fun saveHistory(history: filter.CategoryEvent) {

        fun storeHistory() = useCase.saveHistory(history)

        storeHistory()
    }

    /** The history header's clear button: drops every saved category search. */
    fun clearHistory() = useCase.clearHistory()

    /** A history row's delete button. */
    fun deleteHistory(id: Long) = useCase.deleteQueryHistory(id)

    fun observeConfig() {
        // Each emitted taxonomy replaces config; the subscription lives in disposables alongside
        // the store-change one.
        val subscription = useCase.observeTaxonomy()
            .subscribeBy(onNext = { config = it })
        disposables.add(subscription)
    }

    /**
     * Unlike onQueryChanged, this only records the query and emits it with its kind on
     * categorySuggestions; it starts no keyword search and leaves hasQuery as it was.
     */
    fun setQuery(kind: SuggestType, query: String) {
        currentQuery = query
        categorySuggestions.onNext(Pair(kind, query))
    }

    /**
     * Stores the text, asks the use case to search it, then updates hasQuery; clearing the text
     * sets hasQuery false, so shouldShowList then follows nothingFound alone.
     */
    fun onQueryChanged(query: CharSequence) {

        fun storeQuery() {
            currentQuery = query.toString()
            useCase.searchKeyword(currentQuery)
        }

        fun updateUi() {
            hasQuery.set(currentQuery.isNotEmpty())
        }

        storeQuery()
        updateUi()
    }

    /**
     * Parameters of a chosen category: classId holds the selected id and categoryId its parent, as
     * filled by submitSuggestion.
     */
    data class ProductInfo(
        val genderId: Int,
        val classId: Int,
        val displayText: String,
        val categoryId: Int?,
        val nextCategories: List<FilterItem>,
        val genderName: String?,
        val genderKey: String?,
        val classKey: String?)
}
