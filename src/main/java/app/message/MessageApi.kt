/*
 * Declares the two remote message calls: sending device name and token with a device hash, and
 * fetching one Message by id, timestamp and limit.
 */
package app.message

import com.quamenix.data.message.entity.Message
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MessageApi {
    fun updateDeviceInfo(
        deviceHash: String,
        deviceName: String,
        deviceToken: String
    ): Completable
    fun fetchMessages(id: String?, timestamp: Int?, limit: Int?): Single<Message>
}
