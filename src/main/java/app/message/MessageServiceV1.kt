/*
 * Implements MessageApi over the version 1 REST endpoints declared by the nested Retrofit
 * interface, putting the brand and region from the LocaleProvider into each path. Responses pass
 * through the ErrorMapper helpers before they reach the repository.
 */
package app.message

import com.quamenix.data.message.entity.Message
import com.quamenix.data.message.entity.UpdateDeviceInfoBody
import retrofit2.http.Path
import retrofit2.http.Query
import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.handleErrors
import api.client.handleMaybeErrors
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal class MessageServiceV1(
        private val service: MessageV1Endpoints,
        private val appConfig: LocaleProvider,
        private val transformer: ErrorMapper
) : MessageApi {

    /**
     * Retrofit builds both calls; getMessages wraps the body in Result, so HTTP and network errors
     * arrive as values rather than as stream errors.
     */
    interface MessageV1Endpoints {
        @POST("{brand}/{region}/messages/devices/token")
        fun updateDeviceToken(
                @Path("brand") brand: String,
                @Path("region") region: String,
                @Body body: UpdateDeviceInfoBody
        ): Completable

        /**
         * Here the locale goes in the query string, and Retrofit leaves null cursor and limit
         * values out of the URL.
         */
        @GET("{brand}/{region}/messages")
        fun getMessages(
                @Path("brand") brand: String,
                @Path("region") region: String,
                @Query("locale") locale: String,
                @Query("sinceMessageId") id: String?,
                @Query("sinceTimestamp") timestamp: Int?,
                @Query("limit") limit: Int?
        ): Single<Result<Message>>
    }

    override fun updateDeviceInfo(deviceHash: String, deviceName: String, deviceToken: String): Completable {
        return service.updateDeviceToken(
                appConfig.brand,
                appConfig.region,
                UpdateDeviceInfoBody(deviceHash, deviceName, deviceToken)
        ).handleErrors(transformer)
    }

    /**
     * id is sent as sinceMessageId and timestamp as sinceTimestamp.
     */
    override fun fetchMessages(id: String?, timestamp: Int?, limit: Int?): Single<Message> {
        return service.getMessages(appConfig.brand, appConfig.region, appConfig.locale, id, timestamp, limit)
                .handleMaybeErrors(transformer)
    }
}
