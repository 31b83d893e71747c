/*
 * Implements MessageApi over the version 5 native-app endpoints, which put region and locale in
 * the path instead of a brand and always send httpFailure=true. The messages response arrives as
 * an SPAResponseT envelope and is rebuilt into the same Message type that the V1 service returns.
 * The repository can therefore work with either service behind MessageApi.
 */
package app.message

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.message.entity.Message
import com.quamenix.data.message.entity.MessageResult
import com.quamenix.data.message.entity.UpdateDeviceInfoBody
import retrofit2.http.Path
import retrofit2.http.Query
import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.handleBffMaybeErrors
import api.client.handleErrors
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal class MessageServiceV5(
        private val service: MessageV5Endpoints,
        private val appConfig: LocaleProvider,
        private val transformer: ErrorMapper
) : MessageApi {

    interface MessageV5Endpoints {
        @POST("{region}/api/native-app/v5/{locale}/messages/devices/token")
        fun updateDeviceToken(
                @Path("region") region: String,
                @Path("locale") locale: String,
                @Body body: UpdateDeviceInfoBody,
                @Query("httpFailure") failure: Boolean
        ): Completable

        /**
         * Returns a Result-wrapped envelope whose result field holds the MessageResult; Retrofit
         * drops null cursor and limit values from the query.
         */
        @GET("{region}/api/native-app/v5/{locale}/messages")
        fun getMessages(
                @Path("region") region: String,
                @Path("locale") locale: String,
                @Query("sinceMessageId") id: String?,
                @Query("sinceTimestamp") timestamp: Int?,
                @Query("limit") limit: Int?,
                @Query("httpFailure") failure: Boolean
        ): Single<Result<SPAResponseT<MessageResult>>>
    }

    /**
     * httpFailure is passed as true on every call, and the body matches the one V1 sends.
     */
    override fun updateDeviceInfo(deviceHash: String, deviceName: String, deviceToken: String): Completable {
        return service.updateDeviceToken(
                appConfig.region,
                appConfig.locale,
                UpdateDeviceInfoBody(deviceHash, deviceName, deviceToken),
                true
        ).handleErrors(transformer)
    }

    override fun fetchMessages(id: String?, timestamp: Int?, limit: Int?): Single<Message> {
        val response = service.getMessages(
                appConfig.region,
                appConfig.locale,
                id,
                timestamp,
                limit,
                true
        ).handleBffMaybeErrors(transformer)
        // Acts as a map: a null envelope or a null result falls back to an empty status and a
        // default MessageResult, so a Message is still produced.
        return response.flatMap { result: SPAResponseT<MessageResult>? ->
            Single.just(Message(result?.status ?: "", result?.result ?: MessageResult()))
        }
    }
}
