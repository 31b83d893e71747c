/*
 * Wraps the Retrofit store service. StoreService declares GET endpoints under the region, the v5
 * native-app path and the locale, and fetchL2Stores is a helper for the l2 store list. The helper
 * fills region and locale from settings and fixes the page size. It then runs the Result through
 * handleBffMaybeErrors with cache and hands it on as an Observable. Every endpoint takes an
 * httpFailure query flag and returns Single<Result<SPAResponseT<...>>>.
 */
package app.search2

import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.handleBffMaybeErrors
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.StoreProductsRankingResult
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.quamenix.data.search.entity.SearchStoreResult
import com.quamenix.data.store.entity.StoreList
import com.quamenix.data.store.entity.StoreStockDetailList
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result

class StoreApi2(
    val service: StoreService,
    val settings: LocaleProvider,
    val cache: ErrorMapper
) {

    /**
     * Parameter names differ from the keys sent: regionLocal goes out as areaCode, storeType as
     * storeTypeCode and parkingFlag as parkingFlg. limit is fixed at 20 and httpFailure at true,
     * so callers choose only the offset.
     */
    fun fetchL2Stores(
        l2Id: String,
        regionLocal: String?,
        keyword: String?,
        unit: String?,
        lat: String?,
        lon: String?,
        storeType: String?,
        storeItemCode: String?,
        storeIds: String?,
        businessStatus: String?,
        onlyStoreWithStock: Boolean?,
        parkingFlag: Int?,
        offset: Int
    ) = service.getL2Stores(
        region = settings.region,
        locale = settings.locale,
        l2Id = l2Id,
        areaCode = regionLocal,
        keyword = keyword,
        unit = unit,
        latitude = lat,
        longitude = lon,
        storeTypeCode = storeType,
        storeItemCode = storeItemCode,
        storeIds = storeIds,
        parkingFlag = parkingFlag,
        businessStatus = businessStatus,
        onlyStoreWithStock = onlyStoreWithStock,
        offset = offset,
        limit = 20,
        httpFailure = true
    ).handleBffMaybeErrors(cache).toObservable()

    interface StoreService {

        // Unlike the l2 lists, this list carries StoreList and filters by the payAtStore and
        // clickAndCollect flags.
        @GET("{region}/api/native-app/v5/{locale}/stores")
        fun getStores(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("payAtStore") payAtStore: Boolean?,
            @Query("clickAndCollect") clickAndCollect: Boolean?,
            @Query("unit") unit: String?,
            @Query("lat") lat: String?,
            @Query("lon") lon: String?,
            @Query("keyword") keyword: String?,
            @Query("areaCode") areaCode: String?,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("httpFailure") httpFailure: Boolean
        ): Single<Result<SPAResponseT<StoreList>>>

        // Of the store lists, only this one takes storeIds, businessStatus and onlyStoreWithStock.
        @GET("{region}/api/native-app/v5/{locale}/l2s/{l2Id}/stores")
        fun getL2Stores(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("l2Id") l2Id: String,
            @Query("areaCode") areaCode: String?,
            @Query("keyword") keyword: String?,
            @Query("unit") unit: String?,
            @Query("lat") latitude: String?,
            @Query("lon") longitude: String?,
            @Query("storeTypeCode") storeTypeCode: String?,
            @Query("storeItemCode") storeItemCode: String?,
            @Query("storeIds") storeIds: String?,
            @Query("parkingFlg") parkingFlag: Int?,
            @Query("businessStatus") businessStatus: String?,
            @Query("onlyStoreWithStock") onlyStoreWithStock: Boolean?,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("httpFailure") httpFailure: Boolean
        ): Single<Result<SPAResponseT<StoreStockDetailList>>>

        // Shares the URL shape of getL2Stores, but the Kotlin parameter l2Id fills the
        // communicationCode path slot and the body is a SearchStoreResult.
        @GET("{region}/api/native-app/v5/{locale}/l2s/{communicationCode}/stores")
        fun getL2StoresByCommunicationCode(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("communicationCode") l2Id: String,
            @Query("areaCode") areaCode: String?,
            @Query("keyword") keyword: String?,
            @Query("unit") unit: String?,
            @Query("lat") latitude: String?,
            @Query("lon") longitude: String?,
            @Query("storeTypeCode") storeTypeCode: String?,
            @Query("storeItemCode") storeItemCode: String?,
            @Query("parkingFlg") parkingFlag: Int?,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("httpFailure") httpFailure: Boolean
        ): Single<Result<SPAResponseT<SearchStoreResult>>>

        // Get Recommended Stores
        @GET("{region}/api/native-app/v5/{locale}/recommended-stores")
        fun getRecommendedStores(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("limit") limit: Int,
            @Query("storeId") storeId: String?,
            @Query("httpFailure") httpFailure: Boolean
        ): Single<Result<SPAResponseT<List<SearchRecommendedStore>>>>

        // The locale path slot is filled from the lang parameter; gender is optional and is
        // dropped from the URL when null.
        @GET("{region}/api/native-app/v5/{locale}/stores/{storeId}/products/ranking")
        fun getStoreProductsRanking(
            @Path("region") region: String,
            @Path("locale") lang: String,
            @Path("storeId") storeId: String,
            @Query("gender") gender: String?,
            @Query("limit") limit: Int,
            @Query("httpFailure") httpFailure: Boolean
        ): Single<Result<SPAResponseT<StoreProductsRankingResult>>>
    }
}
