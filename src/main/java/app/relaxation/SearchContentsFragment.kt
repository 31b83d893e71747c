/*
 * Wires the search screen's contents to three view models taken in onAttach. The suggestion and
 * keyword search models come from the parent fragment and the home model from the activity, so
 * they outlive this view. onViewCreated binds them to the layout and builds the history,
 * suggestion, product and relaxed-query lists. It subscribes every stream, from list updates to
 * taps that navigate or start a search, into one CompositeDisposable. onDestroyView clears that
 * CompositeDisposable, so a recreated view subscribes afresh. onAttach must set the search key
 * first, because onViewCreated requests the stock and CMS streams under it.
 */
package app.relaxation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.config2.AppConfigBase
import app.config2.NetworkStateMonitor
import app.config2.ThrottledStateSource
import app.config2.preventDoubleClick
import app.databinding.CatalogueBrowseBinding
import app.databinding.RecyclerListBinding9
import app.home.HomeViewModel
import app.injection.Injectable
import app.injection.Trackable
import app.navigation.AppNavigator
import app.preferences.StringStore
import app.product2.ProductListMapper
import app.product2.SearchStateUpdater
import app.product2.SearchViewModel
import app.search.filter.SearchFilterFragment
import app.search4.SuggestType
import app.ui.throttleClicks
import com.dorritor.sg.catalogue.R
import com.quamenix.design.paging.PagingAdapter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import endpoint.ApiEnvironment
import favorite.FavoriteSelectionDialog
import filter.CategoryEventType
import filter.ui.SuggestViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import paging.PagingEvent
import productlist.DividerHeaderDecoration
import javax.inject.Inject

/**
 * The search screen's contents under the search bar: the search history while nothing is typed,
 * the typeahead suggestions for the typed text, and the products found for a submitted keyword
 * (with the relaxed queries when it finds none). "parent_type" names the screen that hosts it
 * (SearchEntryPoint key), which also keys its product search.
 */
class SearchContentsFragment : Fragment(), Injectable, Trackable {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Every injected field is lateinit, so reading one before injection has run throws
     * UninitializedPropertyAccessException; onAttach already needs viewModelFactory.
     */
    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource

    @Inject
    lateinit var regionPreferences: StringStore

    @Inject
    lateinit var featureFlagsConfiguration: AppConfigBase

    @Inject
    lateinit var endpoint: ApiEnvironment

    /**
     * Set in onCreateView, whose returned root becomes the fragment's view; onViewCreated then
     * reads its child views and sets its binding variables.
     */
    lateinit var binding: CatalogueBrowseBinding

    /**
     * Scoped to the activity, as the suggestion pages' (SearchSuggestionFragment) is.
     */
    lateinit var viewModel: SuggestViewModel

    /**
     * The keyword product list of the search screen that hosts this fragment.
     */
    lateinit var keywordProductListViewModel: SearchViewModel

    /**
     * Taken from the activity's store, so every fragment of the activity that asks for
     * HomeViewModel gets this same instance.
     */
    private lateinit var bottomNavigationViewModel: HomeViewModel

    /**
     * Holds every subscription made in onViewCreated. onDestroyView calls clear rather than
     * dispose, so the same container still accepts the next view's subscriptions.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds the history section, the group list that shows it in the search bar, and the
     * suggestion section set in onViewCreated.
     */
    private val lists = SearchListHolder()

    /**
     * Read lazily, on first use, when arguments are in place. Without a "parent_type" argument the
     * HOME entry point key is used, so the product search then runs under the home screen's key.
     */
    private val parentType by lazy { arguments?.getString("parent_type") ?: SearchEntryPoint.HOME.key }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both search view models come from the parent fragment's store, so the host screen and
        // this fragment share one instance of each.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[SuggestViewModel::class.java]
        keywordProductListViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[SearchViewModel::class.java]
        bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
        // Set before onViewCreated asks productListUseCase3 for stock and CMS info under key, so
        // both streams use the host's key.
        keywordProductListViewModel.key = parentType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_contents, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the subscriptions before the view goes, so no handler touches a destroyed
        // binding; the view models stay alive.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout reads the view models directly: browseState and productListState drive its
        // states, filter reads the home model.
        binding.browseState = viewModel
        // Search results have the sort and filter row, as a product list of other results does.
        keywordProductListViewModel.hasSortAndFilter.set(true)
        binding.productListState = keywordProductListViewModel
        binding.filter = bottomNavigationViewModel
        // The throttle source stays subscribed while the view lives; the preventDoubleClick
        // streams below are given the same source.
        compositeDisposable.add(doubleClickPreventer.observeThrottled())

