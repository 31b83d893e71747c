/*
 * Device authentication client backed by a Retrofit service. Each call sends the client-id header
 * map, fills the region and locale path segments from regionSettings, and sends a request body
 * built from the login hashes. getAccessToken passes the wrapped response through
 * handleBffMaybeErrors and reshapes it into Devices. updateLoginHash maps HTTP errors with
 * convertHttpErrors. Both use the same transformer.
 */
package app.async

import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.convertHttpErrors
import api.client.handleBffMaybeErrors
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.devices.entity.Devices
import com.quamenix.data.devices.entity.DevicesAuthResult
import com.quamenix.data.devices.entity.GetAccessTokenBody
import com.quamenix.data.devices.entity.UpdateLoginHashBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

class DeviceAuthRepositoryImpl2(
  private val service: DeviceAuthService,
  private val regionSettings: LocaleProvider,
  clientId: String,
  private val transformer: ErrorMapper
) : DeviceAuthClient {

  /**
   * Built once at construction from clientId and reused unchanged for every request.
   */
  private val headers = mapOf("Fr-App-Client-Id" to clientId)

  override fun getAccessToken(
    deviceHash: String,
    loginHash: String
  ): Single<Devices> {
    val handled = service
        .getAccessToken(
            headers, regionSettings.locale, regionSettings.region, GetAccessTokenBody(deviceHash, loginHash)
        )
        .handleBffMaybeErrors(transformer)
    // The !! throws when result is null, and RxJava turns that into an error on the returned
    // Single.
    return handled.flatMap { response ->
      Single.just(Devices(response.status, response.result!!))
    }
  }

  /**
   * Sends the old hash alongside the new one, and the returned Completable carries any failure
   * after convertHttpErrors has mapped it.
   */
  override fun updateLoginHash(
    deviceHash: String,
    loginHash: String,
    oldLoginHash: String
  ): Completable =
      service
          .updateLoginHash(
              headers, regionSettings.locale, regionSettings.region,
              UpdateLoginHashBody(deviceHash, loginHash, oldLoginHash)
          )
          .convertHttpErrors(transformer)

  interface DeviceAuthService {

    @PUT("{region}/api/native-app/v5/{locale}/devices/auth")
    fun updateLoginHash(
      @HeaderMap headers: Map<String, String>,
      @Path("locale") locale: String,
      @Path("region") region: String,
      @Body body: UpdateLoginHashBody
    ): Completable

    // Retrofit's Result wrapper delivers network and HTTP failures as values inside the Single
    // rather than as Single errors.
    @POST("{region}/api/native-app/v5/{locale}/devices/auth")
    fun getAccessToken(
        @HeaderMap headers: Map<String, String>,
        @Path("locale") locale: String,
        @Path("region") region: String,
        @Body body: GetAccessTokenBody
    ): Single<Result<SPAResponseT<DevicesAuthResult>>>
  }
}
