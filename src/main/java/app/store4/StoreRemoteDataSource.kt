/*
 * Fetches store details and store areas over HTTP through Retrofit, taking brand, region and
 * locale from LocaleProvider on every request. The detail call's StoreDetailV1 payload is rebuilt
 * as a Store, with each Boolean flag turned into 1 or 0 and the store type code into a StoreType
 * value. The result is then wrapped as a StoreDetail holding a list of zero or one store, while
 * the area response is returned unchanged.
 */
package app.store4

import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.StoreArea
import com.quamenix.data.store.entity.StoreDetail
import com.quamenix.data.store.entity.StoreDetailResult
import com.quamenix.data.store.entity.StoreDetailV1
import api.client.LocaleProvider
import app.search2.StoreApi.StoreType
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

class StoreRemoteDataSource constructor(
    private val api: StoreApi,
    private val config: LocaleProvider
): StoreRemoteSource {

    private val headers: Map<String, String> = emptyMap()

    override fun fetchStoreDetail(g1ImsStoreId6: String, ignoreHoliday: Boolean): Single<StoreDetail> {
        // flatMap only re-wraps the mapped value in Single.just, so a network or parse error from
        // the API passes through untouched and no second request is made.
        return api.fetchStoreDetail(headers, config.brand, config.region, g1ImsStoreId6, config.locale).flatMap { response ->
                val storeV1 = response.result
                // This is assigned only inside the run block, which runs only when response.result
                // is non-null; otherwise it stays null and the list is empty.
                var storeData: Store? = null
                storeV1?.run {
                        // Every Boolean flag becomes 1 when true and 0 when false, e.g. kidsFlag
                        // true gives 1. storeTypeCode "FLAGSHIP_STORE" or "LARGE_STORE" maps to
                        // its StoreType value, and any other code gives StoreType.NORMAL.
                        // Arguments are positional, so their order must match the Store
                        // constructor; orderAndPickFlag is passed without conversion.
                        storeData = Store(
                            storeId,
                            storeName,
                            countryNameShort,
                            postcode,
                            area0Code,
                            area0Name,
                            area1Code,
                            area1Name,
                            municipality,
                            number,
                            building,
                            address,
                            phone,
                            wdOpenAt,
                            wdCloseAt,
                            weOpenAt,
                            weCloseAt,
                            storeUrl,
                            openHours,
                            storeHoliday,
                            kidsFlag.let { if (it) 1 else 0 },
                            babyFlag.let { if (it) 1 else 0 },
                            maternityFlag.let { if (it) 1 else 0 },
                            g1ImsStoreId4,
                            g1ImsStoreId6,
                            g1ImsStoreId13,
                            regionalRecruitFlag.let { if (it) 1 else 0 },
                            regionalRecruitLinkUrl,
                            recruitFlag.let { if (it) 1 else 0 },
                            recruitLinkUrl,
                            lat,
                            lon,
                            when (storeTypeCode) {
                                "FLAGSHIP_STORE" -> StoreType.FLAGSHIP_STORE.value
                                "LARGE_STORE" -> StoreType.LARGE_STORE.value
                                else -> StoreType.NORMAL.value
                            },
                            floorMapFlag.let { if (it) 1 else 0 },
                            inventoryFlag.let { if (it) 1 else 0 },
                            distance,
                            closedFlag.let { if (it) 1 else 0 },
                            openDate,
                            parkingFlag.let { if (it) 1 else 0 },
                            parkingComment,
                            womenFlag.let { if (it) 1 else 0 },
                            menFlag.let { if (it) 1 else 0 },
                            monOpenAt,
                            monCloseAt,
                            tueOpenAt,
                            tueCloseAt,
                            wedOpenAt,
                            wedCloseAt,
                            thuOpenAt,
                            thuCloseAt,
                            friOpenAt,
                            friCloseAt,
                            satOpenAt,
                            satCloseAt,
                            sunOpenAt,
                            sunCloseAt,
                            holOpenAt,
                            holCloseAt,
                            storeDeliveryFlag.let { if (it) 1 else 0 },
                            clickAndCollectFlag.let { if (it) 1 else 0 },
                            announcement,
                            storeImages,
                            categoryLabel,
                            myStoreFlag.let { if (it) 1 else 0 },
                            stockStatus,
                            orderAndPickFlag,
                            carAccess,
                            busAccess,
                            trainAccess,
                            businessStatusShortComment,
                            irregularOpenTimeShortComment,
                            pickupLocation,
                            comment1,
                            comment2,
                            comment3,
                            paymentMethods,
                            businessStatus,
                            url,
                            deliveryFlag.let { if (it) 1 else 0 },
                            todayOpenTimeRangeStart,
                            todayOpenTimeRangeEnd,
                            addressPhonogram,
                            fax,
                            parkingMax,
                            parkingCouponFlag.let { if (it) 1 else 0 },
                            storeNamePhonogram
                        )
                    }
                // Holds no stores when the response had no result, and exactly one otherwise.
                val list = listOfNotNull(storeData)
                // A missing status becomes an empty string, so StoreDetail always gets a non-null
                // value.
                val status = response.status ?: ""
                val result = StoreDetailResult(list)
                Single.just(StoreDetail(status, result))
            }
    }

    override fun fetchStoreAreas(): Single<StoreArea> {
        // Returned as is, with no mapping.
        return api.fetchStoreAreas(headers, config.brand, config.region, config.locale)
    }

    /**
     * Retrofit endpoint definitions; paths are relative to the client's base URL, with brand and
     * region as leading path segments and locale as a query parameter.
     */
    interface StoreApi {
        /**
         * The static Cache-Control header lets a cached area response up to 10000 seconds old be
         * accepted; the detail call carries no such header.
         */
        @GET("{brand}/{region}/stores/new-areas")
        @Headers("Cache-Control: max-age=10000")
        fun fetchStoreAreas(
            @HeaderMap headers: Map<String, String>,
            @Path("brand") brandId: String,
            @Path("region") regionCode: String,
            @Query("locale") localeId: String
        ): Single<StoreArea>

        /**
         * The storeId path segment receives the g1ImsStoreId6 string as passed to
         * fetchStoreDetail.
         */
        @GET("{brand}/{region}/stores/new-details/{storeId}")
        fun fetchStoreDetail(
            @HeaderMap headers: Map<String, String>,
            @Path("brand") brandId: String,
            @Path("region") regionCode: String,
            @Path("storeId") storeId: String,
            @Query("locale") localeId: String
        ): Single<StoreDetailV1>
    }
}
