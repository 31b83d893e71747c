package app.message

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.message.entity.Message
import com.quamenix.data.message.entity.MessageResult
import com.quamenix.data.message.entity.UpdateDeviceInfoBody
import gs.s_2
import gs.t
import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.handleBffMaybeErrors
import api.client.handleErrors

internal class MessageServiceV5(
        private val service: MessageV5Endpoints,
        private val appConfig: LocaleProvider,
        private val transformer: ErrorMapper
) : MessageApi {

    interface MessageV5Endpoints {
        /**
         * Region and locale are path segments, and this version sends no brand.
         */
        @gs.o_2("{region}/api/native-app/v5/{locale}/messages/devices/token")
        fun updateDeviceToken(
                @s_2("region") region: String,
                @s_2("locale") locale: String,
                @gs.a_2 body: UpdateDeviceInfoBody,
                @t("httpFailure") failure: Boolean
        ): cp.b_2

        @gs.f_2("{region}/api/native-app/v5/{locale}/messages")
        fun getMessages(
                @s_2("region") region: String,
                @s_2("locale") locale: String,
                @t("sinceMessageId") id: String?,
                @t("sinceTimestamp") timestamp: Int?,
                @t("limit") limit: Int?,
                @t("httpFailure") failure: Boolean
        ): cp.p_2<es.d_2<SPAResponseT<MessageResult>>>
    }

    /**
     * httpFailure is always sent as true, on this call and on getMessages.
     */
    override fun updateDeviceInfo(deviceHash: String, deviceName: String, deviceToken: String): cp.b_2 {
        return service.updateDeviceToken(
                appConfig.region,
                appConfig.locale,
                UpdateDeviceInfoBody(deviceHash, deviceName, deviceToken),
                true
        ).handleErrors(transformer)
    }

    override fun fetchMessages(id: String?, timestamp: Int?, limit: Int?): op.h<*, Message> {
        // Uses the BFF-specific error handling, because this endpoint wraps results in
        // SPAResponseT.
        val response = service.getMessages(
                appConfig.region,
                appConfig.locale,
                id,
                timestamp,
                limit,
                true
        ).handleBffMaybeErrors(transformer)
        // Wraps the response into the same Message shape V1 returns. A null response gives an
        // empty status and a default MessageResult, and so do null fields.
        return op.h(response) { result: SPAResponseT<MessageResult>? ->
            cp.p_2.g(Message(result?.status ?: "", result?.result ?: MessageResult()))
        }
    }
}
