/*
 * Declares the product search screen's view-model operations on top of ViewModelContract.
 * Observables stream store changes, remote config, taxonomy, query history, the selected gender
 * and search results, and Singles return local product settings and the saved gender once. The
 * remaining methods are commands. In ProductSearchViewModel, fetchRemoteConfig publishes through a
 * PublishSubject, so observeRemoteConfig must be subscribed first to see that value.
 */
package filter.ui

import app.catalogue.model2.ViewModelContract
import app.config.RemoteConfigModel
import app.config2.SingletonHolder
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.local.ProductSetting
import filter.CategoryEvent
import filter.businessmodel.QueryHistory
import filter.SuggestionList
import filter.Taxonomy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ProductSearchContract : ViewModelContract {
    fun observeStoreChange(): Observable<SingletonHolder>
    fun observeRemoteConfig(): Observable<RemoteConfigModel>
    fun loadLocalProducts(): Single<SPAResponseT<ProductSetting>>
    /**
     * The selected gender's position, as a stream, unlike getPreferredGender, which yields the
     * saved gender id once.
     */
    fun observeSelectedGender(): Observable<Int>
    fun getPreferredGender(): Single<Int>
    /**
     * ProductSearchViewModel passes storeId to saveGender; no other state changes there.
     */
    fun addToCart(storeId: Int)
    fun observeTaxonomy(): Observable<Taxonomy>
    fun observeQueryHistory(): Observable<QueryHistory>
    fun deleteQueryHistory(id: Long)
    fun saveHistory(history: CategoryEvent)
    fun clearHistory()
    fun fetchRemoteConfig()
    fun searchKeyword(text: String)
    /**
     * The Boolean is false for an empty query, or for a list without categories, features and
     * breadcrumbs.
     */
    fun observeSearchResult(): Observable<Pair<Boolean, SuggestionList>>
}
