/*
 * Declares a Retrofit endpoint that reports a tracking event as six query parameters; the call
 * returns Call<Void>, so any response body is discarded and the caller only sees the HTTP outcome.
 */
package app.belnolix

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class BelnolixClient(val api: BelnolixApi) {

    interface BelnolixApi {
        @GET("/ws/r2/resonance.aspx")
        fun fetchResonance(
                @Query("appid") appId: String,
                @Query("trackingid") trackingId: String,
                @Query("url") url: String,
                @Query("customerid") customerId: String,
                @Query("event") event: String,
                @Query("itemid") itemId: String
        ) : Call<Void>
    }
}
