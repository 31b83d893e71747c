package app.message

import com.quamenix.data.message.entity.Message
import com.quamenix.data.message.entity.UpdateDeviceInfoBody
import gs.s_2
import gs.t
import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.handleErrors
import api.client.handleMaybeErrors

/**
 * Brand, region and locale are read from LocaleProvider on every call, so a change takes effect on
 * the next request.
 */
internal class MessageServiceV1(
        private val service: MessageV1Endpoints,
        private val appConfig: LocaleProvider,
        private val transformer: ErrorMapper
) : MessageApi {

    interface MessageV1Endpoints {
        @gs.o_2("{brand}/{region}/messages/devices/token")
        fun updateDeviceToken(
                @s_2("brand") brand: String,
                @s_2("region") region: String,
                @gs.a_2 body: UpdateDeviceInfoBody
        ): cp.b_2

        /**
         * Brand and region are path segments here, while locale goes in the query; V5 puts locale
         * in the path and omits brand.
         */
        @gs.f_2("{brand}/{region}/messages")
        fun getMessages(
                @s_2("brand") brand: String,
                @s_2("region") region: String,
                @t("locale") locale: String,
                @t("sinceMessageId") id: String?,
                @t("sinceTimestamp") timestamp: Int?,
                @t("limit") limit: Int?
        ): cp.p_2<es.d_2<Message>>
    }

    /**
     * Errors are passed through the shared ErrorMapper, so callers see the same mapped errors as
     * the other API calls.
     */
    override fun updateDeviceInfo(deviceHash: String, deviceName: String, deviceToken: String): cp.b_2 {
        return service.updateDeviceToken(
                appConfig.brand,
                appConfig.region,
                UpdateDeviceInfoBody(deviceHash, deviceName, deviceToken)
        ).handleErrors(transformer)
    }

    /**
     * The endpoint's body is already a Message, so no unwrapping is needed, unlike V5.
     */
    override fun fetchMessages(id: String?, timestamp: Int?, limit: Int?): op.h<*, Message> {
        return service.getMessages(appConfig.brand, appConfig.region, appConfig.locale, id, timestamp, limit)
                .handleMaybeErrors(transformer)
    }
}
