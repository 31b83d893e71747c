package app.async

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
}
