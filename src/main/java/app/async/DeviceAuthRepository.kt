package app.async

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface DeviceAuthRepository {

    /**
     * Returns the member id, using the cached value unless [force] is set.
     * @param force - fetch again instead of using the cached value
     */
    fun getDeviceHash(force: Boolean): Single<String>

    /**
     * Both observers return stored values, which may be null.
     */
    fun observeLoginHash(): Single<String>

    fun observeDeviceHash(): Single<String>

    fun logout(): Completable

    /** The login hash the recommendation list is requested with. */
    fun devices(): Single<String> = observeLoginHash()
}
