/*
 * Backs the product search screen with RxJava streams over the product, search-history and
 * remote-config repositories. Results reach the UI through subjects: searchKeyword pushes tagged
 * suggestion lists into a BehaviorSubject, fetchRemoteConfig pushes into a PublishSubject, and
 * ShowErrorState pushes into storeSubject when local products fail. Loading visibility follows
 * observeLoading. The error handlers in this package turn failures into Failure objects whose
 * retry actions call executeUseCase again. Keyword-search subscriptions live in their own
 * CompositeDisposable, which is cleared on each new search and on dispose; other subscriptions use
 * the base class's compositeDisposable.
 */
package filter.ui

import app.catalogue.model2.BaseViewModel
import app.config.RemoteConfigModel
import app.config2.NetworkStateMonitor
import app.config2.SingletonHolder
import app.cookie.CookieStore
import app.favorite.sync.HomeRepository
import app.preferences.CommonPreferences
import app.remoteconfig.RemoteConfigSource
import app.searchhistory.SearchHistoryRepository
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.local.ProductSetting
import filter.CategoryEvent
import filter.businessmodel.QueryHistory
import filter.SuggestionList
import filter.Taxonomy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class ProductSearchViewModel(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    val productDataManager: HomeRepository<*, *, *, Taxonomy, SuggestionList, *, *, *, *, *, *, *, *>,
    private val queryHistoryDataManager: SearchHistoryRepository<QueryHistory>,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>,
    private val accountPreferences: CommonPreferences,
    private val cookieDataManager: CookieStore) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    ProductSearchContract {

    /**
     * A BehaviorSubject, so a new observer of observeSearchResult gets the latest result
     * immediately.
     */
    private val searchResultSubject = BehaviorSubject.create<Pair<Boolean, SuggestionList>>()
    /**
     * Holds only the current keyword-search subscription, so an older search can no longer emit
     * once a new one starts.
     */
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject: observers see only configs pushed after they subscribe, and one onError
     * ends the stream for all of them.
     */
    private val remoteConfigSubject = PublishSubject.create<RemoteConfigModel>()
    /**
     * Public so that ShowErrorState can emit SingletonHolder.INSTANCE when loading local products
     * fails.
     */
    val storeSubject = PublishSubject.create<SingletonHolder>()

    /**
     * hide() hands out a read-only view, so callers cannot push into the subject.
     */
    override fun observeStoreChange(): Observable<SingletonHolder> = storeSubject.hide()

    override fun observeRemoteConfig(): Observable<RemoteConfigModel> = remoteConfigSubject.hide()

    /**
     * On failure, this signals storeSubject through ShowErrorState and then swaps the error for
     * Single.never(), so the returned Single never emits or errors after a failure.
     */
    override fun loadLocalProducts(): Single<SPAResponseT<ProductSetting>> = productDataManager.fetchProductSetting()
        .doOnError(ShowErrorState(this))
        .onErrorResumeNext(EmptyHistoryFallback())

    override fun deleteQueryHistory(id: Long) {
        executeUseCase(queryHistoryDataManager.deleteHistory(id))
    }

    /**
     * Repository work runs on the subscribe scheduler, and values are delivered on the observe
     * scheduler.
     */
    override fun observeQueryHistory(): Observable<QueryHistory> = queryHistoryDataManager.observeSearchHistory()
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)

    /**
     * Each loading value toggles the loading indicator. Only false values pass the filter, and
     * each one starts a new getTaxonomy fetch. A failed fetch is reported as an offline Failure
     * and resumes as Single.never(), so that value yields nothing while the outer stream keeps
     * running.
     */
    override fun observeTaxonomy(): Observable<Taxonomy> = productDataManager.observeLoading()
        .observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
        .doOnNext { if (it == true) showLoading() else hideLoading() }
        .filter(NegateBooleanForLoading())
        .flatMapSingle {
            productDataManager.getTaxonomy()
                .doOnError(OfflineErrorHandler(this))
                .onErrorResumeNext(EmptySuggestionFallback())
        }

    /**
     * Returns the repository stream unchanged, with no scheduler switching, unlike
     * observeQueryHistory.
     */
    override fun observeSelectedGender(): Observable<Int> {
        return productDataManager.getPreferredHomeGenderPosition()
    }

    /**
     * Disposes the base subscriptions first, then drops any running keyword search. clear() leaves
     * the container usable for later searches.
     */
    override fun dispose() {
        super.dispose()
        disposables.clear()
    }

    /**
     * Flattens the event into addSearchHistory's positional arguments. A null gender, parent or
     * category gives null id, name and key, and type is stored as its value.
     */
    override fun saveHistory(history: CategoryEvent) {
        executeUseCase(
            queryHistoryDataManager.addSearchHistory(
                history.type.value,
                history.keyword,
                history.url,
                history.gender?.id,
                history.gender?.name,
                history.parent?.id,
                history.parent?.name,
                history.category?.id,
                history.category?.name,
                history.depth,
                history.gender?.key,
                history.parent?.key))
    }

    override fun searchKeyword(text: String) {
        // Cancels the previous search first, so a late result for an older keyword cannot
        // overwrite the one published here.
        disposables.clear()
        if (text.isEmpty()) {
            // Empty text publishes an empty list tagged false, without calling any repository or
            // showing loading.
            searchResultSubject.onNext(Pair(false, SuggestionList(emptyList(), null, null)))
            return
        }
        // Searches only when observeLoading emits false; loading shows on subscribe and hides for
        // each result.
        disposables.add(
            productDataManager.observeLoading()
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .doOnSubscribe { showLoading() }
                .filter(NegateBoolean())
                .flatMapSingle {
                    // A failed config load falls back to a default-constructed RemoteConfigModel,
                    // so the keyword fetch still runs with that model's limits.
                    remoteConfigDataManager.load()
                        .onErrorReturnItem(RemoteConfigModel())
                        .flatMap(KeywordSearchFunction(this, text))
                }
                .onErrorResumeNext(KeywordSuggestionErrorHandler())
                .subscribeBy(onNext = {
                    if (it.categories.isNullOrEmpty() && it.features.isNullOrEmpty() && it.breadcrumbs.isNullOrEmpty()) {
                        // Marked false when categories, features and breadcrumbs are all null or
                        // empty; keywords are not checked.
                        searchResultSubject.onNext(Pair(false, it))
                        hideLoading()
                    } else {
                        searchResultSubject.onNext(Pair(true, it))
                        hideLoading()
                    }
                }))
    }

    override fun observeSearchResult(): Observable<Pair<Boolean, SuggestionList>> = searchResultSubject.hide()

    override fun clearHistory() {
        executeUseCase(queryHistoryDataManager.clearAll())
    }

    override fun getPreferredGender(): Single<Int> {
        return productDataManager.getSavedGender()
    }

    override fun addToCart(storeId: Int) {
        // Saves the selected gender. Errors are dropped; the subscription lives in the base
        // compositeDisposable, not the search one.
        productDataManager.saveGender(storeId).onErrorComplete().subscribe().addTo(compositeDisposable)
    }

    /**
     * Loads the config once through executeUseCase as a Completable. A success is published to
     * remoteConfigSubject; a failure terminates that subject with the error.
     */
    override fun fetchRemoteConfig() {
        remoteConfigDataManager.run {
            val dsAll = load().doOnSuccess {
                remoteConfigSubject.onNext(it)
            }.doOnError {
                remoteConfigSubject.onError(it)
            }
            executeUseCase(dsAll.ignoreElement())
            // Each value from reload() is forwarded as an error to remoteConfigSubject. After the
            // first one, the subject is terminated and ignores later signals.
            reload().subscribeBy(onNext = {
                remoteConfigSubject.onError(it)
            }).addTo(compositeDisposable)
        }
    }
}
