package filter.ui

import app.catalogue.model2.ViewModelContract
import app.config.RemoteConfigModel
import app.config2.SingletonHolder
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.local.LocalProduct
import filter.CategoryEvent
import filter.businessmodel.KeywordSuggestionBusinessModel
import filter.businessmodel.QueryHistory
import filter.Taxonomy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ProductSearchContract : ViewModelContract {
    fun observeStoreChange(): Observable<SingletonHolder>
    fun observeRemoteConfig(): Observable<RemoteConfigModel>
    fun loadLocalProducts(): Single<SPAResponseT<LocalProduct>>
    /**
     * A stream of counts, unlike watchCartCount, which yields a single value.
     */
    fun getCartCount(): Observable<Int>
    fun watchCartCount(): Single<Int>
    fun addToCart(storeId: Int)
    fun observeSuggestionState(): Observable<Taxonomy>
    fun observeQueryHistory(): Observable<QueryHistory>
    fun deleteQueryHistory(id: Long)
    fun saveHistory(history: CategoryEvent)
    fun clearHistory()
    fun fetchRemoteConfig()
    /**
     * Empty text publishes an empty result instead of querying.
     */
    fun searchKeyword(text: String)
    /**
     * The Boolean is true when categories, products or keyword orders are present, false
     * otherwise.
     */
    fun observeSearchResult(): Observable<Pair<Boolean, KeywordSuggestionBusinessModel>>
}
