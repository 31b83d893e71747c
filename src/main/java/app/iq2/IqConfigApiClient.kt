/*
 * Retrofit description of the endpoints that serve the IQ chatbot config, with the locale provider
 * and error mapper that IqConfigRepositoryImpl reads when it calls them.
 */
package app.iq2

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.iq.entity.IqConfig
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class IqConfigApiClient(
    val api: Api,
    val localeProvider: LocaleProvider,
    val errorMapper: ErrorMapper
) {

    /**
     * Both calls return Result, which wraps either a response or a network error, so the Single
     * reports failures as values instead of erroring.
     */
    interface Api {
        @GET("{region}/api/iq-chatbot/iq/admin/iqConfigResponse")
        fun fetchIqConfig(
            @Path("region") region: String,
            @Query("country") country: String,
            @Query("page") page: String?,
            @Query("appType") appType: String,
            @Query("brand") brand: String
        ): Single<Result<IqConfig>>

        /**
         * Same query as fetchIqConfig, but the path adds an "en" segment after iq-chatbot.
         */
        @GET("{region}/api/iq-chatbot/en/iq/admin/iqConfigResponse")
        fun fetchEnglishIqConfig(
            @Path("region") region: String,
            @Query("country") country: String,
            @Query("page") page: String?,
            @Query("appType") appType: String,
            @Query("brand") brand: String
        ): Single<Result<IqConfig>>
    }
}
