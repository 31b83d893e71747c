/*
 * Loads store details and store areas from a remote API through Retrofit, building each request
 * from the region and locale that LocaleProvider holds at call time. fetchStoreDetail wraps the
 * single Store the endpoint returns into a StoreDetail whose result list holds at most that one
 * store. A missing status falls back to a blank string. fetchStoreAreas passes the areas response
 * through unchanged, and StoreApi declares both endpoints.
 */
package app.store4

import api.client.LocaleProvider
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.StoreArea
import com.quamenix.data.store.entity.StoreDetail
import com.quamenix.data.store.entity.StoreDetailResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

class StoreRepository(private val api: StoreApi, private val session: LocaleProvider) : StoreRemoteSource {

    override fun fetchStoreDetail(g1ImsStoreId6: String, seaMode: Boolean): Single<StoreDetail> {
        // The Boolean is sent as its string form, "true" or "false", in the includeClosed query.
        val response = api.getStore(session.region, session.locale, g1ImsStoreId6, seaMode.toString())
        // A null result gives StoreDetailResult a null list, not an empty one. Otherwise the list
        // holds exactly one store.
        return response.flatMap { src ->
            Single.just(StoreDetail(src.status ?: "", StoreDetailResult(src.result?.let { listOf(it) })))
        }
    }

    /**
     * httpFailure is always sent as true here.
     */
    override fun fetchStoreAreas(): Single<StoreArea> = api.getAreas(session.region, session.locale, true)


    interface StoreApi {

        @GET("{region}/api/native-app/v5/{locale}/stores/{storeId}")
        fun getStore(@Path("region") region: String,
                     @Path("locale") locale: String,
                     @Path("storeId") g1ImsStoreId6: String,
                     @Query("includeClosed") includeClosed: String)
                : Single<SPAResponseT<Store>>

        // The header lets an HTTP cache reuse the areas response for up to 10000 seconds.
        @Headers("Cache-Control: max-age=10000")
        @GET("{region}/api/native-app/v5/{locale}/stores/areas")
        fun getAreas(@Path("region") region: String,
                     @Path("locale") locale: String,
                     @Query("httpFailure") httpFailure: Boolean)
                : Single<StoreArea>
    }
}
