package app.message

import com.quamenix.data.message.entity.Message

interface MessageApi {
    fun updateDeviceInfo(
        deviceHash: String,
        deviceName: String,
        deviceToken: String
    ): cp.b_2
    /**
     * id and timestamp become the sinceMessageId and sinceTimestamp query parameters in both
     * services.
     */
    fun fetchMessages(id: String?, timestamp: Int?, limit: Int?): op.h<*, Message>
}