        // Search history, newest first
        lists.historyAdapter = Section().also(lists.historyItems::add)
        // getBinding returns null when the search bar's root carries no binding, and then the
        // history list gets no layout manager or adapter.
        DataBindingUtil.getBinding<RecyclerListBinding9>(binding.searchBar.root)?.run {
            header = viewModel
            items = bottomNavigationViewModel
            primaryList.layoutManager = LinearLayoutManager(context)
            primaryList.adapter = lists.historyItems
        }
        // Each emission replaces the whole history section. Every cell but the last gets true for
        // its flag; for three entries the flags are true, true, false.
        viewModel.observeCategories()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { histories ->
                lists.historyAdapter?.update(histories.mapIndexed { index, history ->
                    SearchListHolder.SearchHistoryCell(history, viewModel, index < histories.lastIndex)
                })
            }).addTo(compositeDisposable)

        // Typeahead suggestions of the typed text
        val suggestions = Section()
        lists.suggestionAdapter = suggestions
        // The suggestion section is its adapter's only group, so each update of the section
        // updates the whole list.
        binding.suggestionList.layoutManager = LinearLayoutManager(context)
        binding.suggestionList.adapter = GroupAdapter<GroupieViewHolder>().apply { add(suggestions) }
        // Each suggestion list reaches the handler on the main thread, together with the section
        // it fills.
        viewModel.suggestions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = TypeaheadSuggestionsHandler(suggestions, this))
            .addTo(compositeDisposable)
        // Subscribed only for its side effects. The emitted values are dropped, and with no error
        // handler an error goes to RxJava's global handler.
        viewModel.observeSuggestions().subscribe().addTo(compositeDisposable)
        viewModel.observeConfig()

        // Products of the submitted keyword, and the relaxed queries when it finds none
        val productAdapter = PagingAdapter(ProductListAdapterFactory(keywordProductListViewModel, resources), true, 20)
        // The decoration added next is the same instance that the update handler gets, so header
        // drawing follows the contents it submits.
        productAdapter.setupRecyclerView(binding.productList)
        val decoration = DividerHeaderDecoration(binding.productList, null)
        binding.productList.addItemDecoration(decoration)
        // Content updates reach the adapter and decoration on the main thread, as both touch the
        // RecyclerView.
        keywordProductListViewModel.combinedSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ProductPagingUpdateHandler(decoration, productAdapter, this))
            .addTo(compositeDisposable)
        // Status changes go to the adapter on the main thread, apart from the content updates
        // above.
        keywordProductListViewModel.pagingStatusSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = PagingAdapterSubmitHandler(productAdapter))
            .addTo(compositeDisposable)
        // Only LoadNext passes. There is no observeOn here, so loadProducts runs on the thread the
        // adapter emits its events on.
        productAdapter.events
            .filter { it is PagingEvent.LoadNext }
            // The next page only, as a product list asks for it (a new search would show the list from its top).
            .subscribeBy(onNext = { keywordProductListViewModel.loadProducts(false, true) })
            .addTo(compositeDisposable)
        // The searched keyword's results reach the view model as the product list screens' do.
        keywordProductListViewModel.productListUseCase3.getProductStock(keywordProductListViewModel.key)
            .observeOn(keywordProductListViewModel.observeOnScheduler3)
            .subscribeOn(keywordProductListViewModel.subscribeOnScheduler)
            .subscribeBy(onError = {}, onNext = SearchStateUpdater(keywordProductListViewModel))
            .addTo(compositeDisposable)
        // The products of the relaxed queries that a search without hits asks for.
        keywordProductListViewModel.productListUseCase3.getCmsInfo(keywordProductListViewModel.key)
            .observeOn(keywordProductListViewModel.observeOnScheduler3)
            .subscribeBy(onError = {}, onNext = ProductListMapper(keywordProductListViewModel))
            .addTo(compositeDisposable)
        // Started once per created view, after onAttach has set the key.
        keywordProductListViewModel.observeStoreSelection()
        // A tapped result opens its product page, as a product list's tap does.
        keywordProductListViewModel.itemClicks
            .throttleClicks(resources)
            .subscribeBy(onNext = { (_, product) ->
                navigator.openProductDetail(productId = product.productId, imageUrl = product.imageUrl, screenName = "Search",
                    l1Id = product.l1Id, priceGroup = product.priceGroupSequence)
            }).addTo(compositeDisposable)
        // A relaxed result's heart opens the favourite selection, as a product list's heart does.
        keywordProductListViewModel.favoriteSelectEvent
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (productId, colorCode) ->
                FavoriteSelectionDialog.Factory.newInstance(productId, colorCode).show(childFragmentManager, "")
            }).addTo(compositeDisposable)
        // Built from both the keyword model and the suggestion model, so its cells can act on
        // either.
        val relaxationAdapter = PagingAdapter(QueryRelaxationCells(keywordProductListViewModel, viewModel), false, 20)
        relaxationAdapter.setupRecyclerView(binding.categoryList)
        // Each emission replaces the relaxed-query contents, passing true on every update.
        keywordProductListViewModel.relaxedQueriesSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { relaxationAdapter.setContents(it, true) })
            .addTo(compositeDisposable)
        // "View more" on a relaxed query searches that query.
        keywordProductListViewModel.viewMoreQuerySubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { query ->
                viewModel.errorState.onNext(query)
                viewModel.setQuery(SuggestType.Keyword, query)
            })
            .addTo(compositeDisposable)

        // The results' Filter link opens the full filter screen on the host screen, which holds the
        // search view model it filters.
        keywordProductListViewModel.clickEvents
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                SearchFilterFragment().apply {
                    // The colour options and arguments are set inside apply, before show, so the
                    // filter screen has them when its view is created.
                    colors = keywordProductListViewModel.colorOptions
                    arguments = Bundle().apply {
                        putBoolean("from_text_search", true)
                        putBoolean("form_target_Key_search", false)
                    }
                }.show(parentFragmentManager, "")
            }).addTo(compositeDisposable)

        // A chosen keyword (typed, suggested or from the history) searches its products.
        viewModel.categorySuggestions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (kind, query) ->
                viewModel.hasQuery.set(query.isNotEmpty())
                keywordProductListViewModel.search(kind, query, true)
                keywordProductListViewModel.loadProducts(clearItems = false)
                firebaseAnalyticsManager.sendSearchResultScreen(this, query)
            }).addTo(compositeDisposable)
        // A tapped action's title, or an empty string when it has none, becomes a Keyword query.
        // errorState gets the same query first, as with View more.
        viewModel.actionEvents
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { keyword ->
                val query = keyword.title.orEmpty()
                viewModel.errorState.onNext(query)
                viewModel.setQuery(SuggestType.Keyword, query)
            }).addTo(compositeDisposable)
        // History taps carry no observeOn, so submitSuggestion runs on the thread the event
        // arrives on, with false as its flag.
        viewModel.historyEvents
            .preventDoubleClick(doubleClickPreventer)
            .subscribeBy(onNext = { viewModel.submitSuggestion(it, false) })
            .addTo(compositeDisposable)
        // A category suggestion clears isLoading first, then opens the category's tabs with its
        // ids, keys, display text and next categories.
        viewModel.suggestionResults
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (kind, category) ->
                viewModel.isLoading.set(false)
                navigator.openProductTabs(category.genderId, category.classId, kind, category.categoryId,
                    category.displayText, category.genderKey, category.classKey, category.nextCategories)
            }).addTo(compositeDisposable)
        // A tapped feature is saved to history as FEATURE, with empty strings for a missing text
        // or url. Only a feature that has a url then opens a page.
        viewModel.selectionEvents
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { feature ->
                viewModel.saveHistory(filter.CategoryEvent(type = CategoryEventType.FEATURE,
                    keyword = feature.text.orEmpty(), url = feature.url.orEmpty()))
                feature.url?.let { navigator.openUrl(it, feature.text) }
            }).addTo(compositeDisposable)
        // A history entry repeats its search: a keyword searches again, a category opens its
        // products, a feature its page.
        viewModel.categoryEvents
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { history ->
                when (history.type) {
                    // A keyword entry feeds errorState and then sets the query as HistoryKeyword.
                    // These are the same two steps a tapped action takes with Keyword.
                    CategoryEventType.KEYWORD -> {
                        viewModel.errorState.onNext(history.keyword)
                        viewModel.setQuery(SuggestType.HistoryKeyword, history.keyword)
                    }
                    // A category entry opens its tabs with null for any missing gender, parent or
                    // category, and with no next categories.
                    CategoryEventType.CATEGORY -> navigator.openProductTabs(history.gender?.id, history.parent?.id,
                        SuggestType.HistoryCategory, history.category?.id, history.title, history.gender?.key,
                        history.parent?.key, emptyList())
                    else -> navigator.openUrl(history.url, history.title)
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Tracking is on, but page tracking is not required and no screen name or category is given.
     */
    override val isTrackingEnabled: Boolean get() = true

    override val isPageTrackingRequired: Boolean get() = false

    override val screenName: String? get() = null

    override val screenCategory: String? get() = null
}
