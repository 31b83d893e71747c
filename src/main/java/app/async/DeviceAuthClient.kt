package app.async

import com.quamenix.data.devices.entity.Devices
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * PUT replaces the login hash under a device hash; POST exchanges a device hash and login hash for
 * memberId and sub.
 */
interface DeviceAuthClient {

    /**
     * PUT devices/auth
     * @param deviceHash device hash string
     * @param loginHash new login hash
     * @param oldLoginHash current login hash
     */
    fun updateLoginHash(
        deviceHash: String,
        loginHash: String,
        oldLoginHash: String
    ): Completable

    /**
     * POST devices/auth
     * ```
     * {
     * 	"result": {
     * 		"sub":[sub],
     * 		"memberId": [memberId]
     *    }
     * }
     * ```
     * @param deviceHash device hash string
     * @param loginHash login hash string
     * @return a single with memberId and sub
     */
    fun getAccessToken(
        deviceHash: String,
        loginHash: String
    ): Single<Devices>
}
