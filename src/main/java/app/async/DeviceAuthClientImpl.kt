/*
 * Sends the device auth requests through a Retrofit API. The brand and region path segments come
 * from LocaleProvider, and one fixed header is built from auth. getAccessToken posts the device
 * and login hashes, then turns the wrapped Result into a plain Devices Single through the error
 * mapper. updateLoginHash puts the device hash with the new and current login hashes and passes
 * its Completable through the same mapper.
 */
package app.async

import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.handleErrors
import api.client.handleMaybeErrors
import com.quamenix.data.devices.entity.Devices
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

class DeviceAuthClientImpl(
    private val api: DevicesAuthApi,
    private val config: LocaleProvider,
    auth: String,
    private val adapter: ErrorMapper
) : DeviceAuthClient {

    /**
     * Built once at construction, so every request from this client carries the same header value.
     */
    private val headers = mapOf("Fr-App-Client-Id" to auth)

    interface DevicesAuthApi {
        /**
         * update login hash
         */
        @PUT("{brand}/{region}/devices/auth")
        fun updateLoginHash(
            @HeaderMap headers: Map<String, String>,
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Body updateLoginHashBody: UpdateLoginHashBody
        ): Completable

        /**
         * get access token
         */
        @POST("{brand}/{region}/devices/auth")
        fun getAccessToken(
            @HeaderMap headers: Map<String, String>,
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Body getAccessTokenBody: GetAccessTokenBody
        ): Single<Result<Devices>>
    }

    /**
     * POST devices/auth
     */
    override fun getAccessToken(
        deviceHash: String,
        loginHash: String
    ): Single<Devices> {
        // brand and region are read from config on each call rather than captured when the client
        // is built.
        return api.getAccessToken(
            headers,
            config.brand,
            config.region,
            GetAccessTokenBody(deviceHash, loginHash)
        ).handleMaybeErrors(adapter)
    }

    /**
     * PUT devices/auth
     * Update loginHash
     *
     * @param deviceHash device hash string
     * @param loginHash new login hash
     * @param oldLoginHash current login hash
     */
    override fun updateLoginHash(
        deviceHash: String,
        loginHash: String,
        oldLoginHash: String
    ): Completable {
        return api.updateLoginHash(
            headers,
            config.brand,
            config.region,
            UpdateLoginHashBody(deviceHash, loginHash, oldLoginHash)
        ).handleErrors(adapter)
    }
}
