/*
 * Runs both operations the same way. First it reads the login hash from DeviceAuthRepository and
 * uses it as the device hash. Then it calls DeviceSettingsApi and wraps the call in an auth-retry
 * helper. Each helper gets a function object that reruns the whole operation from the start. Fetch
 * results are converted to NotificationSettingsT by responseMapper through SettingsResponseMapper.
 */
package app.notification

import api.client.ModelConverter
import api.client.retryCompletableWithAuth
import api.client.retrySingleWithAuth
import app.async.DeviceAuthRepository
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeliverySegment
import com.quamenix.data.setting.entity.DeviceSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DeviceSettingsRepositoryImpl<NotificationSettingsT : Any>(
    val api: DeviceSettingsApi,
    val rxSource: DeviceAuthRepository,
    val responseMapper: ModelConverter<NotificationSettingsT, SPAResponseT<DeviceSettings>>
) : DeviceSettingsRepository<NotificationSettingsT> {

    override fun fetchSettings(httpFailure: Boolean): Single<NotificationSettingsT> {
        // cast types the stream as String. An item that is not a String ends the stream with
        // ClassCastException.
        val loginHash = rxSource.observeLoginHash().cast(String::class.java)
        val deviceSettings = loginHash.flatMap(FetchByHashFunction(this))
        // The retry call, FetchSettingsCall, reenters fetchSettings with the same flag. A retry
        // therefore builds a new chain that observes the login hash again instead of reusing this
        // one.
        return retrySingleWithAuth(
            deviceSettings.map(SettingsResponseMapper(this)),
            rxSource,
            httpFailure,
            FetchSettingsCall(this, httpFailure)
        )
    }

    override fun saveDeliverySegments(settingList: MutableList<DeliverySegment>): Completable {
        val loginHash = rxSource.observeLoginHash().cast(String::class.java)
        // The settings are built from the segment list plus the current hash. The retry flag is
        // fixed at false here, unlike fetch, where the caller chooses. SaveSegmentsCall reruns
        // this method, so a retry reads the hash again.
        return loginHash.flatMapCompletable { deviceHash: String ->
            retryCompletableWithAuth(
                api.saveDeviceSettings(DeviceSettings(settingList, deviceHash)),
                rxSource,
                false,
                SaveSegmentsCall(this, settingList)
            )
        }
    }
}
