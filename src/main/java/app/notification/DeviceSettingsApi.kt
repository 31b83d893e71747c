/*
 * Splits device settings access into two layers. The outer interface is what the repository uses:
 * fetch by device hash, and save. The inner DeviceSettingsEndpoints is the Retrofit description,
 * which also needs region, locale and an httpFailure flag. DeviceSettingsRemoteSource implements
 * the outer interface by filling in those extra values and calling the inner one.
 */
package app.notification

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceSettings
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface DeviceSettingsApi {
    fun fetchDeviceSettingsByHash(deviceHash: String): Single<SPAResponseT<DeviceSettings>>
    fun saveDeviceSettings(settings: DeviceSettings): Completable

    interface DeviceSettingsEndpoints {

        /**
         * Returns the settings inside a Result, while fetchDeviceSettingsByHash promises a bare
         * Single. The implementation must unwrap it.
         */
        @GET("{region}/api/native-app/v5/{locale}/notifications/mine/device-settings")
        fun getDeviceSettings(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("httpFailure") httpFailure: Boolean,
            @Query("deviceHash") deviceHash: String
        ): Single<Result<SPAResponseT<DeviceSettings>>>

        /**
         * PATCH sends the whole DeviceSettings, which carries the device hash, as the body.
         */
        @PATCH("{region}/api/native-app/v5/{locale}/notifications/mine/device-settings")
        fun updateDeviceSettings(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("httpFailure") httpFailure: Boolean,
            @Body settings: DeviceSettings
        ): Completable
    }
}
