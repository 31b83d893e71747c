package app.async

import io.reactivex.rxjava3.core.Single

/**
 * RegionPreferences clears all session data whenever a region is set.
 */
interface RegionStore {

    /**
     * get Region
     */
    fun getRegion(defaultRegion: String): String

    /**
     * set Region
     */
    fun setRegion(region: String)

    /** The same as setRegion, under the name the region setting's save action calls. */
    fun saveRegion(region: String) = setRegion(region)

    /**
     * Saves the region (setRegion) when subscribed, emitting the saved region.
     */
    fun save(region: String): Single<String> = Single.fromCallable {
        setRegion(region)
        region
    }
}
