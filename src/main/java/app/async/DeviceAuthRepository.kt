package app.async

import cp.b_2
import cp.p_2
import op.k_2

interface DeviceAuthRepository {

    /**
     * Returns the member id, using the cached value unless [force] is set.
     * @param force - fetch again instead of using the cached value
     */
    fun getDeviceHash(force: Boolean): p_2<String>

    /**
     * Both observers return stored values, which may be null.
     */
    fun observeLoginHash(): k_2<*>

    fun observeDeviceHash(): k_2<*>

    fun logout(): b_2
}
