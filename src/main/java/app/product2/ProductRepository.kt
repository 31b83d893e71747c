package app.product2

import app.banner.CategoryBannerBusinessModel
import app.banner.ProductAggregations2
import app.banner.ProductListBusinessModel
import app.cart2.ProductCategoryKeyBusinessModel as ProductCategoryKey
import app.catalogue.model2.ViewModelContract
import app.category.CategoryModel
import filter.FilterRequest as SearchResult
import filter.Taxonomy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

typealias ProductListUseCase = ProductRepository

/**
 * Most calls return streams to subscribe to; the save and update methods return Unit.
 */
interface ProductRepository: ViewModelContract {
    /**
     * Sort, offset and limit may each be null.
     */
    fun getProductSearchResult(
        sort: Int?,
        offset: Int?,
        limit: Int?
    ): Single<SearchResult>
        fun fetchProductPage(hasNext:Boolean) : Single<Taxonomy>
    fun refreshFavorites(): Single<*>
    fun addFavorite(
        productId: String,
        l1Id: String,
        repL2Id: String,
        colorCode: String,
        colorDisplayCode: String?,
        flag: String?,
        searchType:String?
    ): Completable
    /** Takes a product off the favourites; the arguments follow addFavorite's from l1Id on. */
    fun removeFavorite(
        l1Id: String,
        colorCode: String,
        colorDisplayCode: String?,
        flag: String?,
        searchType: String?
    ): Completable
    fun observeQueryHistory(): Single<List<ProductCategoryKey>>
    /**
     * Whether a member is logged in: the stored state, then each change. A repository that holds
     * no account preferences knows no member, so it reports logged out.
     */
    fun observeLoginState(): Observable<Boolean> = Observable.just(false)
    fun observeRemoteConfig(): Observable<CategoryBannerBusinessModel>
    fun getCmsInfo(name: String): Observable<ProductListBusinessModel>
    fun refreshMappingData(): Single<*>
    /**
     * Returns Unit, unlike addFavorite, which returns a value the caller must subscribe to.
     */
    fun updateProductFavorite(productId: String, l1Id :String,repL2Id:String)
    fun addQueryHistory(
        query: String,
        classCode: String,
        classNameEn: String,
        referrer: String,
        referrerLink: String?
    ): Completable
    fun observeProductList(): Observable<ProductListBusinessModel>
    fun logProductView(genderKey: String, classKey: String, categoryKey: String)
    fun getProductDetail(productId: String): Observable<CategoryModel>
    /**
     * priceMin and priceMax are nullable, so either price bound may be left out.
     */
    fun saveSearchFilters(
        query: String,
        gender: Int?,
        genderKey:String?,
        orientKey: String?,
        isSale : Boolean?,
        genderName : List<String>?,
        classId : List<String>?,
        colorName : List<String>?,
        sizeCode : List<String>?,
        sortValue: String?,
        priceMin: Int?,
        priceMax: Int?,
        offset : Int?,
        limit  : Int?,
        categoryView: Boolean,
        isAddQueryHistory: Boolean,
        filterApplied: Boolean
    )

    /**
     * Unlike saveSearchFilters, gender is a String and the key lists are never null, but the second.
     */
    fun saveSearchCondition(
        query: String?,
        gender: String?,
        orientationKey:List<String>,
        originCategoryKey:List<String>?,
        colorCode:List<String>,
        sort: String?,
        sizeCode:List<String>,
        priceMin: Int?,
        priceMax: Int?,
        offset : Int?,
        limit  : Int?
    )
    fun getProductsBySort(
        sort: Int,
        offset: Int,
        limit: Int?
    ): Observable<ProductListBusinessModel>

    /**
     * Searches a target key's products; the filter lists are the flag codes (G), colour names (Q),
     * colour codes (I) and size codes (J), H the price range; the presenter takes the colour codes (the
     * request's colour filter) before the names. Pages come through the list streams.
     */
    fun searchProducts(
        pageSortOrder: Int?,
        keyword: String,
        exist_G_NO: List<String>?,
        exist_Q_NO: List<String>?,
        exist_H_NO: String?,
        exist_I_NO: List<String>?,
        exist_J_NO: List<String>?,
        in_A_NO: Int,
        secondaryQuery: String?,
        maxSolrResponseTime: Int?,
        storeKey: Int?,
        loadNextPage: Boolean,
        reset: Boolean
    ) = saveColorFilter(
        pageSortOrder, keyword, exist_G_NO ?: emptyList(), exist_I_NO ?: emptyList(),
        exist_Q_NO ?: emptyList(), exist_J_NO ?: emptyList(), exist_H_NO, in_A_NO, null, null,
        storeKey, reset, loadNextPage
    )

    /** Lists a gender's class (and category) products, with the filters of searchProducts. */
    fun fetchCategoryProducts(
        pageSortOrder: Int?,
        topCategoryKey: Int,
        aGenderCatKey: Int,
        aGenderKey: Int?,
        exist_G_NO: List<String>?,
        exist_Q_NO: List<String>?,
        exist_H_NO: String?,
        exist_I_NO: List<String>?,
        exist_J_NO: List<String>?,
        storeKey: Int?,
        loadNextPage: Boolean,
        reset: Boolean
    ) = saveSizeFilter(
        pageSortOrder, topCategoryKey, aGenderCatKey, aGenderKey, exist_G_NO ?: emptyList(),
        exist_I_NO ?: emptyList(), exist_Q_NO ?: emptyList(), exist_J_NO ?: emptyList(), exist_H_NO,
        storeKey, reset, loadNextPage
    )

    /** The products the user looked at last, newest first. */
    fun fetchRecentlyViewed(): Observable<ProductListBusinessModel> = observeProductList()

    /** A gender's products carrying the target key, such as a feature's pick-up. */
    fun getProductsByTargetKey(genderId: Int, targetKey: String): Observable<ProductListBusinessModel> =
        getStoreStock(genderId, targetKey)

    fun getSearchSuggestions():Observable<ProductAggregations2>

    /**
     * storeCode may be null, and the element type of the result is left open.
     */
    fun getStoreStock(storeCode : Int?, productId: String):Observable<ProductListBusinessModel>
    fun getProductStock(productId: String):Observable<ProductListBusinessModel>
    /**
     * offset and limit are non-null here, unlike in saveColorFilter.
     */
    fun saveSizeFilter(
        gender: Int?,
        offset: Int,
        limit: Int,
        sort: Int?,
        genderNameJa: List<String>,
        orientationKeyJa: List<String>,
        colorName: List<String>,
        sizeNameJa: List<String>,
        query: String?,
        priceMin: Int?,
        categoryView:Boolean,
        addQueryHistory:Boolean
    )
    /**
     * offset and limit may be null here, unlike in saveSizeFilter.
     */
    fun saveColorFilter(
        gender: Int?,
        genderKey:String,
        orientationKeyJa: List<String>,
        originCategoryKeyJa: List<String>,
        colorName: List<String>,
        sizeNameJa: List<String>,
        query: String?,
        offset: Int?,
        limit: Int?,
        sort: Int?,
        priceMin: Int?,
        categoryView:Boolean,
        addHistory:Boolean
    )
}
