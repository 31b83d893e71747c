/*
 * Declares the Retrofit search endpoints for recommended stores, products and new stores, each a
 * GET under the brand and region path. It also adds same-named extension functions that take other
 * parameter names. Every endpoint returns Single<Result<...>>, so HTTP and network failures arrive
 * as Result values rather than as Single errors. The extensions call the interface members by
 * position and cast away the nullable body type.
 */
package app.search2

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.search.entity.RecommendedStoresResponseV1
import com.quamenix.data.search.entity.SearchProducts
import com.quamenix.data.search.entity.SearchStores
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result

class SearchApi(
    val service: SearchService,
    val settings: LocaleProvider,
    val cache: ErrorMapper
) {

    interface SearchService {

        // Get Recommended Stores
        @GET("{brand}/{region}/search/recommendedStores")
        fun searchRecommendedStores(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("limit") limit: Int
        ): Single<Result<RecommendedStoresResponseV1?>>

        /**
         * Apart from the path values, locale and onlyAggregation are the only query values that
         * are always sent.
         */
        @GET("{brand}/{region}/search/products")
        fun searchProducts(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String,
            @Query("limit") limit: Int?,
            @Query("offset") offset: Int?,
            @Query("q") text: String?,
            @Query("sort") sort: Int?,
            @Query("colorCode") colorFilter: String?,
            @Query("sizeCode") sizeFilter: String?,
            @Query("tagCode") tagFilter: String?,
            @Query("flagCode") flagFilter: String?,
            @Query("targetKeys") targetFilter: String?,
            @Query("genderId") genderFilter: Int?,
            @Query("classId") classFilter: Int?,
            @Query("categoryId") categoryFilter: Int?,
            @Query("subcategoryId") subcategoryFilter: Int?,
            @Query("priceRange") priceFilter: String?,
            @Query("ratingRange") ratingFilter: String?,
            @Query("onlyAggregation") onlyAggregation: Boolean,
            @Query("productIds") productIdFilter: String?,
            @Query("priceGroups") priceGroupsFilter: String?,
            @Query("colorName") colorName: String?
        ): Single<Result<SearchProducts?>>

        /**
         * limit and offset are non-null Ints here, so every new-stores request carries both.
         */
        @GET("{brand}/{region}/search/new-stores")
        fun searchNewStores(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String,
            @Query("skuId") skuIdFilter: String?,
            @Query("l2Id") l2IdFilter: String?,
            @Query("lat") latitudeFilter: String?,
            @Query("lon") longitudeFilter: String?,
            @Query("keyword") keywordFilter: String?,
            @Query("stateCode") stateCodeFilter: String?,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("sort") sort: String?,
            @Query("storeTypeCode") storeTypeCodeFilter: String?,
            @Query("storeId") storeIdFilter: String?,
            @Query("productType") productTypeFilter: String?,
            @Query("parkingFlag") parkingFlagFilter: Boolean?,
            @Query("maxDistance") maxDistanceFilter: String?,
            @Query("clickAndCollectFlg") clickAndCollectFlagFilter: Int?,
            @Query("myStoreFlag") myStoreFlagFilter: Int?,
            @Query("unit") unitFilter: String?,
            @Query("businessStatus") businessStatusFilter: String?
        ): Single<Result<SearchStores?>>
    }
}

// The parameter names SearchRepository calls the search endpoints by. Each hands its arguments on
// in the endpoint's own order. handleMaybeErrors fails an answer without a body, so the body type
// is declared non-null here.

@Suppress("UNCHECKED_CAST")
fun SearchApi.SearchService.searchRecommendedStores(brand: String, region: String, storeNumber: Int) =
    searchRecommendedStores(brand, region, storeNumber) as Single<Result<RecommendedStoresResponseV1>>

/**
 * An extension with the same parameter types as a member is shadowed for positional calls, so
 * these bodies reach the interface method, and callers reach the extension only by naming its
 * parameters. Values go by position: page fills limit, pageSize offset, keyword q, limit sort,
 * zipCode targetKeys, radius genderId, latitude classId, longitude categoryId, distance
 * subcategoryId, sortField priceRange, country ratingRange, includeDiscounts onlyAggregation, city
 * productIds, storeId priceGroups and sizeOfferCode colorName.
 */
@Suppress("UNCHECKED_CAST")
fun SearchApi.SearchService.searchProducts(
    brand: String, region: String, language: String, page: Int?, pageSize: Int?, keyword: String?,
    limit: Int?, colorCodes: String?, genderCodes: String?, brandCodes: String?, stockCodes: String?,
    zipCode: String?, radius: Int?, latitude: Int?, longitude: Int?, distance: Int?, sortField: String?,
    country: String?, includeDiscounts: Boolean, city: String?, storeId: String?, sizeOfferCode: String?
) = searchProducts(
    brand, region, language, page, pageSize, keyword, limit, colorCodes, genderCodes, brandCodes,
    stockCodes, zipCode, radius, latitude, longitude, distance, sortField, country, includeDiscounts,
    city, storeId, sizeOfferCode
) as Single<Result<SearchProducts>>

/**
 * By position, latitude fills skuId, longitude l2Id, radius lat, city lon, zipCode keyword,
 * storeId stateCode, pageSize limit, limit offset, country storeId, categories productType,
 * returnCategories parkingFlag, filter maxDistance, onlyInStock clickAndCollectFlg, onlyOpen
 * myStoreFlag, distanceUnit unit and includeDiscounts businessStatus. The generic cast is
 * unchecked because of erasure, so a null body is not caught here.
 */
@Suppress("UNCHECKED_CAST")
fun SearchApi.SearchService.searchNewStores(
    brand: String, region: String, language: String, latitude: String?, longitude: String?,
    radius: String?, city: String?, zipCode: String?, storeId: String?, pageSize: Int, limit: Int,
    sort: String?, storeType: String?, country: String?, categories: String?,
    returnCategories: Boolean?, filter: String?, onlyInStock: Int?, onlyOpen: Int?,
    distanceUnit: String?, includeDiscounts: String?
) = searchNewStores(
    brand, region, language, latitude, longitude, radius, city, zipCode, storeId, pageSize, limit,
    sort, storeType, country, categories, returnCategories, filter, onlyInStock, onlyOpen,
    distanceUnit, includeDiscounts
) as Single<Result<SearchStores>>
