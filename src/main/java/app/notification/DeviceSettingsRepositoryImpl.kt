package app.notification

import api.client.ModelConverter
import api.client.retryCompletableWithAuth
import api.client.retrySingleWithAuth
import app.async.DeviceAuthRepository
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeliverySegment
import com.quamenix.data.setting.entity.DeviceSettings

class DeviceSettingsRepositoryImpl<NotificationSettingsT>(
    val api: DeviceSettingsApi,
    val rxSource: DeviceAuthRepository,
    val responseMapper: ModelConverter<NotificationSettingsT, SPAResponseT<DeviceSettings>>
) : DeviceSettingsRepository<NotificationSettingsT> {

    override fun fetchSettings(httpFailure: Boolean): op.s_2<NotificationSettingsT> {
        // The settings request is keyed by the hash from rxSource, so the hash is read before
        // anything is fetched.
        val loginHash = rxSource.observeLoginHash()
        val deviceSettings = op.h(loginHash, FetchByHashFunction(this))
        // FetchSettingsCall re-enters fetchSettings itself, so a repeat reads the login hash again
        // rather than reusing this request.
        return retrySingleWithAuth(
            op.n_2(deviceSettings, SettingsResponseMapper(this)),
            rxSource,
            httpFailure,
            FetchSettingsCall(this, httpFailure)
        )
    }

    override fun saveDeliverySegments(settingList: MutableList<DeliverySegment>): cp.b_2 {
        val loginHash = rxSource.observeLoginHash()
        // The body pairs the segments with the hash read here, and httpFailure is fixed to false,
        // unlike fetchSettings, which passes the caller's value.
        return op.i_2(loginHash) { deviceHash: String ->
            retryCompletableWithAuth(
                api.saveDeviceSettings(DeviceSettings(settingList, deviceHash)),
                rxSource,
                false,
                SaveSegmentsCall(this, settingList)
            )
        }
    }
}
