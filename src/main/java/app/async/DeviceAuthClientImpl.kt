package app.async

import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.handleErrors
import api.client.handleMaybeErrors
import com.quamenix.data.devices.entity.Devices
import com.quamenix.data.devices.entity.GetAccessTokenBody
import com.quamenix.data.devices.entity.UpdateLoginHashBody
import cp.b_2
import cp.p_2
import op.h

class DeviceAuthClientImpl(
    private val api: DevicesAuthApi,
    private val config: LocaleProvider,
    auth: String,
    private val adapter: ErrorMapper
) : DeviceAuthClient {

    /**
     * Every request sends this client id header built from auth.
     */
    private val headers = mapOf("Fr-App-Client-Id" to auth)

    /**
     * Both endpoints share one path; brand and region are read from config on each call, so
     * changes apply to the next request.
     */
    interface DevicesAuthApi {
        /**
         * update login hash
         */
        @gs.p_2("{brand}/{region}/devices/auth")
        fun updateLoginHash(
            @gs.j_2 headers: Map<String, String>,
            @gs.s_2("brand") brand: String,
            @gs.s_2("region") region: String,
            @gs.a_2 updateLoginHashBody: UpdateLoginHashBody
        ): b_2

        /**
         * get access token
         */
        @gs.o_2("{brand}/{region}/devices/auth")
        fun getAccessToken(
            @gs.j_2 headers: Map<String, String>,
            @gs.s_2("brand") brand: String,
            @gs.s_2("region") region: String,
            @gs.a_2 getAccessTokenBody: GetAccessTokenBody
        ): p_2<es.d_2<Devices>>
    }

    /**
     * POST devices/auth
     */
    override fun getAccessToken(
        deviceHash: String,
        loginHash: String
    ): h<*, Devices> {
        // GetAccessTokenBody takes deviceHash then loginHash positionally, so keep this order.
        return api.getAccessToken(
            headers,
            config.getBrand(),
            config.getRegion(),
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
    ): b_2 {
        // Also positional: device hash, new login hash, then the current one.
        return api.updateLoginHash(
            headers,
            config.getBrand(),
            config.getRegion(),
            UpdateLoginHashBody(deviceHash, loginHash, oldLoginHash)
        ).handleErrors(adapter)
    }
}
