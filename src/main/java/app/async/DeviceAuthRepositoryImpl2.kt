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

class DeviceAuthRepositoryImpl2(
  private val service: DeviceAuthService,
  private val regionSettings: LocaleProvider,
  clientId: String,
  private val transformer: ErrorMapper
) : DeviceAuthClient {

  /**
   * Built once from clientId and sent as the headers on both endpoint calls.
   */
  private val headers = mapOf("Fr-App-Client-Id" to clientId)

  override fun getAccessToken(
    deviceHash: String,
    loginHash: String
  ): op.h<SPAResponseT<DevicesAuthResult>, Devices> {
    val handled = service
        .getAccessToken(
            headers, regionSettings.locale, regionSettings.region, GetAccessTokenBody(deviceHash, loginHash)
        )
        .handleBffMaybeErrors(transformer)
    // A response whose result is null throws here instead of producing a Devices value.
    return op.h(handled) { response ->
      cp.p_2.g(Devices(response.status, response.result!!))
    }
  }

  /**
   * deviceHash and oldLoginHash may be null and go into the request body as they are.
   */
  override fun updateLoginHash(
    deviceHash: String?,
    loginHash: String,
    oldLoginHash: String?
  ): cp.b_2 =
      service
          .updateLoginHash(
              headers, regionSettings.locale, regionSettings.region,
              UpdateLoginHashBody(deviceHash, loginHash, oldLoginHash)
          )
          .convertHttpErrors(transformer)

  /**
   * Both calls share one path. Region and locale fill its placeholders, so the two must match the
   * same LocaleProvider.
   */
  interface DeviceAuthService {

    @gs.p_2("{region}/api/native-app/v5/{locale}/devices/auth")
    fun updateLoginHash(
      @gs.j_2 headers: Map<String, String>,
      @gs.s_2("locale") locale: String,
      @gs.s_2("region") region: String,
      @gs.a_2 body: UpdateLoginHashBody
    ): cp.b_2

    @gs.o_2("{region}/api/native-app/v5/{locale}/devices/auth")
    fun getAccessToken(
        @gs.j_2 headers: Map<String, String>,
        @gs.s_2("locale") locale: String,
        @gs.s_2("region") region: String,
        @gs.a_2 body: GetAccessTokenBody
    ): cp.p_2<es.d_2<SPAResponseT<DevicesAuthResult>>>
  }
}
